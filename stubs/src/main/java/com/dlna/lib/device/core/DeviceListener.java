// Stand-in for the DLNA library's device listener: playback events of one device.
package com.dlna.lib.device.core;

public interface DeviceListener {
    void onPlay(RemoteDevice device);

    void onPause(RemoteDevice device);

    void onStop(RemoteDevice device);

    void onVolume(RemoteDevice device, int volume);

    void onMute(RemoteDevice device, boolean mute);

    void onProgress(RemoteDevice device, int progress);
}
