package com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl;

/** Binder callback: every ad clip is downloaded. */
public interface ITVKAdvDownloadListenerAIDL extends android.os.IInterface {
    /** Local-side stub, as aidl generates it: the binder is the object itself. */
    abstract class Stub extends android.os.Binder implements ITVKAdvDownloadListenerAIDL {
        public Stub() {
            attachInterface(this, "com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKAdvDownloadListenerAIDL");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    void onAllAdvDownloadFinish() throws android.os.RemoteException;
}
