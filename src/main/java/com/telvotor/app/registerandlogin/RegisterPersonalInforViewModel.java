/*
 * Holds the LiveData for the personal-info screen: startActivity, whose Integer the activity turns
 * into a save toast and a jump to the main screen, and showContent for text messages.
 */
package com.telvotor.app.registerandlogin;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class RegisterPersonalInforViewModel extends BaseViewModel<DataRepository> {
    public MutableLiveData<Integer> startActivity = new MutableLiveData<>();
    public MutableLiveData<String> showContent = new MutableLiveData<>();

    public RegisterPersonalInforViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);

    }
}
