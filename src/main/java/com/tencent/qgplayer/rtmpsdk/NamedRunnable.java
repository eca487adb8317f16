/*
 * Abstract Runnable whose toString returns the name passed to its constructor. Subclasses supply
 * run.
 */
package com.tencent.qgplayer.rtmpsdk;

import androidx.annotation.NonNull;

public abstract class NamedRunnable implements Runnable {
    private String name;

    public NamedRunnable(String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
