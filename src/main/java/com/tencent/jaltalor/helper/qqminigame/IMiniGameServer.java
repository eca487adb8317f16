/*
 * Defines a Binder interface through which another process asks for a MiniGameProcessData
 * snapshot. Stub.asInterface turns an IBinder into the local object when it is in the same
 * process, or into a Proxy otherwise. The Proxy writes the token and call code; Stub.onTransact
 * checks the token, calls the subclass's obtainMiniGameProcessData and writes a flag plus the
 * data. The Proxy reads the flag to rebuild the object, or uses a registered default
 * implementation if the call went unhandled.
 */
package com.tencent.jaltalor.helper.qqminigame;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMiniGameServer extends IInterface {

    MiniGameProcessData obtainMiniGameProcessData() throws RemoteException;

    abstract class Stub extends Binder implements IMiniGameServer {
        private static final String DESCRIPTOR = "com.tencent.jaltalor.helper.qqminigame.IMiniGameServer";

        /**
         * The only call code; Proxy and Stub must use the same value to reach this method.
         */
        static final int TRANSACTION_obtainMiniGameProcessData = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMiniGameServer asInterface(IBinder obj) {
            if ((obj == null)) return null;
            // A local interface means the binder lives in this process, so calls skip parceling
            // entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IMiniGameServer))) {
                return (IMiniGameServer) iin;
            }
            return new Proxy(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_obtainMiniGameProcessData:
                    // Rejects a parcel whose interface token is not DESCRIPTOR, so a caller of
                    // another interface cannot reach this method.
                    data.enforceInterface(DESCRIPTOR);
                    MiniGameProcessData _result = this.obtainMiniGameProcessData();
                    reply.writeNoException();
                    if ((_result != null)) {
                        // The int written before the data tells the proxy whether an object
                        // follows; the proxy treats any nonzero value as present and zero as null.
                        reply.writeInt(IBinder.FIRST_CALL_TRANSACTION);
                        _result.writeToParcel(reply, IBinder.FIRST_CALL_TRANSACTION);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IMiniGameServer {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public MiniGameProcessData obtainMiniGameProcessData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                MiniGameProcessData _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // transact returns false when the remote side did not handle the code. In that
                    // case a registered default implementation answers locally instead.
                    boolean _status = mRemote.transact(TRANSACTION_obtainMiniGameProcessData, _data, _reply, 0);
                    if ((!_status && (getDefaultImpl() != null))) {
                        return getDefaultImpl().obtainMiniGameProcessData();
                    }
                    // Rethrows any exception the remote side reported, matching writeNoException,
                    // before the flag is read.
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = MiniGameProcessData.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Both parcels are recycled on every path, including the early return and
                    // thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public static IMiniGameServer sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(IMiniGameServer impl) {
            if ((Proxy.sDefaultImpl == null) && (impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IMiniGameServer getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * No-op implementation with no binder that always returns null data.
     */
    class Default implements IMiniGameServer {

        public IBinder asBinder() {
            return null;
        }

        public MiniGameProcessData obtainMiniGameProcessData() throws RemoteException {
            return null;
        }
    }
}
