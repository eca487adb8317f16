package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;

/**
 * The gift card panel of the room's gift panel. The chat panels close it when they open, so two
 * panels never lie on top of each other.
 */
public class GiftCardManager {

    private static GiftCardManager sInstance;
    private boolean showing;

    private GiftCardManager(Context context) {
    }

    public static synchronized GiftCardManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GiftCardManager(context);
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
