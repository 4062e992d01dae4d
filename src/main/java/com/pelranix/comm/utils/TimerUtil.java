/*
 * Runs a callback on the main thread after a first delay and then at a fixed period, by reposting
 * one Runnable to a main-looper Handler. The running flag and removeCallbacks together end the
 * chain when timeStop is called, and a second timeStart while running posts nothing.
 */
package com.pelranix.comm.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A ticking timer on the main thread: after delay ms, calls its listener every period ms until
 * stopped.
 */
public class TimerUtil {

    public interface OnTimerChangeListener {
        void doChange();
    }

    private final long delay;
    private final long period;
    private final OnTimerChangeListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    /**
     * Each tick posts itself again; the running check keeps a tick already under way from
     * rescheduling after a stop.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (running) {
                listener.doChange();
                handler.postDelayed(this, period);
            }
        }
    };

    public TimerUtil(long delay, long period, OnTimerChangeListener listener) {
        this.delay = delay;
        this.period = period;
        this.listener = listener;
    }

    public void timeStart() {
        // The guard stops a second chain of ticks, which would call the listener twice per period.
        if (!running) {
            running = true;
            handler.postDelayed(tick, delay);
        }
    }

    public void timeStop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Seconds as HH:mm:ss, e.g. 3725 as 01:02:05.
     */
    public String secondConvertHourMinSecond(Long second) {
        // A null value is shown as 00:00:00.
        long s = second == null ? 0 : second;
        return String.format("%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }
}
