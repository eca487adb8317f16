/*
 * Both sides share one descriptor string and five transaction codes. A caller's Proxy writes the
 * descriptor as an interface token, sends a code and reads back either a remote exception or one
 * string. Stub.onTransact checks the token, runs the getter that matches the code, and writes a
 * no-exception marker followed by that string. asInterface hands back the Stub itself when the
 * binder lives in the same process, so parcels are marshalled only across processes.
 */
package com.tencent.hybrid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface through which a page process asks the main process for device facts
 * (IMEI, IMSI, model, brand, Android id). Stub is the main process's side, Proxy the caller's.
 */
public interface ISystemUtilAidlInterface extends IInterface {

    String getIMEI() throws RemoteException;

    String getIMSI() throws RemoteException;

    String getDeviceModel() throws RemoteException;

    String getDeviceBrand() throws RemoteException;

    String getAndroidId() throws RemoteException;

    abstract class Stub extends Binder implements ISystemUtilAidlInterface {
        /**
         * The Proxy writes this as the interface token and the Stub checks it with
         * enforceInterface, so the two sides must hold the same string or the call is refused.
         */
        private static final String DESCRIPTOR = "com.tencent.hybrid.ipc.ISystemUtilAidlInterface";
        /**
         * Proxy and onTransact both read these constants, so a code always reaches the getter of
         * the same name; for example, FIRST_CALL_TRANSACTION + 2 runs getDeviceModel.
         */
        static final int TRANSACTION_getIMEI = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getIMSI = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getDeviceModel = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getDeviceBrand = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getAndroidId = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can find it for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISystemUtilAidlInterface asInterface(IBinder obj) {
            if (obj == null) return null;
            // A binder from this process answers with the Stub itself, which is then called
            // directly; a remote binder answers null, so its calls go through a new Proxy.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISystemUtilAidlInterface) return (ISystemUtilAidlInterface) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework asking for the descriptor, so it is answered
            // without a token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            String result;
            switch (code) {
                case TRANSACTION_getIMEI: data.enforceInterface(DESCRIPTOR); result = getIMEI(); break;
                case TRANSACTION_getIMSI: data.enforceInterface(DESCRIPTOR); result = getIMSI(); break;
                case TRANSACTION_getDeviceModel: data.enforceInterface(DESCRIPTOR); result = getDeviceModel(); break;
                case TRANSACTION_getDeviceBrand: data.enforceInterface(DESCRIPTOR); result = getDeviceBrand(); break;
                case TRANSACTION_getAndroidId: data.enforceInterface(DESCRIPTOR); result = getAndroidId(); break;
                // Binder's own onTransact handles the other framework transactions and returns
                // false for any code it does not know.
                default: return super.onTransact(code, data, reply, flags);
            }
            // The marker must come before the string, because Proxy calls readException before
            // readString.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        private static class Proxy implements ISystemUtilAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Marshals one call that takes no arguments. Both parcels come from a pool and are
             * recycled in finally, even when transact throws or readException rethrows an error
             * that the Stub side wrote.
             */
            private String call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getIMEI() throws RemoteException {
                return call(TRANSACTION_getIMEI);
            }

            @Override
            public String getIMSI() throws RemoteException {
                return call(TRANSACTION_getIMSI);
            }

            @Override
            public String getDeviceModel() throws RemoteException {
                return call(TRANSACTION_getDeviceModel);
            }

            @Override
            public String getDeviceBrand() throws RemoteException {
                return call(TRANSACTION_getDeviceBrand);
            }

            @Override
            public String getAndroidId() throws RemoteException {
                return call(TRANSACTION_getAndroidId);
            }
        }
    }
}
