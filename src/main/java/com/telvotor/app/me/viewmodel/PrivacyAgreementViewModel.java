/*
 * Declares a view model that holds no state and adds no behaviour; its constructor only forwards
 * the application and repository to BaseViewModel.
 */
package com.telvotor.app.me.viewmodel;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class PrivacyAgreementViewModel extends BaseViewModel<DataRepository> {
    public PrivacyAgreementViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
