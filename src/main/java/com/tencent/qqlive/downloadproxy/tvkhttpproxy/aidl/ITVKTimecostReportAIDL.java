package com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl;

/** Binder view of a play's time-cost report (per stage, and per clip by index). */
public interface ITVKTimecostReportAIDL extends android.os.IInterface {
    /** Local-side stub, as aidl generates it: the binder is the object itself. */
    abstract class Stub extends android.os.Binder implements ITVKTimecostReportAIDL {
        public Stub() {
            attachInterface(this, "com.tencent.qqlive.downloadproxy.tvkhttpproxy.aidl.ITVKTimecostReportAIDL");
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }

    int syncTime() throws android.os.RemoteException;
    int getvinfo() throws android.os.RemoteException;
    int getM3U8() throws android.os.RemoteException;
    int getkey() throws android.os.RemoteException;
    int getTS(int leve) throws android.os.RemoteException;
    int getErrorCode(int leve) throws android.os.RemoteException;
    int getDNSTime(int leve) throws android.os.RemoteException;
    int getConnectTime(int leve) throws android.os.RemoteException;
    int getDataRecvTime(int leve) throws android.os.RemoteException;
    String getPlayURL() throws android.os.RemoteException;
    String getCDNID() throws android.os.RemoteException;
}
