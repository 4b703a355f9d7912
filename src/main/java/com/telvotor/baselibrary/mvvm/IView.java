/*
 * Setup hooks for a screen: reading parameters, wiring view observers and loading data.
 */
package com.telvotor.baselibrary.mvvm;

public interface IView {

    /**
     * 用于初始化页面参数
     */
    void initParam();

    /**
     * 初始化ViewObservable()
     */
    void initViewObservable();

    /**
     * 初始化数据
     */
    void initData();
}
