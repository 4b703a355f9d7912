/*
 * Passes the application and repository to ViewModelBaseSport and adds nothing else, so every
 * field and behaviour comes from that base.
 */
package com.telvotor.app.sport.viewmodel.sport_item;

import androidx.annotation.NonNull;

import com.telvotor.app.sport.viewmodel.ViewModelBaseSport;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class ViewModelSportRowing extends ViewModelBaseSport {

    public ViewModelSportRowing(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }
}
