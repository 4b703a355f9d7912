/*
 * Holds what the firmware update screen binds to: the device version and MAC, an update state and
 * a description text.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class FirmwareUpdateViewModel extends BaseViewModel<DataRepository> {

    /**
     * 手环版本
     */
    public ObservableField<String> devVersion = new ObservableField<>();

    /**
     * 手环MAC
     */
    public ObservableField<String> devMac = new ObservableField<>();

    /**
     * 升级状态
     */
    public ObservableField<String> updateState = new ObservableField<>();

    /**
     * 升级详情
     */
    public ObservableField<String> updateDesc = new ObservableField<>();

    public FirmwareUpdateViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        // The state starts as the checking label and the description as a fixed two-line note; the
        // version and MAC stay null until a caller sets them.
        updateState.set("检测中");
        updateDesc.set("1.优化计时器不准问题。 \n" +
                "2.优化部分场景下手表卡顿问题。");
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
