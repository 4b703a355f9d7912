/*
 * Callback with no arguments and no result, run by BindingCommand.execute().
 */
package com.telvotor.baselibrary.binding;

public interface BindingAction {
    void call();
}
