/*
 * Empty IModel implementation whose onCleared does nothing.
 */
package com.telvotor.baselibrary.mvvm;

public class BaseModel implements IModel {

    public BaseModel() {
    }

    @Override
    public void onCleared() {
    }


}
