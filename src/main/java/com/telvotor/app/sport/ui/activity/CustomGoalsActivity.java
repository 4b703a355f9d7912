/*
 * Lets the user type a custom sport goal one digit per box and hands it back to the calling screen
 * as formatted text. initParam reads the goal kind before initData runs. initData shows the
 * matching row, collects its boxes into digits and makes focus jump to the next box after each
 * digit. On confirm, submit reads the boxes back through digit, checks the value, builds the text
 * and finishes with a result.
 */
package com.telvotor.app.sport.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityCustomGoalsBinding;
import com.telvotor.app.sport.ui.fragment.sport_target.FragmentSportTargetDistancePage;
import com.telvotor.app.sport.viewmodel.sport_target.ViewModelCustomGoals;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.ToastMsg;

/**
 * 自定义运动目标：the user types a goal digit by digit. Extra "type" (int) picks the goal:
 * 0 distance (km, "dd.dd"), 1 duration ("hh:mm:ss"), 2 calories ("dddd").
 * 确定 returns FragmentSportTargetDistancePage.MY_RESULTCODE with the extras "type" (as given)
 * and "content" (the goal, written like the picker's own values: "5.50", "01:15:00", "450");
 * 取消 closes without a result.
 */
public class CustomGoalsActivity extends BaseActivity<ActivityCustomGoalsBinding, ViewModelCustomGoals> {

    /**
     * Read from the "type" extra. Any value other than 0 or 1 falls into the calories branch, both
     * in initData and in submit.
     */
    private int type;
    /**
     * Boxes of the visible row, left to right. digit(i) and submit index into this array, so the
     * order here fixes which place each box stands for.
     */
    private EditText[] digits;

    @Override
    public int initContentView() {
        return R.layout.activity_custom_goals;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initParam() {
        super.initParam();
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        super.initData();
        binding.lineJourney.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.lineSometimes.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.lineHeat.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type == 0) {
            binding.tvUnit.setText(getString(R.string.kilometre));
            digits = new EditText[]{binding.edtJourney0, binding.edtJourney1, binding.edtJourney2, binding.edtJourney3};
        } else if (type == 1) {
            binding.tvUnit.setText("");
            digits = new EditText[]{binding.edtSometimes0, binding.edtSometimes1, binding.edtSometimes2,
                    binding.edtSometimes3, binding.edtSometimes4, binding.edtSometimes5};
        } else {
            binding.tvUnit.setText(getString(R.string.calorie));
            digits = new EditText[]{binding.edtHeat0, binding.edtHeat1, binding.edtHeat2, binding.edtHeat3};
        }
        // 输入一位后跳到下一位
        for (int i = 0; i < digits.length - 1; i++) {
            final EditText next = digits[i + 1];
            digits[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves only when a digit was entered; clearing a box leaves focus where
                    // it is.
                    if (s.length() > 0) {
                        next.requestFocus();
                    }
                }
            });
        }
        digits[0].requestFocus();
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvSure.setOnClickListener(v -> submit());
    }

    private int digit(int index) {
        String s = digits[index].getText().toString().trim();
        // An empty box, a non-digit, or more than one character reads as 0, so blank places count
        // as zero rather than failing.
        return s.length() == 1 && Character.isDigit(s.charAt(0)) ? s.charAt(0) - '0' : 0;
    }

    private void submit() {
        String content;
        if (type == 0) {
            int whole = digit(0) * 10 + digit(1);
            int hundredths = digit(2) * 10 + digit(3);
            if (whole == 0 && hundredths == 0) {
                ToastMsg.show(this, "请输入目标距离");
                return;
            }
            // The hundredths are printed digit by digit, so they keep two places, while the whole
            // part loses its leading zero. For example, boxes 0,5,5,0 give whole 5 and "5.50".
            content = whole + "." + digit(2) + digit(3);
        } else if (type == 1) {
            int hours = digit(0) * 10 + digit(1);
            int minutes = digit(2) * 10 + digit(3);
            int seconds = digit(4) * 10 + digit(5);
            // Only minutes and seconds are range-checked; hours may be anything from 00 to 99.
            if (minutes > 59 || seconds > 59) {
                ToastMsg.show(this, "分钟和秒不能超过59");
                return;
            }
            if (hours == 0 && minutes == 0 && seconds == 0) {
                ToastMsg.show(this, "请输入目标时长");
                return;
            }
            // For example, boxes 1,2,3,0,0,5 give 12, 30 and 5, which become "12:30:05".
            content = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            // Four places give 0 to 9999; boxes 0,4,5,0 give 450 and the text "450".
            int kcal = digit(0) * 1000 + digit(1) * 100 + digit(2) * 10 + digit(3);
            if (kcal == 0) {
                ToastMsg.show(this, "请输入目标热量");
                return;
            }
            content = String.valueOf(kcal);
        }
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("content", content);
        // The caller recognises the goal by this result code. 取消 only calls finish(), so it sends
        // no such result.
        setResult(FragmentSportTargetDistancePage.MY_RESULTCODE, data);
        finish();
    }
}
