package com.tencent.qgplayer.rtmpsdk;

/**
 * Told when an asynchronous stop of the player has finished.
 */
public interface IQGPlayerStopListener {
    void onStopCompleted();
}
