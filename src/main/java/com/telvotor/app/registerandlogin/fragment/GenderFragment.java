/*
 * Shows a boy card and a girl card and recolours them from GenderViewModel.selectSxe: the chosen
 * card turns white with darker text, and the other turns grey with lighter text. getSex reports
 * the current choice as text.
 */
package com.telvotor.app.registerandlogin.fragment;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentGenderBinding;
import com.telvotor.baselibrary.mvvm.BaseFragment;

public class GenderFragment extends BaseFragment<FragmentGenderBinding, GenderViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Observed with the view's lifecycle owner. Because selectSxe starts at 1, the observer
        // receives 1 as soon as the view becomes active, so the boy card starts highlighted.
        viewModel.selectSxe.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {//男
                    binding.boyCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    binding.girlCard.setCardBackgroundColor(getResources().getColor(R.color.gray_white_F6));
                    binding.tvBoy.setTextColor(getResources().getColor(R.color.black_85));
                    binding.tvGirl.setTextColor(getResources().getColor(R.color.black_50));
                } else if (integer == 2) {
                    binding.boyCard.setCardBackgroundColor(getResources().getColor(R.color.gray_white_F6));
                    binding.girlCard.setCardBackgroundColor(getResources().getColor(R.color.white));
                    binding.tvBoy.setTextColor(getResources().getColor(R.color.black_50));
                    binding.tvGirl.setTextColor(getResources().getColor(R.color.black_85));
                }
            }
        });
    }

    /**
     * 初始化ViewModel的id
     * @return BR的id
     */
    @Override
    public int initViewModelId() {
        return 10;
    }

    /**
     * 初始化根布局
     * @return 布局layout的id
     */
    @Override
    public int initContentView() {
        return R.layout.fragment_gender;
    }


    /**
     * Turns the LiveData value into text by string concatenation, so the caller receives "1" or
     * "2" rather than an Integer.
     */
    public String getSex() {
        return (viewModel.selectSxe.getValue() + "");
    }
}
