/*
 * Callback that takes one value; BindingCommand.execute(T) uses it to hand over its parameter.
 */
package com.telvotor.baselibrary.binding;

public interface BindingConsumer<T> {
    void call(T t);
}
