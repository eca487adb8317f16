// Stand-in for the cast SDK's device controller: keeps the transport state the app sets, sends commands and tells a
// listener about playback. The stand-in reaches no device, so every command reports fail with NOT_REACHABLE.
package com.i.a.c.a;

import android.os.Handler;
import android.os.Looper;

import com.dlna.lib.device.core.DeviceListener;
import com.i.a.b.a.ActionCallback;
import com.i.a.b.b.ActionResponse;

public class DeviceController {
    public static final int NOT_REACHABLE = -1;
    protected RendererState.TransportState state = RendererState.TransportState.NoMediaPresent;
    protected DeviceListener listener;

    /** Sets the transport state (after a command). */
    public void setTransportState(RendererState.TransportState newState) {
        state = newState;
    }

    /** Plays (after a new transport URL was set, or after a pause). */
    public void play(ActionCallback callback) {
        send(callback);
    }

    /** Starts polling the position (no device answers here). */
    public void startPositionPolling() {
    }

    /** Starts polling the volume (no device answers here). */
    public void startVolumePolling() {
    }

    /** Sets the listener that hears of play, pause, stop, volume and progress. */
    public void setDeviceListener(DeviceListener l) {
        listener = l;
    }

    protected void send(ActionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.fail(new ActionResponse(NOT_REACHABLE)));
    }
}
