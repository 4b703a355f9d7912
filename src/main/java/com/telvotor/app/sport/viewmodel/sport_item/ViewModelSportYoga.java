/*
 * Hands the application and repository to ViewModelBaseSport. Its one override of
 * initEventObservable only calls the base version, so its behaviour matches the base class.
 */
package com.telvotor.app.sport.viewmodel.sport_item;

import androidx.annotation.NonNull;

import com.telvotor.app.sport.viewmodel.ViewModelBaseSport;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class ViewModelSportYoga extends ViewModelBaseSport {


    public ViewModelSportYoga(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void initEventObservable() {
        super.initEventObservable();
    }
}
