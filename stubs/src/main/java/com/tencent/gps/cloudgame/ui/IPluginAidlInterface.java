// Stand-in for the cloud-game plugin's AIDL interface IPluginAidlInterface: the host's calls into the
// plugin's service. No plugin is installed here, so no binder offers it (asInterface gives null for any
// binder that is not a local implementation).
package com.tencent.gps.cloudgame.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPluginAidlInterface extends IInterface {
    void registerListener(IPluginCallbackListener listener) throws RemoteException;

    int call(String cmd) throws RemoteException;

    abstract class Stub extends Binder implements IPluginAidlInterface {
        public static IPluginAidlInterface asInterface(IBinder binder) {
            return binder instanceof IPluginAidlInterface ? (IPluginAidlInterface) binder : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
