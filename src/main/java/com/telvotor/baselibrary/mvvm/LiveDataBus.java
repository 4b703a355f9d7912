package com.telvotor.baselibrary.mvvm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide bus of named channels (the keys are in AppConstants.LiveDataKey). One LiveData per
 * key: senders post with with(key).postValue(value), pages observe with with(key, type). An
 * observer gets only the values posted after it was registered, not the last value the channel
 * held, so a page that registers again each time it opens does not see old events. Observers are
 * removed with their owner's lifecycle.
 */
public class LiveDataBus {

    private static final LiveDataBus instance = new LiveDataBus();

    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return instance;
    }

    /**
     * The channel of key; the type must be the one its senders post.
     */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        synchronized (bus) {
            if (!bus.containsKey(key)) {
                bus.put(key, new BusMutableLiveData<>());
            }
            return (MutableLiveData<T>) bus.get(key);
        }
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class BusMutableLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts the values set; only touched on the main thread (setValue, observe).
         */
        private int version = 0;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
            // LiveData hands its current value to a new observer when the owner becomes active;
            // that value was set before registration, so it is skipped.
            final int startVersion = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(@Nullable T t) {
                    if (version > startVersion) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
