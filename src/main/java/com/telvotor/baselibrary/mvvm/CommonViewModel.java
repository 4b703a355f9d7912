/*
 * View model for the common fragment host, backed by DataRepository and adding nothing of its own.
 */
package com.telvotor.baselibrary.mvvm;

import androidx.annotation.NonNull;

/**
 * @desc 用以承载跳转的fragment
 */

public class CommonViewModel extends BaseViewModel<DataRepository> {
    public CommonViewModel(@NonNull BaseApplication application, DataRepository model) {
        super(application, model);
    }
}
