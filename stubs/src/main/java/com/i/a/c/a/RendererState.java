// Stand-in for the cast SDK's device (renderer) state: TransportState is the transport state of a device.
package com.i.a.c.a;

public class RendererState {
    public enum TransportState {
        Playing, Paused, Stopped, Transitioning, NoMediaPresent
    }
}
