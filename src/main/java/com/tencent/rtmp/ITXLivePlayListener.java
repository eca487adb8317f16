package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Hears a TXLivePlayer: its play events (TXLiveConstants.PLAY_*, with details in param) and its
 * network status.
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
