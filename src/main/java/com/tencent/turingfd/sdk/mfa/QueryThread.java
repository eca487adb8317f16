/*
 * Worker started by AbstractIdProvider.query. It calls the provider's queryId on the bound binder,
 * stores the result, unbinds the connection and then notifies the lock that query waits on.
 * Failures go into codeRef: -102 when queryId throws and -103 when unbinding throws. When both
 * fail, -103 is recorded last and wins.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

public class QueryThread extends Thread {

    /**
     * Raw AtomicReference fields; run casts their contents to IBinder and ServiceConnection.
     */
    public final AtomicReference binderRef;
    public final AtomicReference codeRef;
    public final AtomicReference resultRef;
    public final Context context;
    public final AtomicReference connectionRef;
    public final Object lock;
    public final AbstractIdProvider provider;

    public QueryThread(
            AbstractIdProvider provider,
            AtomicReference binderRef,
            AtomicReference codeRef,
            AtomicReference resultRef,
            Context context,
            AtomicReference connectionRef,
            Object lock
    ) {
        this.provider = provider;
        this.binderRef = binderRef;
        this.codeRef = codeRef;
        this.resultRef = resultRef;
        this.context = context;
        this.connectionRef = connectionRef;
        this.lock = lock;
    }

    @Override
    public void run() {
        String string = "";

        try {
            string = provider.queryId((IBinder) binderRef.get());
        } catch (Throwable ignored) {
            codeRef.set(-102);
        }

        // Stored even when queryId failed, in which case the result is "".
        resultRef.set(string);

        // Unbinding runs on both success and failure, releasing the binding made in bind.
        try {
            context.unbindService((ServiceConnection) connectionRef.get());
        } catch (Throwable ignored) {
            codeRef.set(-103);
        }

        // Notifying last means a waiter that wakes here already sees the final codeRef and
        // resultRef values.
        synchronized (lock) {
            try {
                lock.notifyAll();
            } catch (Throwable ignored) {
            }
        }
    }
}
