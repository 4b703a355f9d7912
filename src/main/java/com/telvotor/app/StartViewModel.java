/*
 * View model for the launch screen. It passes the application and DataRepository to BaseViewModel
 * and adds no state or behaviour.
 */
package com.telvotor.app;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class StartViewModel extends BaseViewModel<DataRepository> {

    public StartViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }



}
