// Stand-in for ThumbPlayer's TPPlayerStateStrategy: whether a call is allowed in the current state. The call
// ids are the app's: 5 start, 6 pause, 7 stop, 9 seek (others are allowed unless released).
package com.tencent.thumbplayer.adapter;

import com.tencent.thumbplayer.api.TPPlayerState;

public class TPPlayerStateStrategy {
    private final TPPlayerState state;

    public TPPlayerStateStrategy(TPPlayerState state) {
        this.state = state;
    }

    public boolean validStateCall(int call) {
        int s = state.state();
        boolean ready = s == TPPlayerState.PREPARED || s == TPPlayerState.STARTED || s == TPPlayerState.PAUSED
                || s == TPPlayerState.COMPLETE;
        switch (call) {
            case 5:
            case 9:
                return ready;
            case 6:
                return s == TPPlayerState.STARTED || s == TPPlayerState.PAUSED;
            case 7:
                return ready || s == TPPlayerState.PREPARING || s == TPPlayerState.ERROR;
            default:
                return s != TPPlayerState.RELEASED;
        }
    }
}
