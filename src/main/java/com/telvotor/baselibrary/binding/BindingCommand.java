/*
 * Wraps either a no-argument action or a one-argument consumer, with an optional guard, so layouts
 * can trigger logic through data binding. Each execute overload runs only its own kind of
 * callback, and only when the guard allows it.
 */
package com.telvotor.baselibrary.binding;

public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;
    private BindingFunction<Boolean> canExecute0;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public BindingCommand(BindingAction executor, BindingFunction<Boolean> canExecute) {
        this.execute = executor;
        this.canExecute0 = canExecute;
    }

    public BindingCommand(BindingConsumer<T> execute, BindingFunction<Boolean> canExecute0) {
        this.consumer = execute;
        this.canExecute0 = canExecute0;
    }

    /**
     * A missing guard counts as allowed. Otherwise the guard is called again on every execute, so
     * its answer can change between clicks.
     */
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        return canExecute0.call();
    }

    public void execute() {
        if (execute != null && canExecute0()) {
            execute.call();
        }
    }

    /**
     * Does nothing when the command was built from an action, because consumer is then null.
     */
    public void execute(T parameter) {
        if (consumer != null && canExecute0()) {
            consumer.call(parameter);
        }
    }

}
