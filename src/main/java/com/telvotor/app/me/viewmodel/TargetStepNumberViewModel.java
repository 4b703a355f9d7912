/*
 * Declares a view model with no fields and no methods of its own; its constructor just passes the
 * application and repository to BaseViewModel.
 */
package com.telvotor.app.me.viewmodel;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class TargetStepNumberViewModel extends BaseViewModel<DataRepository> {
    public TargetStepNumberViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
