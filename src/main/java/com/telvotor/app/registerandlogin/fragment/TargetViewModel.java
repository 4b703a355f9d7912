/*
 * Supplies TargetFragment's view model type. Apart from forwarding the application and repository
 * to BaseViewModel, it declares two public fields.
 */
package com.telvotor.app.registerandlogin.fragment;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.adapter.adapter.StepNumberAdapter;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

import java.util.List;

public class TargetViewModel extends BaseViewModel<DataRepository> {
    /**
     * Both fields start as null, and nothing in this class assigns them.
     */
    public List<String> strings;
    public StepNumberAdapter stepNumberAdapter;
    public TargetViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
