/*
 * Holds no state of its own: the constructor passes the application and repository to
 * BaseViewModel, and all behaviour comes from there.
 */
package com.telvotor.app.sport.viewmodel.sport_target;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class ViewModelCustomGoals extends BaseViewModel<DataRepository> {

    public ViewModelCustomGoals(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
    }
}
