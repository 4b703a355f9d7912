/*
 * A ViewModel with no state, for pages that need none. Its Application-only constructor lets the
 * default AndroidViewModel factory create it.
 */
package com.telvotor.baselibrary.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 不需要具体ViewModel的页面使用的空ViewModel
 */
public class NoViewModel extends AndroidViewModel {

    public NoViewModel(@NonNull Application application) {
        super(application);
    }
}
