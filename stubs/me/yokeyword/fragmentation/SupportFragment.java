// Stand-in for me.yokeyword.fragmentation.SupportFragment of Fragmentation (not served here),
// written from the app's callers: a Fragment whose onLazyInitView(Bundle) runs when the fragment
// first becomes visible, and whose onBackPressedSupport() the hosting SupportActivity asks first
// when back is pressed.
//
// Visible means: resumed, not hidden (FragmentTransaction show/hide), user-visible hint set (the
// old ViewPager's FragmentPagerAdapter), and the parent fragment, if any, visible too. A
// ViewPager2 page is resumed only while it is the current page, so it counts as visible then.
// onLazyInitView runs once for each view the fragment creates (a pager that destroys and later
// recreates a page's view gets it again for the new view).
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    private boolean resumed;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle viewSavedState;

    /** Called once, when the fragment's view is first seen by the user. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Back was pressed while this fragment is the visible one. Return true when it is handled
     * here; false lets the activity go back as usual.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        supportVisible = false;
        lazyInitDone = false;
        viewSavedState = null;
    }

    boolean isSupportVisible() {
        return supportVisible;
    }

    private void updateSupportVisible() {
        boolean visible = resumed && !isHidden() && getUserVisibleHint() && isParentVisible();
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible && !lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(viewSavedState);
        }
        // Child fragments (pages of a pager inside this fragment) follow this one.
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).supportVisible;
        }
        for (; parent != null; parent = parent.getParentFragment()) {
            if (!parent.isResumed() || parent.isHidden() || !parent.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }
}
