/*
 * Holds the state for one sport history details screen: an observable record and an observable
 * title, both unset until another part of the app sets them, with no logic beyond the base view
 * model.
 */
package com.telvotor.app.sport.viewmodel.sport_history;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class ViewModelSportDetailsWalk extends BaseViewModel<DataRepository> {

    public ObservableField<SportHistoryItemBean> itemData = new ObservableField<>();
    public ObservableField<String> title=new ObservableField<>();
    public ViewModelSportDetailsWalk(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

}
