/*
 * Bottom popup that picks a value from a vertical RecyclerView of strings, with a title and a unit
 * beside the list. setData must run before the popup is created. onCreate builds the list and sums
 * the scroll offset in higth to work out the centre row. A main-thread Handler finishes the
 * initial positioning and, once scrolling stops, snaps to the nearest row and stores its text in
 * localSelect, which confirm returns through OnConfirm.
 */
package com.telvotor.baselibrary.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.adapter.adapter.PickerAdapter;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.widget.BaseLinearLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class PickerPopupWindow extends BottomPopupView {
    private TextView tvTitle;
    private TextView tvDanwei;
    private RecyclerView recyclerView;
    private List<String> strings;
    private PickerAdapter pickerAdapter;
    private String title;
    private Context mContext;
    private int cacheSize = 5;
    private BaseLinearLayoutManager linearLayoutManager;
    private int scrollIdleMessage = 102;
    /**
     * higth is the summed vertical scroll offset in pixels, and currintItem is the top row that
     * offset last snapped to.
     */
    private int higth = 0, currintItem = 0;
    private String localSelect = "";
    /**
     * Stays false until the initial positioning is done, so idle events from the first scroll do
     * not trigger a snap.
     */
    private boolean haveInit = false;
    public int index = 0;
    private Handler handler;
    private String unit;

    public PickerPopupWindow(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    private OnConfirm onConfirm;

    private View.OnClickListener onClickListener = v -> {
        if (v.getId() == R.id.image_close || v.getId() == R.id.btn_cancel) {
            dismiss();
            return;
        }

        if (v.getId() == R.id.btn_confirm) {
            if (onConfirm != null) {
                onConfirm.onConfirm(localSelect);
            }
            dismiss();
        }

    };

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_picker_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvDanwei = findViewById(R.id.tv_danwei);
        recyclerView = findViewById(R.id.recycler_weight);
        tvTitle.setText(title);
        tvDanwei.setText(unit);
        pickerAdapter = new PickerAdapter(strings, mContext);
        linearLayoutManager = new BaseLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);

        // 设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        // 设置Adapter
        recyclerView.setAdapter(pickerAdapter);
        recyclerView.setItemViewCacheSize(cacheSize);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int centerIndex = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                higth += dy;

                // The top visible row is the offset divided by the row height, rounded. With rows
                // 100 px high and higth 250, that is row 3.
                int curItem = Math.round(higth * 1f / linearLayoutManager.getItemHigth());
                if (curItem >= 0 && curItem != centerIndex) {
                    centerIndex = curItem;

                    // cacheSize / 2 is 2, so the highlighted row is the middle of five: top row 3
                    // highlights row 5.
                    pickerAdapter.setOtherTextColor(curItem + (cacheSize / 2));
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (haveInit) {
                        LogUtils.d("不滚动时=======");
                        handler.removeMessages(scrollIdleMessage);
                        handler.sendEmptyMessageAtTime(scrollIdleMessage, 2000);
                        centerIndex = currintItem;
                    }
                }
            }
        });
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Message 0 arrives from initSelect after the initial scroll. It enables idle
                // snapping, highlights the default row and aligns higth with that scroll; for
                // currintItem 10, that is 8 row heights.
                if (msg.what == 0) {
                    haveInit = true;
                    pickerAdapter.setPostionTextColor(index);
                    higth = Math.max(currintItem - 2, 0) * linearLayoutManager.getItemHigth();
                    return;
                }
                if (linearLayoutManager.getItemHigth() != 0) {
                    int curItem = Math.round(higth * 1f / linearLayoutManager.getItemHigth());
                    LogUtils.d("curItem == " + curItem + ",higth = " + higth);
                    if (curItem >= 0 && curItem != currintItem) {
                        currintItem = curItem;
                        recyclerView.smoothScrollToPosition(currintItem);
                        pickerAdapter.setPostionTextColor(currintItem + (cacheSize / 2));
                        // The stored text is the middle row, two below the snapped top row,
                        // matching the highlight.
                        localSelect = strings.get(currintItem + (cacheSize / 2));
                    }
                }

                LogUtils.d("localSelect ===== " + localSelect);
            }
        };
        initSelect();
        findViewById(R.id.image_close).setOnClickListener(onClickListener);
        findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
        findViewById(R.id.btn_confirm).setOnClickListener(onClickListener);

    }

    /**
     * 滚动到默认位置
     */
    private void initSelect() {
        LogUtils.d("localSelect == " + localSelect);
        // With no default the list stays at the top and snapping is enabled at once, without the
        // delayed message.
        if (TextUtils.isEmpty(localSelect)) {
            haveInit = true;
            return;
        }
        // Counts the rows before the first match. If nothing matches, index ends equal to the list
        // size and the range check below skips the scroll.
        for (String defult : strings) {
            if (defult.equals(localSelect)) {
                break;
            } else {
                index++;
            }
        }
        LogUtils.d("index == " + index);
        int half = cacheSize / 2;
        // Only defaults after the first row and before the last two are scrolled to. Index 10
        // scrolls row 8 to the top, so row 10 sits in the middle.
        if (index > 0 && index < (strings.size() - half)) {
            if (index >= half) {
                recyclerView.scrollToPosition(index - half);
            }
            currintItem = index;
        }
        // The 200 ms delay lets the scroll settle before the handler reads the row height.
        handler.sendEmptyMessageDelayed(0, 200);
    }

    public void setCallback(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void setData(List<String> strings, String defaultValue, String title, String unit) {
        this.strings = strings;
        this.title = title == null ? "" : title;
        this.unit = unit == null ? "" : unit;
        this.localSelect = defaultValue;
        if (strings == null) {
            this.strings = new ArrayList<>();
            // With a null list, 205 values from "48" to "252" are generated: i runs from 0 to 204
            // and each entry is i + 48.
            for (int i = 0; i <= 204; i++) {
                this.strings.add(String.valueOf(i + 48));
            }
        }
    }


}
