/*
 * Bottom popup that shows the dial colors as a 13-column grid and reports which one the user taps.
 * onCreate reads the color_list_all string array, converts it with
 * HomeDataBean.getDialColorListAll into the adapter's list, and highlights pickerPosition. Tapping
 * a cell moves the highlight and passes its index to the listener set through setChooseButton;
 * choosing does not close the popup, only the close icon does.
 */
package com.telvotor.app.home.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telvotor.app.R;
import com.telvotor.app.home.HomeDataBean;
import com.telvotor.app.home.adapter.ColorSelectorItemAdapter;
import com.telvotor.baselibrary.utils.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 表盘模板颜色选择
 */
public class ColorSelectorPopup extends BottomPopupView implements View.OnClickListener{

    private String[] color_list_all;//表盘叕材颜色列表
    private RecyclerView color_selector_rv;
    private ImageView close_img;
    private ColorSelectorItemAdapter colorSelectorItemAdapter;
    /**
     * Index highlighted when the popup opens; taps move the adapter's selection but do not update
     * this field.
     */
    private int pickerPosition=0;
    /**
     * Optional; it is read at tap time, so it can be set any time before the user taps a color.
     */
    private OnClickListener chooseClickListener;

    public ColorSelectorPopup(@NonNull Context context,int pickerPosition) {
        super(context);
        this.pickerPosition = pickerPosition;
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.85f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        close_img =(ImageView)findViewById(R.id. close_img);
        close_img.setOnClickListener(this);
        color_list_all = getResources().getStringArray(R.array.color_list_all);
        color_selector_rv = (RecyclerView) findViewById(R.id.color_selector_rv);
        // Thirteen cells per row, so for example 26 colors fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 13);
        color_selector_rv.setLayoutManager(gridLayoutManager);
        colorSelectorItemAdapter = new ColorSelectorItemAdapter();
        color_selector_rv.setAdapter(colorSelectorItemAdapter);
        colorSelectorItemAdapter.setList(HomeDataBean.getDialColorListAll(color_list_all));
        colorSelectorItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.d("---------position=="+position);
                // The highlight moves first, then the listener receives the same index.
                colorSelectorItemAdapter.setSeclection(position);
                if (chooseClickListener!=null){
                    chooseClickListener.onClick(position);
                }
            }
        });
        // Applied after setList so the initial selection refers to the loaded colors.
        colorSelectorItemAdapter.setSeclection(pickerPosition);
    }

    /**
     * 完全可见执行
     */
    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 完全消失执行
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.color_selector_popup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_img:
                dismiss();
                break;
        }
    }


    public void setChooseButton(OnClickListener chooseButton) {
        this.chooseClickListener = chooseButton;
    }


    /**
     * Within this class the simple name OnClickListener means this interface, which is why View's
     * listener is written fully qualified in the class declaration.
     */
    public interface OnClickListener {
        void onClick(int pickerPosition);
    }
}
