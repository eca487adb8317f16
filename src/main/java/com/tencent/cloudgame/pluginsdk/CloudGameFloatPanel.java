package com.tencent.cloudgame.pluginsdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The panel that the app lays over a running cloud game; the game's events reach it as text.
 */
public abstract class CloudGameFloatPanel extends FrameLayout {

    public CloudGameFloatPanel(Context context) {
        super(context);
    }

    public abstract void onEvent(String event);
}
