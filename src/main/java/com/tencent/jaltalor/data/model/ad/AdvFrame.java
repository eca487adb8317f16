package com.tencent.jaltalor.data.model.ad;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.ESPLASHFRAMEKEY;
import com.tencent.jaltalor.protocol.JaltaLorDynamicConfig.ESPLASHFRAMESHOWTYPE;

import java.util.Calendar;

/**
 * An ad frame (slot) of the splash config, which holds AdvFrameItems and counts how many of them
 * it has shown. Show counts of the items start again each day.
 */
public class AdvFrame {

    /** Which slot a frame is. */
    public enum FrameKey {
        KEY_AD(ESPLASHFRAMEKEY._EM_SPLASH_FRAME_KEY_AD),
        KEY_ACT(ESPLASHFRAMEKEY._EM_SPLASH_FRAME_KEY_ACT);

        private final int value;

        FrameKey(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** How an item of a frame is shown. */
    public enum FrameType {
        TYPE_SPA(ESPLASHFRAMESHOWTYPE._EM_SPLASH_FRAME_SHOW_TYPE_SPA),
        TYPE_ACT(ESPLASHFRAMESHOWTYPE._EM_SPLASH_FRAME_SHOW_TYPE_ACT);

        private final int value;

        FrameType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** How many items this frame has shown. */
    public int showCount;

    public void incrShowCount() {
        showCount++;
    }

    /** The start of today on the server clock, in seconds: shows before it count no more. */
    public static long getShowCountResetTime() {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(BaseApplication.getBaseApplication().getServerTime() * 1000L);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis() / 1000L;
    }
}
