/*
 * Adds no state or behaviour to BaseViewModel; its constructor only passes the application and
 * repository up, so everything it offers comes from the base class.
 */
package com.telvotor.app.sport.viewmodel.sport_target;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class FragmentSportTargetDistancePageViewModel extends BaseViewModel<DataRepository> {
    public FragmentSportTargetDistancePageViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);

    }
}
