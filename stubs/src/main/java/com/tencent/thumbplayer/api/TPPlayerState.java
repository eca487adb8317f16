// Stand-in for ThumbPlayer's TPPlayerState: a player's state (the stand-in's numbering, see the constants).
package com.tencent.thumbplayer.api;

public class TPPlayerState {
    public static final int IDLE = 1, INITIALIZED = 2, PREPARING = 3, PREPARED = 4, STARTED = 5, PAUSED = 6,
            COMPLETE = 7, STOPPED = 8, ERROR = 9, RELEASED = 10;
    private volatile int state = IDLE;

    public void changeState(int newState) {
        state = newState;
    }

    public int state() {
        return state;
    }

    @Override
    public String toString() {
        return "TPPlayerState{" + state + "}";
    }
}
