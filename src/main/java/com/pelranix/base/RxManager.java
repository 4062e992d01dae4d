package com.pelranix.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Keeps the subscriptions of one owner, to be cleared together, and carries events between
 * screens: what is posted under a name reaches everything registered with on under that name, on
 * any RxManager.
 */
public class RxManager {

    /**
     * One bus serves all managers, and toSerialized lets any thread post. Events posted before a
     * subscription are not replayed to it.
     */
    private static final Subject<Event> BUS = PublishSubject.<Event>create().toSerialized();
    private static RxManager defaultManager;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public static synchronized RxManager getDefault() {
        if (defaultManager == null) {
            defaultManager = new RxManager();
        }
        return defaultManager;
    }

    public void on(String eventName, Consumer<Object> action) {
        // If action throws, RxJava ends this subscription and prints the error, so later events
        // are missed.
        add(BUS.filter(event -> event.name.equals(eventName))
                .map(event -> event.content)
                .subscribe(action, Throwable::printStackTrace));
    }

    public void post(Object eventName, Object content) {
        // String.valueOf turns any name into text, so posting 5 reaches on("5") and null reaches
        // on("null").
        BUS.onNext(new Event(String.valueOf(eventName), content));
    }

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void clear() {
        // clear, unlike dispose, leaves the manager usable for new subscriptions.
        mCompositeDisposable.clear();
    }

    private static class Event {
        final String name;
        final Object content;

        Event(String name, Object content) {
            this.name = name;
            this.content = content;
        }
    }
}
