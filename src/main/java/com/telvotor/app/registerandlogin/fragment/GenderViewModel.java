/*
 * Holds the gender choice as LiveData, 1 for the boy card and 2 for the girl card; onSelect
 * changes it based on the id of the tapped view.
 */
package com.telvotor.app.registerandlogin.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvotor.app.R;
import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class GenderViewModel extends BaseViewModel<DataRepository> {
    public GenderViewModel(@NonNull BaseApplication application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Starts at 1 so that a value exists before any tap and getSex never sees an empty choice.
     */
    public MutableLiveData<Integer> selectSxe = new MutableLiveData<>(1);
    /**
     * Views other than boy_card and girl_card leave the value unchanged. setValue must run on the
     * main thread.
     */
    public void onSelect(View view) {
        if (view.getId() == R.id.boy_card) {
            selectSxe.setValue(1);
        } else if (view.getId() == R.id.girl_card) {
            selectSxe.setValue(2);
        }
    }

}
