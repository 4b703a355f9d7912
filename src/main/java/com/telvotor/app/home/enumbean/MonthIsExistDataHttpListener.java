/*
 * Callback that hands one result of type T to whoever registered it.
 */
package com.telvotor.app.home.enumbean;

public interface MonthIsExistDataHttpListener<T>{
    public void getData(T data);
}
