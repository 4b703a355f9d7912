package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

import java.util.ArrayList;
import java.util.List;

public class AddClockViewModel extends BaseViewModel<DataRepository> {
    private List<String> mVibrates;
    public ObservableField<String> vibrateNum = new ObservableField<>();

    public AddClockViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        mVibrates = new ArrayList<>();
        init();
    }

    /**
     * Builds the choices "1次" to "20次", so index i holds i + 1.
     */
    private void init() {
        for (int i = 0; i < 20; i++) {
            mVibrates.add(i + 1 + "次");
        }
        // Index 9 is "10次", the default count.
        vibrateNum.set(mVibrates.get(9));
    }

    public int getVibrateValue() {
        // Strips "次" and parses, so "10次" gives 10. Any other text throws NumberFormatException,
        // and a null field throws NullPointerException.
        return Integer.valueOf(vibrateNum.get().replace("次", ""));
    }

    public List<String> getVibrates() {
        return mVibrates;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
