/*
 * Swipe-back activity that exposes its lifecycle as an Rx stream, so RxLifecycle transformers can
 * end subscriptions at lifecycle events. Each lifecycle callback calls super first and then pushes
 * the matching ActivityEvent into one shared BehaviorSubject. lifecycle(), bindUntilEvent and
 * bindToLifecycle all read from that subject. bindToLifecycle applies the library's Android
 * pairing, so a stream subscribed after RESUME ends at PAUSE.
 */
package com.telvotor.baselibrary.mvvm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

import com.trello.rxlifecycle3.LifecycleProvider;

import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import io.reactivex.Observable;

public class BaseRxActivity extends SwipeBackActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a binding made
     * mid-lifecycle knows the current state.
     */
    public Subject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    public Observable<ActivityEvent> lifecycle() {
        // hide() returns a plain Observable view, so callers cannot cast it back and push events.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Streams composed with this complete when the given event is emitted, whatever the
        // current state.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is picked from the last emitted one, for example CREATE pairs with DESTROY
        // and START with STOP.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }


    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(ActivityEvent.STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // DESTROY is emitted after super.onDestroy, so bound streams end after the platform
        // teardown has run.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
    }
}
