/*
 * Declares a view model with no fields or logic beyond a constructor that hands the application
 * and data repository to BaseViewModel unchanged.
 */
package com.telvotor.app.home.viewmodel;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

/**
 * 心率区间说明
 */
public class HeartRateRangeViewModel extends BaseViewModel<DataRepository> {

    public HeartRateRangeViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
