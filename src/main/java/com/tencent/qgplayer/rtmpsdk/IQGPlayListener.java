package com.tencent.qgplayer.rtmpsdk;

import android.os.Bundle;

/**
 * The player's callbacks: play events (first frame, size change ...), status changes (a status
 * bundle carries "player_status_error_type" and a QGStatusError as "player_status_error_info"),
 * the periodic AV profile, and a value the engine asks of the host by type and key.
 */
public interface IQGPlayListener {
    void onPlayEvent(int event, Bundle bundle);

    void onPlayerStatus(int status, Bundle bundle);

    void onStatusChanged(QGAVProfile profile);

    byte[] onGetValue(int type, String key);
}
