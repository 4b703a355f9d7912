/*
 * One goal page whose kind is chosen by type, which must be set through setType before initData
 * runs, since initData reads it once. initData builds a StringPicker wheel and fills it through
 * initJourney, initSOMETIMES or initHEAT. Each of these puts the value saved in SpHelper first,
 * then the preset list from AppConstants. Wheel scrolling mirrors the chosen item into
 * tvTargetNumber, which getTarget returns. The custom-goal button starts CustomGoalsActivity for a
 * result; the returned value is saved to SpHelper and the wheel is rebuilt around it.
 */
package com.telvotor.app.sport.ui.fragment.sport_target;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportTargetDistancePageBinding;
import com.telvotor.app.sport.ui.activity.CustomGoalsActivity;
import com.telvotor.app.sport.viewmodel.sport_target.FragmentSportTargetDistancePageViewModel;
import com.telvotor.baselibrary.config.AppConstants;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.widget.WhellView.StringPicker;
import com.telvotor.baselibrary.widget.WhellView.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentSportTargetDistancePage extends BaseFragment<FragmentSportTargetDistancePageBinding, FragmentSportTargetDistancePageViewModel> {

    /**
     * FragmentSportTargetHome checks the same request and result pair before forwarding a result
     * to a page.
     */
    public static final int MY_REQUEST = 210;
    public static final int MY_RESULTCODE = 211;


    /**
     * Created in initData; the init methods call clearData on it first, so they may only run after
     * initData.
     */
    public StringPicker picker;

    /**
     * 0距离页面
     * 1时长页面
     * 2卡路里页面
     */
    public int type = 0;

    /**
     * Builds the calorie list. A saved value goes at index 0 ahead of the presets. With nothing
     * saved, no item is added and "300" is passed as the selection and shown.
     */
    private void initHEAT() {
        picker.clearData();
        List<String> data = new ArrayList<>();
        String heat = SpHelper.getHEAT();
        // No duplicate check is made, so a saved value equal to a preset appears twice in the
        // wheel.
        if (!TextUtils.isEmpty(heat)) {
            data.add(heat);
        } else heat = "300";
        for (String item : AppConstants.HEAT) {
            data.add(item);
        }
        picker.setCanLoop(false);
        picker.setRange(data);
        picker.setSelectedItem(heat);
        binding.tvTargetNumber.setText(heat);
    }

    /**
     * Same pattern as initHEAT for distance, with "3.00" used when nothing is saved. For example,
     * a saved "5.00" gives ["5.00", presets...] with "5.00" selected and shown.
     */
    private void initJourney() {
        picker.clearData();
        List<String> data = new ArrayList<>();
        String jour = SpHelper.getJOURNEY();
        if (!TextUtils.isEmpty(jour)) {
            data.add(jour);
        } else jour = "3.00";

        for (String item : AppConstants.JOURNEY) {
            data.add(item);
        }
        if (picker != null) {
            picker.setCanLoop(false);
            picker.setRange(data);
            picker.setSelectedItem(jour);
            binding.tvTargetNumber.setText(jour);
        }
    }

    /**
     * Same pattern for duration, whose values use the hours:minutes:seconds form, with "00:30:00"
     * when nothing is saved.
     */
    private void initSOMETIMES() {
        picker.clearData();
        List<String> data = new ArrayList<>();
        String SOMETIMES = SpHelper.getSOMETIMES();
        if (!TextUtils.isEmpty(SOMETIMES)) {
            data.add(SOMETIMES);
        } else SOMETIMES = "00:30:00";

        for (String item : AppConstants.SOMETIMES) {
            data.add(item);
        }
        picker.setCanLoop(false);
        picker.setRange(data);
        picker.setSelectedItem(SOMETIMES);
        binding.tvTargetNumber.setText(SOMETIMES);
    }


    /**
     * Returns the shown text: the restored or default value, or the last item scrolled to. It
     * carries no unit, because the unit lives in tvUnit.
     */
    public String getTarget() {
        return binding.tvTargetNumber.getText().toString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_target_distance_page;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    /**
     * The picker must exist before the type-specific init method runs, because each of those
     * methods fills the picker's range. A type outside 0 to 2 leaves the wheel empty and
     * tvTargetNumber untouched.
     */
    @Override
    public void initData() {
        super.initData();
        picker = new StringPicker(getActivity());
        picker.setLineVisible(false);
        if (type == 0) {
            binding.tvUnit.setText(getString(R.string.kilometre));
            initJourney();
        } else if (type == 1) {
            // Duration values already carry their own time format, so no unit label is shown.
            binding.tvUnit.setText("");
            initSOMETIMES();
        } else if (type == 2) {
            binding.tvUnit.setText(getString(R.string.calorie));
            initHEAT();
        }
        picker.setTextSize(32);
        picker.setWeightEnable(true);

        picker.setSelectedTextColor(0xffca2d35);
        picker.setUnSelectedTextColor(0x80000000);

        picker.setItemsVisible(13);
        float dp_12 = getResources().getDimension(R.dimen.dp_12);
        picker.setMaxTextHeight(ConvertUtils.toPx(getContext(), dp_12));
        // Keeps tvTargetNumber in step with the wheel, so getTarget always reflects the current
        // selection.
        picker.setOnSingleWheelListener((index, item) -> binding.tvTargetNumber.setText(item));
        // The wheel view is built only after all settings above are applied, and it fills
        // relativeWhellview.
        View contentView = picker.makeCenterView();
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        binding.relativeWhellview.addView(contentView);
        binding.button3.setOnClickListener(v -> gotoCustomGoalsActivity());
    }

    /**
     * The type extra tells the custom screen which goal to edit. The request is started on the
     * activity, so the result reaches the activity first; FragmentSportTargetHome forwards it to
     * the page whose index equals that type.
     */
    public void gotoCustomGoalsActivity() {
        Intent intent = new Intent(getContext(), CustomGoalsActivity.class);
        intent.putExtra("type", type);
        getActivity().startActivityForResult(intent, MY_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST && resultCode == MY_RESULTCODE) {
            if (data != null) {
                // The kind comes from the result, not from this page's field. For example, type 1
                // with content "00:45:00" saves the duration and rebuilds the wheel with
                // "00:45:00" first and selected. Empty content, or a type outside 0 to 2, changes
                // nothing.
                int type = data.getIntExtra("type", -1);
                String content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    if (type == 0) {  //距离目标
                        SpHelper.saveJOURNEY(content);
                        initJourney();
                    } else if (type == 1) {
                        SpHelper.saveSOMETIMES(content);
                        initSOMETIMES();
                    } else if (type == 2) {
                        SpHelper.saveHEAT(content);
                        initHEAT();
                    }
                }
            }
        }
    }
}
