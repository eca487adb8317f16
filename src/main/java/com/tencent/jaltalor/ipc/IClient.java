/*
 * Carries answers from the service back to a client over binder. The client's Stub subclass
 * unpacks a business id and optional Bundle in onTransact and calls sendToClient. Callers in
 * another process get a Proxy that writes the same fields into a Parcel. Both sides keep one
 * order: interface token, string, then a presence flag with the Bundle.
 */
package com.tencent.jaltalor.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface that the IPC client gives the server (shaped as the AIDL compiler shapes
 * it): the server sends a business id and its parameters back through it.
 */
public interface IClient extends IInterface {

    void sendToClient(String businessId, Bundle params) throws RemoteException;

    abstract class Stub extends Binder implements IClient {
        /**
         * Written first by the Proxy and checked by enforceInterface, which throws when the token
         * differs, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.tencent.jaltalor.ipc.IClient";
        static final int TRANSACTION_sendToClient = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IClient asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder living in this process yields the Stub itself, so calls stay plain method
            // calls; only a remote binder is wrapped in a Proxy.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IClient) {
                return (IClient) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_sendToClient) {
                data.enforceInterface(DESCRIPTOR);
                String businessId = data.readString();
                // A leading int of 0 means null params; any other value is followed by the Bundle,
                // matching the 1 or 0 flag that writeBundle writes.
                Bundle params = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                sendToClient(businessId, params);
                reply.writeNoException();
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IClient {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void sendToClient(String businessId, Bundle params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(businessId);
                    IServer.Stub.writeBundle(data, params);
                    mRemote.transact(TRANSACTION_sendToClient, data, reply, 0);
                    // Rethrows here an exception the remote sendToClient reported through the
                    // reply's marker.
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
