// Stand-in for the DLNA library's RemoteDevice: one renderer (name and uuid) and the commands sent to it. No device is
// ever found by the stand-in, so a RemoteDevice exists only where a run makes one; its commands report fail.
package com.dlna.lib.device.core;

import android.os.Handler;
import android.os.Looper;

import com.dlna.lib.control.callback.DeviceCallback;
import com.dlna.lib.control.error.DlnaError;
import com.i.a.b.a.ActionCallback;
import com.i.a.c.a.DeviceController;

public class RemoteDevice extends DeviceController {
    public static class Info {
        public final String name;
        public final String uuid;

        public Info(String name, String uuid) {
            this.name = name;
            this.uuid = uuid;
        }
    }

    private final Info info;

    public RemoteDevice(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        return info;
    }

    public DeviceState.DeviceStatus getPlayState() {
        return DeviceState.DeviceStatus.valueOf(state.name());
    }

    public void setAVTransportUrl(String url, ActionCallback callback) {
        send(callback);
    }

    public void pause(ActionCallback callback) {
        send(callback);
    }

    public void stop(ActionCallback callback) {
        send(callback);
    }

    public void getVolume(ActionCallback callback) {
        send(callback);
    }

    public void setVolume(int volume, DeviceCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.fail(new DlnaError(NOT_REACHABLE)));
    }

    /** Stops the polling that startPositionPolling() and startVolumePolling() start (none runs here). */
    public void stopTimer() {
    }

    /** Drops the commands waiting for an answer (none wait here). */
    public void clearPending() {
    }
}
