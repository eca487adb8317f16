package com.tencent.qgplayer.rtmpsdk;

import android.os.Bundle;

/**
 * The player's events and status changes, as the statistics reports take them.
 */
public interface IQGStatListener {
    void onPlayEvent(int event, Bundle bundle);

    void onPlayerStatus(int status, Bundle bundle);
}
