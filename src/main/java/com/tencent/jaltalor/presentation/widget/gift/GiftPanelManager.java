package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;

/**
 * The gift panel of the room's gift panel. The chat panels close it when they open, so two
 * panels never lie on top of each other.
 */
public class GiftPanelManager {

    private static GiftPanelManager sInstance;
    private boolean showing;

    private GiftPanelManager(Context context) {
    }

    public static synchronized GiftPanelManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GiftPanelManager(context);
        }
        return sInstance;
    }

    public static synchronized boolean hasInstance() {
        return sInstance != null;
    }

    public static synchronized boolean isShowing() {
        return sInstance != null && sInstance.showing;
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
