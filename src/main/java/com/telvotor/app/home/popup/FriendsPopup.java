/*
 * Shows a list of friends, with the signed-in user added as the first entry, in a popup attached
 * to an anchor view, and records the entry the user taps. The constructor inserts the current user
 * into the caller's list. onCreate binds that list to a FriendsHomeAdapter and applies the theme.
 * A tap stores the entry's id, nickname and avatar through SpHelper, notifies the OnSelectListener
 * if one is set, then dismisses the popup. The list and the listener are the state shared between
 * construction, creation and the click handler.
 */
package com.telvotor.app.home.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telvotor.app.R;
import com.telvotor.app.home.adapter.FriendsHomeAdapter;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.MyFriendsBean;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.utils.SpHelper;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.List;

public class FriendsPopup extends AttachPopupView {

    /**
     * Optional, because the click handler checks it for null, so it may be set or left unset at
     * any point before a tap.
     */
    private OnSelectListener selectListener;
    /**
     * This is the same list object the caller passed in, not a copy. refreshUserBean inserts into
     * it, so it must support add at index 0, and the caller sees the extra entry.
     */
    private final List<MyFriendsBean.DataDTO.ListDTO> list;
    private RecyclerView recyclerView;

    public FriendsPopup(@NonNull Context context, List<MyFriendsBean.DataDTO.ListDTO> list) {
        super(context);
        this.list = list;
        // Runs once per construction, so each popup built on the same list adds one more entry at
        // its front.
        refreshUserBean();
    }

    /**
     * Builds an entry from the stored user profile and puts it at index 0, so the user is listed
     * first, with friendId holding the user's own id. If the profile, its data or its user info is
     * missing, the list is left unchanged.
     */
    private void refreshUserBean() {
        UserBean userInforBean = UserInforBeanUtils.getUserInforBean();
        if (userInforBean != null && userInforBean.getData() != null && userInforBean.getData().getUserInfo() != null) {
            UserBean.DataDTO.UserInfoDTO userInfoDTO = userInforBean.getData().getUserInfo();
            if (userInfoDTO != null) {
                MyFriendsBean.DataDTO.ListDTO listDTO = new MyFriendsBean.DataDTO.ListDTO();
                listDTO.setFriendId(userInfoDTO.getUserId());
                listDTO.setAvatar(userInfoDTO.getAvatar());
                listDTO.setNickName(userInfoDTO.getNickName());
                list.add(0, listDTO);
            }
        }
    }

    /**
     * The cast requires the layout's recyclerView to be a VerticalRecyclerView and assigned, so
     * these theme overrides only work after onCreate; dark theme shows the divider and light theme
     * hides it.
     */
    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }

    /**
     * Picks the theme from popupInfo.isDarkTheme, then paints the attach container with the
     * matching color, rounded by popupInfo.borderRadius.
     */
    public void applyTheme() {
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();

        attachPopupContainer.setBackground(XPopupUtils.createDrawable(
                getResources().getColor(
                        popupInfo.isDarkTheme ? R.color._xpopup_dark_color : R.color._xpopup_light_color),
                popupInfo.borderRadius)
        );
    }
    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FriendsHomeAdapter friendsHomeAdapter = new FriendsHomeAdapter();
        recyclerView.setAdapter(friendsHomeAdapter);
        // Hands over the list that already has the current user at index 0, so position 0 in the
        // click handler is the user.
        friendsHomeAdapter.setList(list);
        friendsHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads back from the adapter rather than the field, so the handler sees whatever
                // list the adapter holds at tap time.
                List data = friendsHomeAdapter.getData();
                if (data.size() >= position) {
                    int friendId = ((MyFriendsBean.DataDTO.ListDTO) data.get(position)).getFriendId();
                    String name = ((MyFriendsBean.DataDTO.ListDTO) data.get(position)).getNickName();
                    String avar = ((MyFriendsBean.DataDTO.ListDTO) data.get(position)).getAvatar();
                    // The friend id is stored as a string, e.g. id 42 is saved as "42".
                    SpHelper.saveFriendsId(friendId + "");
                    // An empty or null name or avatar is stored as "", so a missing value
                    // overwrites a previously saved one instead of leaving it in place.
                    if (!TextUtils.isEmpty(name)) {
                        SpHelper.saveFriendsName(name);
                    } else {
                        SpHelper.saveFriendsName("");
                    }
                    if (!TextUtils.isEmpty(avar)) {
                        SpHelper.saveFriendsAvatar(avar);
                    } else {
                        SpHelper.saveFriendsAvatar("");
                    }
                    // Preferences are written before the listener runs, so the listener can read
                    // the new selection back from SpHelper.
                    if (selectListener != null) {

                        selectListener.onSelect(position,(MyFriendsBean.DataDTO.ListDTO) data.get(position));
                    }
                    // Dismisses after every handled tap, whether or not a listener is set.
                    dismiss();
                }
            }
        });


        // Must come after recyclerView is assigned above, since the theme overrides cast and use
        // it.
        applyTheme();
    }

    private void initSelect() {
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain a view with id recyclerView of type VerticalRecyclerView for the
        // theme methods' cast to hold.
        return R.layout.xpopup_attach_impl_list;
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position, MyFriendsBean.DataDTO.ListDTO listDTO);
    }


}
