/*
 * Supplies BirthdayFragment's view model type; it only forwards the application and repository to
 * BaseViewModel and adds no state.
 */
package com.telvotor.app.registerandlogin.fragment;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class BirthdayViewModel extends BaseViewModel<DataRepository> {
    public BirthdayViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
