package com.telvotor.baselibrary.utils;

import b4.b;

import d4.c;

import y3.f_2;
import y3.h_2;

public class ThreadUtils {

    /**
     * Work passed to doOnThread. The one-argument overload hands doOnThread() itself to E as the
     * consumer.
     */
    public interface ThreadTask {
         void doOnThread();
    }

    public interface ResultCallback<T> {
         void onResult(T t);
    }

    /**
     * Work passed to doOnUIThread, where doOnUI() is the consumer handed to E.
     */
    public interface UITask {
         void doOnUI();
    }

    public static b doOnThread(ThreadTask task, ThreadUtils.ResultCallback callback) {
        return  f_2.u(task).h(rxSchedulerHelper()).w(s4.a_2.b())
                .E(new c<ThreadTask>() {
                    @Override
                    public void accept(ThreadTask task) {
                    }
                });
    }

    public static b doOnThread(ThreadTask task) {
        return f_2.u(task).w(s4.a_2.b())
                .E(ThreadTask::doOnThread);

    }

    public static void doOnUIThread(UITask task) {
        f_2.u(task).w(a4.a_2.a())
                .E(UITask::doOnUI);
    }

    public static <T> h_2<T, T> rxSchedulerHelper() {
        return upstream -> upstream.I(s4.a_2.b()).w(
                a4.a_2.a());
    }
}
