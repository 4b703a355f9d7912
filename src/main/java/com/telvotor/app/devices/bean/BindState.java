/*
 * Observable holder of seven on/off switches for Android data binding; each getter is marked
 * @Bindable, and each setter stores its value and then calls notifyPropertyChanged with its own
 * fixed integer id so bound views re-read that property.
 */
package com.telvotor.app.devices.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BindState extends BaseObservable {

    /**
     * All switches start false until a setter runs.
     */
    private boolean isSmartClock;
    private boolean isSmsOpen;
    private boolean isRaiseHand;

    private boolean isAppOpen;
    private boolean isDoNotDisturb;
    private boolean isInCall;
    private boolean isJiuZuo;


    public BindState() {
    }

    @Bindable
    public boolean isAppOpen() {
        return isAppOpen;
    }

    @Bindable
    public boolean isDoNotDisturb() {
        return isDoNotDisturb;
    }

    @Bindable
    public boolean isInCall() {
        return isInCall;
    }

    @Bindable
    public boolean isJiuZuo() {
        return isJiuZuo;
    }

    @Bindable
    public boolean isRaiseHand() {
        return isRaiseHand;
    }

    @Bindable
    public boolean isSmartClock() {
        return isSmartClock;
    }

    @Bindable
    public boolean isSmsOpen() {
        return isSmsOpen;
    }

    public void setAppOpen(boolean appOpen) {
        isAppOpen = appOpen;
        // notifyPropertyChanged takes a field id, and a view bound to this property refreshes only
        // when the id matches the one generated for it; each other setter follows the same pattern
        // with a different id.
        notifyPropertyChanged(1);
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        isDoNotDisturb = doNotDisturb;
        notifyPropertyChanged(2);
    }

    public void setInCall(boolean inCall) {
        isInCall = inCall;
        notifyPropertyChanged(3);
    }

    public void setJiuZuo(boolean jiuZuo) {
        isJiuZuo = jiuZuo;
        notifyPropertyChanged(5);
    }

    public void setRaiseHand(boolean raiseHand) {
        isRaiseHand = raiseHand;
        notifyPropertyChanged(7);
    }

    public void setSmartClock(boolean smartClock) {
        isSmartClock = smartClock;
        notifyPropertyChanged(8);
    }

    public void setSmsOpen(boolean smsOpen) {
        isSmsOpen = smsOpen;
        notifyPropertyChanged(9);
    }
}
