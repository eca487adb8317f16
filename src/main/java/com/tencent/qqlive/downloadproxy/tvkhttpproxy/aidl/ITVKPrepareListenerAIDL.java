package com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl;

/** Binder callback of prepareMP4. */
public interface ITVKPrepareListenerAIDL extends android.os.IInterface {
    /** Local-side stub, as aidl generates it: the binder is the object itself. */
    abstract class Stub extends android.os.Binder implements ITVKPrepareListenerAIDL {
        public Stub() {
            attachInterface(this, "com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKPrepareListenerAIDL");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    void onPrepareOK(int playerId) throws android.os.RemoteException;
    void onPrepareError(int playerId) throws android.os.RemoteException;
}
