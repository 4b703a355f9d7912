/*
 * Two ObservableTransformer factories that differ only in the observeOn scheduler; each call makes
 * a new transformer. In both, subscribeOn(io) runs the upstream subscription, and so the request,
 * on the io pool.
 */
package com.telvotor.baselibrary.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread switches for request streams, used with compose(...).
 */
public class RxUtils {

    /**
     * 请求在io线程，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // observeOn moves only what comes after compose in the chain. Operators placed
                // before compose keep running on the io thread where the upstream emits.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 请求和结果都在io线程 (the result handler itself does I/O, e.g. downloads a file)
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelperObserverIO() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            }
        };
    }
}
