// Stand-in for the DLNA library's DeviceManager: the list of renderers found on the network and its listeners. The
// stand-in sends no search, so the list stays empty and no listener hears of a device.
package com.dlna.lib.device.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceManager {
    public interface Listener {
        void onAddDevice(RemoteDevice device);

        void onRemoveDevice(RemoteDevice device);

        void onUpdateDevice(RemoteDevice device);
    }

    private static final DeviceManager INSTANCE = new DeviceManager();
    private final List<RemoteDevice> devices = new ArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void searchDevices() {
    }

    public void stopSearch() {
    }

    public List<RemoteDevice> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addListener(Listener l) {
        listeners.add(l);
    }

    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    public void release() {
        devices.clear();
    }
}
