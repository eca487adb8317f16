/*
 * Defines the binder interface that the NOW proxy calls from its process, with a Stub that unpacks
 * each incoming transaction and forwards it to setClient or handleMessage. A service implements
 * the two methods by extending Stub. The caller must write the interface token first and then the
 * arguments in the order they are read here.
 */
package com.tencent.intervideo.nowproxy.proxyinner.channel;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The channel service's binder: the NOW proxy registers its client and sends its messages.
 */
public interface ChannelBinder extends IInterface {
    String DESCRIPTOR = "com.tencent.intervideo.nowproxy.proxyinner.channel.ChannelBinder";
    int TRANSACTION_setClient = IBinder.FIRST_CALL_TRANSACTION;
    /**
     * Transaction codes count up from FIRST_CALL_TRANSACTION, so the calling side must number
     * these two methods in the same order.
     */
    int TRANSACTION_handleMessage = IBinder.FIRST_CALL_TRANSACTION + 1;

    void setClient(ChannelClient client) throws RemoteException;

    void handleMessage(int mainCmd, ToService msg) throws RemoteException;

    abstract class Stub extends Binder implements ChannelBinder {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process, so those calls skip the parcel.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setClient:
                    data.enforceInterface(DESCRIPTOR);
                    setClient(ChannelClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_handleMessage:
                    data.enforceInterface(DESCRIPTOR);
                    int mainCmd = data.readInt();
                    // A leading int tells whether a ToService follows. With 0 the message is null;
                    // with any other value the parcelable was written right after that int.
                    ToService msg = data.readInt() != 0 ? ToService.CREATOR.createFromParcel(data) : null;
                    handleMessage(mainCmd, msg);
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not handled here go to Binder, which answers its own standard codes
                    // and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
