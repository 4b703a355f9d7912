package com.telvotor.app.me.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.MyFriendsBean;
import com.telvotor.baselibrary.image.GlideEngine;

public class FriendsItemAdapter extends BaseQuickAdapter<MyFriendsBean.DataDTO.ListDTO, BaseViewHolder> {

    private int pickerPosition;

    public FriendsItemAdapter() {
        super(R.layout.friends_list_item);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyFriendsBean.DataDTO.ListDTO item) {
        String img = item.getAvatar();
        helper.setText(R.id.tv_name, item.getNickName());
        GlideEngine.loadImage(getContext(), img, ((ImageView) helper.getView(R.id.iv_head)), R.mipmap.portrait_man);
    }

}
