package com.telvotor.app.devices.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.telvotor.baselibrary.mvvm.BaseApplication;
import com.telvotor.baselibrary.mvvm.BaseViewModel;
import com.telvotor.baselibrary.mvvm.DataRepository;

public class AppNofityViewModel extends BaseViewModel<DataRepository> {
    public ObservableField<Boolean> weixinTip = new ObservableField<>();
    public ObservableField<Boolean> qqTip = new ObservableField<>();
    public ObservableField<Boolean> otherTip = new ObservableField<>();

    public AppNofityViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取应用通知显示
     */
    public String getAppInfo() {
        // Three flags, WeChat, QQ, other, as in "1,0,0"; with "other" on a trailing comma follows
        // ("1,0,1,"), which the readers' split(",") drops. All three fields must be set first,
        // since unboxing a null Boolean throws.
        String info = "";
        info += weixinTip.get() ? "1," : "0,";//微信
        info += qqTip.get() ? "1," : "0,";//qq
        info += otherTip.get() ? "1," : "0";//其他
        return info;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
