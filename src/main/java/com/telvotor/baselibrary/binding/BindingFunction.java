/*
 * Supplier with no arguments; BindingCommand uses a Boolean one as its execute guard.
 */
package com.telvotor.baselibrary.binding;

public interface BindingFunction<T> {
    T call();
}
