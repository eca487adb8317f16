/*
 * Reports whether video is playing in the background (1) or in the foreground (2); the constructor
 * always replaces the -1 default.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class VideoBackPlayEvent implements RxEvent {

    public static final int PLAYING_IN_BACK = 1;

    public static final int PLAYING_IN_FRONT = 2;

    private int mPlayType = -1;

    public VideoBackPlayEvent(int playType) {
        mPlayType = playType;
    }

    public int getPlayType() {
        return mPlayType;
    }

}
