// Stand-in for me.yokeyword.fragmentation.SupportActivity of Fragmentation (not served here),
// written from the app's callers: loadRootFragment(containerId, fragment), findFragment(Class),
// and back presses offered first to the visible SupportFragment (onBackPressedSupport()).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** Puts the first fragment of this activity into the container. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commit();
    }

    /** The fragment of exactly this class held by this activity, or null. */
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        if (dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        super.onBackPressed();
    }

    /** The topmost visible SupportFragment (its own visible children first) may take the press. */
    private static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && ((SupportFragment) fragment).isSupportVisible()) {
                if (dispatchBackPressed(fragment.getChildFragmentManager())) {
                    return true;
                }
                return ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
