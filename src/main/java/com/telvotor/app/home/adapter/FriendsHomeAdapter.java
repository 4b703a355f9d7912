/*
 * Binds friend list entries into rows of friends_adapter_item, showing each entry's nickname and
 * avatar. The nickname is replaced by 自己 when the entry's friend id matches the stored user id.
 * The row whose friend id matches the stored friends id gets the progressbag background colour.
 */
package com.telvotor.app.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.MyFriendsBean;
import com.telvotor.baselibrary.image.GlideEngine;
import com.telvotor.baselibrary.utils.SpHelper;

public class FriendsHomeAdapter  extends BaseQuickAdapter<MyFriendsBean.DataDTO.ListDTO, BaseViewHolder> {
    public FriendsHomeAdapter() {
        super(R.layout.friends_adapter_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyFriendsBean.DataDTO.ListDTO item) {
      String nickName = item.getNickName();
      int friendId = item.getFriendId();
      // Ids are compared as strings: the int friend id is appended to an empty string, so 42
      // becomes "42" and must equal the stored value exactly.
      if (TextUtils.equals(SpHelper.getUserId(), "" + friendId)) {
          nickName = "自己";
      }
if (TextUtils.equals(SpHelper.getFriendsId(), "" + friendId)) {
    holder.setBackgroundColor(R.id._ll_temp,getContext().getResources().getColor(R.color.progressbag));
} else {
    // The row's layout has no background of its own; a reused row loses the highlight.
    holder.getView(R.id._ll_temp).setBackground(null);
}

        holder.setText(R.id.tv_text, nickName);
        String avatar = item.getAvatar();
        GlideEngine.loadImage(getContext(),avatar,(ImageView) holder.getView(R.id.iv_image), R.mipmap.portrait_man);

    }
}
