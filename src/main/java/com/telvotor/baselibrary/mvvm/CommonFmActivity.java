/*
 * Activity that hosts one fragment chosen at run time. The caller names the fragment's class in
 * the "fragment_path" extra and may pass a string in "fragment_transaction_args". initParam reads
 * both extras, and initData creates the class by reflection and loads it into fl_container.
 * onActivityResult forwards results to that fragment.
 */
package com.telvotor.baselibrary.mvvm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.telvotor.baselibrary.BR;
import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.databinding.ActivityCommonBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @desc 通用 fragment承载容器
 */

public class CommonFmActivity extends BaseActivity<ActivityCommonBinding,CommonViewModel> {
    public String path;
    public String args;
    /**
     * The fragment shown here, and the one onActivityResult forwards to.
     */
    public SupportFragment fragment;
    @Override
    public int initContentView() {
        return R.layout.activity_common;
    }

    @Override
    public int initViewModelId() {
        return BR.viewmodel;
    }


    @Override
    public void initParam() {
        super.initParam();
        path=getIntent().getStringExtra("fragment_path");
        args=getIntent().getStringExtra("fragment_transaction_args");
    }

    @Override
    public void initData() {
        // Relies on path and args having been filled by initParam first.
        super.initData();
        if(!TextUtils.isEmpty(path)){
            try {
                // Reflection needs a public no-argument constructor, and the class must extend
                // SupportFragment.
                fragment=(SupportFragment) Class.forName(path).newInstance();
                if(!TextUtils.isEmpty(args)){
                    Bundle bundle=new Bundle();
                    bundle.putString("fragment_transaction_args",args);
                    fragment.setArguments(bundle);
                }
                // If a fragment of this class is already attached, as after the activity is
                // recreated, it is kept instead of loading a second root, and results go to it.
                SupportFragment existing=findFragment(fragment.getClass());
                if(existing==null)
                 loadRootFragment(R.id.fl_container,fragment);
                else
                 fragment=existing;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode,resultCode,data);
    }
}
