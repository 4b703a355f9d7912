/*
 * Runs small tasks on RxJava schedulers: each task object is emitted through Observable.just and
 * the subscriber invokes its method on the io scheduler or the Android main thread.
 * rxSchedulerHelper is a reusable transformer that subscribes upstream on io and delivers results
 * on the main thread.
 */
package com.telvotor.baselibrary.utils;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    /**
     * Work passed to doOnThread. The one-argument overload hands doOnThread() itself to subscribe as the
     * consumer.
     */
    public interface ThreadTask {
         void doOnThread();
    }

    public interface ResultCallback<T> {
         void onResult(T t);
    }

    /**
     * Work passed to doOnUIThread, where doOnUI() is the consumer handed to subscribe.
     */
    public interface UITask {
         void doOnUI();
    }

    public static Disposable doOnThread(ThreadTask task, ThreadUtils.ResultCallback callback) {
        return  Observable.just(task).compose(rxSchedulerHelper()).observeOn(Schedulers.io())
                .subscribe(new Consumer<ThreadTask>() {
                    @Override
                    public void accept(ThreadTask task) {
                    }
                });
    }

    public static Disposable doOnThread(ThreadTask task) {
        // observeOn moves the call onto an io thread even when this is called from the main
        // thread; disposing the returned Disposable before then keeps the task from running.
        return Observable.just(task).observeOn(Schedulers.io())
                .subscribe(ThreadTask::doOnThread);

    }

    public static void doOnUIThread(UITask task) {
        // Nothing is returned, so a UI task once queued cannot be cancelled.
        Observable.just(task).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UITask::doOnUI);
    }

    /**
     * Applied with compose, as the two-argument doOnThread does; work upstream of it runs on io
     * and later operators run on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread());
    }
}
