/*
 * Cleanup hook for models; BaseViewModel.onCleared calls it.
 */
package com.telvotor.baselibrary.mvvm;

public interface IModel {
    void onCleared();
}
