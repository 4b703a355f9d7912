package com.telvotor.baselibrary.http.exception;

import java.io.Serializable;

/**
 * A server answer {"code", "message", "data"} whose data is of type T, parsed with Gson through
 * a TypeToken of BaseResponse&lt;T&gt;.
 */
public class BaseResponse<T> implements Serializable {
    private T data;

    public T getData() {
        return data;
    }
}
