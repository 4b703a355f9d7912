/*
 * Maps a failed stream's Throwable to a message for the user by testing its type, wraps both in an
 * ApiException and passes it to the subclass's error method. RxJava calls accept, and
 * displayMessage is its only helper.
 */
package com.telvotor.baselibrary.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * The error callback of a request subscription: turns what failed into an ApiException with a
 * text for the user and hands it to error.
 */
public abstract class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        error(new ApiException(throwable, displayMessage(throwable)));
    }

    public abstract void error(ApiException ex);

    private static String displayMessage(Throwable throwable) {
        // Order matters: UnknownHostException, ConnectException and SocketTimeoutException are
        // IOExceptions, so they must be tested before the plain IOException branch, which would
        // otherwise take them all. An HttpException with status 404 gets a text ending in "(404)".
        if (throwable instanceof HttpException) {
            return "网络错误(" + ((HttpException) throwable).code() + ")";
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "网络连接失败，请检查网络";
        } else if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时";
        } else if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        } else if (throwable instanceof IOException) {
            return "网络错误";
        }
        return "未知错误";
    }
}
