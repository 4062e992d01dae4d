package com.pelranix.ui.notice;

import android.content.Context;

import com.pelranix.Api.ApiManager;
import com.pelranix.AppContext;
import com.pelranix.bean.User;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server for the counts of waiting items now and then every minute while a user is
 * logged in, and hands each answer to the bound listeners (the to-do tab's badges).
 */
public class NoticeManager {

    private static final long INTERVAL_SECONDS = 60;
    /**
     * Weak references let a screen that never unbinds still be collected; dispatch drops the
     * cleared ones.
     */
    private static final List<WeakReference<NoticeNotify>> sNotifies = new ArrayList<>();
    /**
     * The last successful counts, replayed to late binders; null before the first answer and after
     * exitServer.
     */
    private static NoticeBean sNotice;
    private static Disposable sPolling;

    public interface NoticeNotify {
        void onNoticeArrived(NoticeBean noticeBean);
    }

    /**
     * Binds a listener; it gets the last counts at once when there are any.
     */
    public static void bindNotify(NoticeNotify notify) {
        for (WeakReference<NoticeNotify> ref : sNotifies) {
            // Compared by identity, so binding the same listener twice has no effect.
            if (ref.get() == notify) {
                return;
            }
        }
        sNotifies.add(new WeakReference<>(notify));
        if (sNotice != null) {
            notify.onNoticeArrived(sNotice);
        }
    }

    /**
     * Unbinds a listener whose screen is destroyed; it gets no more counts.
     */
    public static void unbindNotify(NoticeNotify notify) {
        for (Iterator<WeakReference<NoticeNotify>> it = sNotifies.iterator(); it.hasNext(); ) {
            if (it.next().get() == notify) {
                // Removing through the iterator is what allows removal while looping.
                it.remove();
            }
        }
    }

    /**
     * Asks for the counts now (after something was handled) and keeps polling.
     */
    public static void refeshServer(Context context) {
        // Stopping first leaves a single timer, however often this is called.
        stop();
        if (!AppContext.getInstance().isLogin()) {
            return;
        }
        // The user is captured once; a different login only takes effect at the next call.
        final User user = AppContext.getInstance().getLoginUser();
        // The first tick fires at once, then every 60 s. concatMap waits for each request before
        // the next, and a failed request yields nothing, so polling goes on after errors.
        sPolling = Observable.interval(0, INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .concatMap(tick -> ApiManager.getInstance()
                        .getMessageCount(String.valueOf(user.getId()), user.getToken())
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getRet() == 0 && result.getResult() != null) {
                        dispatch(result.getResult());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Stops polling and forgets the counts and the bound listeners, whose screens close (on logout
     * or leaving the app).
     */
    public static void exitServer(Context context) {
        stop();
        sNotice = null;
        sNotifies.clear();
    }

    private static void stop() {
        if (sPolling != null) {
            sPolling.dispose();
            sPolling = null;
        }
    }

    private static void dispatch(NoticeBean notice) {
        sNotice = notice;
        Iterator<WeakReference<NoticeNotify>> it = sNotifies.iterator();
        while (it.hasNext()) {
            NoticeNotify notify = it.next().get();
            // A listener that was collected is removed here instead of being called.
            if (notify == null) {
                it.remove();
            } else {
                notify.onNoticeArrived(notice);
            }
        }
    }
}
