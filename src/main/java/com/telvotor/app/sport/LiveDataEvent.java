/*
 * Attaches observers, tied to a lifecycle owner, to named LiveDataBus channels for device
 * unbinding, jumping to the device page, phone step changes, step and multi-sport sync completion,
 * the device's sport state and Bluetooth state. Each method passes a fixed string key and a value
 * type to LiveDataBus.get().with and then calls observe with the given owner and observer.
 */
package com.telvotor.app.sport;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.telvotor.app.sport.bean.SportStateBean;
import com.telvotor.baselibrary.mvvm.LiveDataBus;

public class LiveDataEvent {

    //设备解绑状态
    public static void observerDeviceStateUnbind(LifecycleOwner owner, Observer<Integer> observer) {
        // The key is a plain string literal, so a misspelling still compiles; the observer's value
        // type must match the class given to with.
        LiveDataBus.get().with("device_state_unbind", Integer.class).observe(owner, observer);
    }

    //跳转到设备界面
    public static void observerJumoToDevicePageState(LifecycleOwner owner, Observer<Integer> observer) {
        LiveDataBus.get().with("jump_to_device_page", Integer.class).observe(owner, observer);
    }

    //手机步数改变
    public static void observerStepNumChanged(LifecycleOwner owner, Observer<String> observer) {
        // Unlike the neighbouring count events, the step number arrives as a String, not an
        // Integer.
        LiveDataBus.get().with("phone_step_num_changed", String.class).observe(owner, observer);
    }

    //同步步数数据完成
    public static void observerStepSyncFinsh(LifecycleOwner owner, Observer<Integer> observer) {
        LiveDataBus.get().with("step_sync_finish", Integer.class).observe(owner, observer);
    }

    //同步运动数据完成
    public static void observerMutiSportDataSyncFinsh(LifecycleOwner owner, Observer<Integer> observer) {
        LiveDataBus.get().with("sync_data_multiple_finish", Integer.class).observe(owner, observer);
    }

    //查询设备处于哪种运动状态
    public static void observerMutiSportState(LifecycleOwner owner, Observer<SportStateBean> observer) {
        LiveDataBus.get().with("query_muti_sport_state", SportStateBean.class).observe(owner, observer);
    }

    //蓝牙状态改变
    public static void observerBluetoothState(LifecycleOwner owner, Observer<String> observer) {
        LiveDataBus.get().with("bluetooth_state", String.class).observe(owner, observer);
    }

}
