/*
 * Carries client requests into the service process. A client's Proxy packs either a business id
 * with an optional Bundle, or its own IClient binder. The service's Stub subclass unpacks them in
 * onTransact and calls sendToServer or setClientBinder. setClientBinder hands the service an
 * IClient through which it can send answers back. writeBundle here sets the Bundle format for both
 * directions, since IClient's Proxy uses it too.
 */
package com.tencent.jaltalor.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface of IpcService (shaped as the AIDL compiler shapes it): a client sends a
 * business id with its parameters, and hands over its own IClient for the answers.
 */
public interface IServer extends IInterface {

    void sendToServer(String businessId, Bundle params) throws RemoteException;

    void setClientBinder(IClient client) throws RemoteException;

    abstract class Stub extends Binder implements IServer {
        private static final String DESCRIPTOR = "com.tencent.jaltalor.ipc.IServer";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION and must match on Proxy and Stub; renumbering
         * one side alone routes a call to the wrong method.
         */
        static final int TRANSACTION_sendToServer = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setClientBinder = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IServer asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IServer) {
                return (IServer) local;
            }
            return new Proxy(obj);
        }

        /**
         * Writes 1 followed by the Bundle, or 0 alone for null; both onTransact methods read the
         * int back before createFromParcel, so changing this format breaks both directions at
         * once.
         */
        static void writeBundle(Parcel data, Bundle params) {
            if (params != null) {
                data.writeInt(1);
                params.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The descriptor query is answered without enforceInterface because it carries no
                // interface token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendToServer: {
                    data.enforceInterface(DESCRIPTOR);
                    String businessId = data.readString();
                    Bundle params = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    sendToServer(businessId, params);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setClientBinder:
                    data.enforceInterface(DESCRIPTOR);
                    // The raw binder goes through IClient.Stub.asInterface: null stays null, a
                    // client in this process comes back as its Stub, and a remote one as a Proxy.
                    setClientBinder(IClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IServer {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void sendToServer(String businessId, Bundle params) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(businessId);
                    writeBundle(data, params);
                    mRemote.transact(TRANSACTION_sendToServer, data, reply, 0);
                    // Rethrows locally an exception that the service's sendToServer reported in
                    // the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setClientBinder(IClient client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null client is sent as a null binder, which the Stub side turns back into
                    // null.
                    data.writeStrongBinder(client != null ? client.asBinder() : null);
                    mRemote.transact(TRANSACTION_setClientBinder, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
