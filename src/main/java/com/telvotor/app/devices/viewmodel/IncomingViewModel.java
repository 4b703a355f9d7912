/*
 * Holds the incoming-call settings for data binding: switches for the call function, one-key
 * reject and delayed answer, plus the delay length. The constructor fills thirty delay labels and
 * picks a default. getInCallInfo joins the three switches and the delay into one string and logs
 * it.
 */
package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;
import com.telvotor.baselibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomingViewModel extends BaseViewModel<DataRepository> {

    /**
     * 延迟接听
     */
    public ObservableField<String> delayTime = new ObservableField<>();

    /**
     * 通话功能
     */
    public ObservableField<Boolean> openInCall = new ObservableField<>();

    /**
     * 一键拒接
     */
    public ObservableField<Boolean> oneKeyReject = new ObservableField<>();

    /**
     * 延迟接听
     */
    public ObservableField<Boolean> openDelay = new ObservableField<>();

    private List<String> values = new ArrayList<>();

    public IncomingViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
        for (int i = 0; i < 30; i++) {
            values.add(i + 1 + "秒");
        }
        // The labels run from 1秒 to 30秒, so index 5 selects 6秒 as the default delay.
        delayTime.set(values.get(5));
    }

    public List<String> getDelayTimes() {
        return values;
    }

    /**
     * 通话功能、一键拒接、延迟接听：1开0关，
     * 之后是延迟时间
     */
    public String getInCallInfo() {
        String info = "";
        // All three switches must be set first, since a null Boolean throws on unboxing; for
        // example, on, off and on with 6秒 give 1,0,1,6秒.
        info += openInCall.get() ? "1," : "0,";//通话功能:1开0关
        info += oneKeyReject.get() ? "1," : "0,";//一键拒接
        info += openDelay.get() ? "1," : "0,";//来电延迟接听
        info += delayTime.get();//延迟时间
        LogUtils.d("save InCallInfo == " + info);
        return info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
