/*
 * A TextView that counts down whole seconds by posting a Runnable to itself once a second.
 * setSeconds loads the start value, and start shows the view and schedules the first tick. Each
 * tick decrements the count and then either reschedules itself or, at zero or below, stops and
 * calls the listener. stop and release cancel the pending tick, and release also drops the
 * listener.
 */
package com.tencent.jaltalor.presentation.widget.task;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Counts whole seconds down over the treasure box, one step a second, and tells its listener when
 * it reaches zero.
 */
public class CountDownView extends TextView {

    /** Horizontal shift of the chest against the countdown; the countdown sits centred on it. */
    public static final int LEFT_OFFSET = 0;

    private int seconds;
    private boolean running;
    private CountDownListener listener;

    /**
     * Example: setSeconds(3) then start shows 3. The ticks show 2, then 1, and the third tick
     * reaches 0, hides the view and fires onCountDownFinished.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            // With a start value of 1 or less, the first tick already ends the count, one second
            // after start.
            if (seconds <= 0) {
                // stop runs before the callback, so the listener sees isRunning false and may
                // start a new count.
                stop();
                if (listener != null) {
                    listener.onCountDownFinished();
                }
            } else {
                setText(String.valueOf(seconds));
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(30);
        setVisibility(GONE);
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public void start(CountDownListener listener) {
        this.listener = listener;
        // Removing any pending tick first keeps a repeated start from running two chains of ticks
        // at once.
        removeCallbacks(tick);
        running = true;
        setText(String.valueOf(seconds));
        setVisibility(VISIBLE);
        postDelayed(tick, 1000);
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        removeCallbacks(tick);
        running = false;
        setVisibility(GONE);
    }

    public void release() {
        stop();
        listener = null;
    }

    public interface CountDownListener {
        void onCountDownFinished();
    }
}
