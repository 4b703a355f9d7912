/*
 * Declares a view model with no state or behaviour of its own; its only constructor passes the
 * application and repository to BaseViewModel.
 */
package com.telvotor.app.home.viewmodel;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

/**
 * 自定义表盘编辑
 */
public class DialEditViewModel extends BaseViewModel<DataRepository> {

    public DialEditViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
