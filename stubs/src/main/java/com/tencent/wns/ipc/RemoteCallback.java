// Stand-in for the WNS SDK's RemoteCallback: the answers of WnsClient's registration and transfer calls.
package com.tencent.wns.ipc;

public class RemoteCallback {
    public interface AuthCallback {
        void onAuthFinished(RemoteData.AuthArgs args, RemoteData.AuthResult result);
    }

    public interface TransferCallback {
        void onTransferFinished(RemoteData.TransferArgs args, RemoteData.TransferResult result);
    }
}
