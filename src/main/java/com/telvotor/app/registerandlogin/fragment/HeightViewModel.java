/*
 * Supplies HeightFragment's view model type; it only forwards the application and repository to
 * BaseViewModel.
 */
package com.telvotor.app.registerandlogin.fragment;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class HeightViewModel extends BaseViewModel<DataRepository> {
    public HeightViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
