/*
 * View model for the device-selection screen; it adds no state and only forwards the application
 * and repository to BaseViewModel.
 */
package com.telvotor.app.registerandlogin;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class SelectDeviceViewModel extends BaseViewModel<DataRepository> {

    public SelectDeviceViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);

    }
}
