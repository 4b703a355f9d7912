package com.telvotor.app.me.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.PushMsgBean;

import java.util.List;

public class PushMsgAdapter extends BaseMultiItemQuickAdapter<PushMsgBean.DataDTO.ListDTO, BaseViewHolder> implements LoadMoreModule {

    private static final int STATUS_0 = 0;
    private static final int STATUS_1 = 1;
    private static final int STATUS_2 = 2;
    private static final int STATUS_3 = 3;

    public PushMsgAdapter(List<PushMsgBean.DataDTO.ListDTO> data) {
        super(data);
        addItemType(STATUS_0, R.layout.push_list_item_0);
        addItemType(STATUS_1, R.layout.push_list_item_1);
        addItemType(STATUS_2, R.layout.push_list_item_2);
        addItemType(STATUS_3, R.layout.push_list_item_2);
        addChildClickViewIds(R.id.tv_add);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(this);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PushMsgBean.DataDTO.ListDTO item) {
        String content = item.getContent();
        String title = item.getTitle();
        String time = item.getCreateTime();
        String userAvatar = item.getUserAvatar();
        String userNickname = item.getUserNickName();
        String reminder = item.getReminder();
        switch (helper.getItemViewType()) {
            case STATUS_0:
                helper.setText(R.id.tv_title, title);
                helper.setText(R.id.tv_content, content);
                helper.setText(R.id.tv_time, time);
                break;
            case STATUS_1:
                helper.setText(R.id.tv_title, title);
                helper.setText(R.id.tv_name, userNickname);
                helper.setText(R.id.tv_content, content);
                helper.setText(R.id.tv_time, time);
                helper.setText(R.id.tv_reminder, reminder);
                if (item.getStatus()==1) {
                    helper.setText(R.id.tv_add, "同意");
                    helper.setBackgroundResource(R.id.tv_add, R.drawable.friends_add_btn);
                    // The layout's white, which a reused "已同意" row has lost.
                    helper.setTextColor(R.id.tv_add, getContext().getResources().getColor(R.color.white));
                } else {
                    helper.setText(R.id.tv_add, "已同意");
                    helper.setBackgroundResource(R.id.tv_add, R.drawable.friends_remo_btn);
                    helper.setTextColor(R.id.tv_add, getContext().getResources().getColor(R.color.black_80));
                }
                break;
            case STATUS_2:
            case STATUS_3:
                helper.setText(R.id.tv_title, title);
                helper.setText(R.id.tv_name, userNickname);
                helper.setText(R.id.tv_content, content);
                helper.setText(R.id.tv_time, time);
                break;
        }
    }

}
