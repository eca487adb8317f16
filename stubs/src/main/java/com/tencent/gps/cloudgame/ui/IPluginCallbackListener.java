// Stand-in for the cloud-game plugin's AIDL interface IPluginCallbackListener: the plugin's events to the host.
package com.tencent.gps.cloudgame.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPluginCallbackListener extends IInterface {
    void onRespond(String event) throws RemoteException;

    abstract class Stub extends Binder implements IPluginCallbackListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
