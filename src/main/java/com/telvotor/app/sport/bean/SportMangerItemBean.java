/*
 * Describes one sport entry in a data-binding list: its name, an icon given either as a Drawable
 * or as a resource id, and a nullable Integer state.
 */
package com.telvotor.app.sport.bean;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

public class SportMangerItemBean extends BaseObservable {
    public String sportName;
    public Drawable sportIcon;
    public int sportIconId;
    /**
     * Boxed, so it can be null; unboxing getSportState into an int then throws
     * NullPointerException.
     */
    public Integer sportState;

    /**
     * Leaves sportIconId at 0, so code showing the icon must use sportIcon for items built this
     * way.
     */
    public SportMangerItemBean(String sportName, Drawable sportIcon, Integer sportState) {
        this.sportName = sportName;
        this.sportIcon = sportIcon;
        this.sportState = sportState;
    }

    /**
     * Leaves sportIcon null; for items built this way the icon is only available as the resource
     * id.
     */
    public SportMangerItemBean(String sportName, Integer sportState, int sportIconId) {
        this.sportName = sportName;
        this.sportState = sportState;
        this.sportIconId = sportIconId;
    }

    public Drawable getSportIcon() {
        return sportIcon;
    }

    public int getSportIconId() {
        return sportIconId;
    }

    public String getSportName() {
        return sportName;
    }

    public Integer getSportState() {
        return sportState;
    }

    public void setSportIcon(Drawable sportIcon) {
        this.sportIcon = sportIcon;
    }

    public void setSportIconId(int sportIconId) {
        this.sportIconId = sportIconId;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public void setSportState(Integer sportState) {
        this.sportState = sportState;
    }

    /**
     * Omits sportIconId, so items built with the resource-id constructor log a null icon.
     */
    @Override
    public String toString() {
        return "SportMangerItemBean{" +
                "sportName='" + sportName + '\'' +
                ", sportIcon=" + sportIcon +
                ", sportState=" + sportState +
                '}';
    }


}
