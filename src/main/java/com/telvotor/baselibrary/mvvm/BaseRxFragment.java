/*
 * Feeds one BehaviorSubject with a FragmentEvent from each overridden lifecycle callback, and
 * builds RxLifecycle transformers from that subject. A stream composed with bindToLifecycle or
 * bindUntilEvent then completes at the matching event. A BehaviorSubject replays its latest item,
 * so a subscriber that joins late still learns the current state.
 */
package com.telvotor.baselibrary.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Mirrors each fragment callback as a FragmentEvent, so subscriptions can be bound to this
 * fragment's lifecycle.
 */
public class BaseRxFragment extends SupportFragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Holds the latest event. It has none before onAttach, so lifecycle() emits nothing until
     * then.
     */
    public Subject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    public Observable<FragmentEvent> lifecycle() {
        // Callers get a hidden view of the subject, not the subject itself.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The stream ends when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment pairs each event with the one that ends it. For example, a stream
        // subscribed after CREATE_VIEW completes at DESTROY_VIEW, and one subscribed after RESUME
        // completes at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each event is emitted after the superclass callback has run.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emitted from onViewCreated, so CREATE_VIEW means the view already exists, not that
        // onCreateView has started.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(FragmentEvent.STOP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // DETACH is the last event, so bindToLifecycle has no later event to end on after it.
        lifecycleSubject.onNext(FragmentEvent.DETACH);
    }
}
