// Stand-in for the DLNA library's DeviceState: DeviceStatus is a device's transport state.
package com.dlna.lib.device.core;

public class DeviceState {
    public enum DeviceStatus {
        Playing, Paused, Stopped, Transitioning, NoMediaPresent
    }
}
