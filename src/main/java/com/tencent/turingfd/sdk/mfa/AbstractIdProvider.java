/*
 * Fetches an identifier string from a bound Android service and wraps it in an OaidResult with a
 * status code. getInfo reuses the cached result only while its code is 0. refresh always looks the
 * identifier up again. refreshOaid calls bind, which waits up to 1000 ms for BinderConnection to
 * fill binderRef. It then calls query, which runs queryId on a QueryThread and waits about 1000 ms
 * more. The codes are 0 for success, -100 when bindService refuses, -105 on a timeout, -102 or
 * -103 from QueryThread, and -1 when an exception escapes.
 */
package com.tencent.turingfd.sdk.mfa;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractIdProvider implements DeviceIdProvider {

    /**
     * Null until the first getInfo or refresh; each later lookup replaces it whole.
     */
    public OaidResult result;

    /**
     * Subclasses read the identifier from the service binder; a throw here is recorded as -102 by
     * QueryThread.
     */
    public abstract String queryId(IBinder binder) throws Exception;

    @Override
    public OaidResult getInfo(Context context) {
        // Any nonzero code, such as -105 after a timeout, makes the next getInfo bind again
        // instead of serving the failure.
        if (result == null || result.code != 0) {
            result = refreshOaid(context);
        }
        return result;
    }

    @Override
    public void refresh(Context context) {
        result = refreshOaid(context);
    }

    /**
     * Refresh OAID information.
     */
    public final OaidResult refreshOaid(Context context) {
        // Default OAID is empty
        AtomicReference<String> oaidRef = new AtomicReference<>();
        // An empty default means every failure path returns "" rather than null.
        oaidRef.set("");

        // Stays -1 only if bind or query throws, for example when the ServiceIdProvider cast in
        // bind fails.
        int resultCode = -1;
        try {
            AtomicReference<IBinder> binderRef = new AtomicReference<>();
            AtomicReference<ServiceConnection> connectionRef = new AtomicReference<>();

            resultCode = bind(context, binderRef, connectionRef);

            if (resultCode == 0) {
                // The query runs only after a successful bind, so binderRef is known to be
                // non-null here.
                resultCode = query(context, binderRef, connectionRef, oaidRef);
            }
        } catch (Throwable ignored) {
        }
        return new OaidResult(oaidRef.get(), resultCode);
    }

    public final int bind(Context context,
          AtomicReference<IBinder> binderRef,
          AtomicReference<ServiceConnection> connectionRef) {

        // Throws for providers that are not a ServiceIdProvider
        ServiceIdProvider serviceProvider = (ServiceIdProvider) this;

        // The target is an explicit component built from Caelum-decoded strings, so only that one
        // service can answer.
        Intent intent = new Intent(Caelum.decode(Caelum.SERVICE_ACTION));
        ComponentName componentName = new ComponentName(
                Caelum.decode(Caelum.SERVICE_PACKAGE),
                Caelum.decode(Caelum.SERVICE_CLASS)
        );
        intent.setComponent(componentName);

        // This lock and binderRef are handed to BinderConnection; the timed wait below can end
        // early only if that lock is notified.
        Object lock = new Object();

        BinderConnection connection = new BinderConnection(
                this, binderRef, connectionRef, lock
        );
        boolean success = context.bindService(
                intent,
                connection, Context.BIND_AUTO_CREATE
        );

        if (!success) {
            return -100;
        }

        // Checking first skips the wait when the binder has already arrived during bindService, so
        // a notify that came before the wait cannot cost the full 1000 ms.
        if (binderRef.get() == null) {
            synchronized (lock) {
                try {
                    lock.wait(1000L);
                } catch (Throwable ignored) {
                }
            }
        }

        // Still no binder after the timeout: the connection is unbound so it does not stay
        // registered, and -105 reports the timeout.
        if (binderRef.get() == null) {
            try {
                context.unbindService(connection);
            } catch (Throwable ignored) {
            }
            return -105;
        }
        return 0;
    }

    /**
     * Returns the code QueryThread recorded: 0, -102 or -103. The wait lasts at most about 1000
     * ms. If the thread is still running then (after a short join, since it may still be
     * leaving run after its notify), -105 is returned.
     */
    public final int query(Context context,
          AtomicReference<IBinder> binderRef,
          AtomicReference<ServiceConnection> connectionRef,
          AtomicReference<String> oaidRef) {

        // A fresh lock for each query means a notify left over from an earlier query cannot cut
        // this wait short.
        Object lock = new Object();
        // Starts at 0; QueryThread overwrites it only when a step fails.
        AtomicReference<Integer> resultCode = new AtomicReference<>(0);

        Thread thread = new QueryThread(
                this,
                binderRef,
                resultCode,
                oaidRef,
                context,
                connectionRef,
                lock
        );
        thread.start();

        // If QueryThread notifies before this wait begins, the wait runs the full 1000 ms; the
        // join below then finds the thread finished.
        synchronized (lock) {
            try {
                lock.wait(1000L);
            } catch (Throwable ignored) {
            }
        }

        try {
            thread.join(50L);
        } catch (Throwable ignored) {
        }
        // A thread still running is left to finish on its own and is not interrupted; its late
        // result is discarded because -105 is returned.
        if (thread.isAlive()) {
            return -105;
        }
        return resultCode.get();
    }
}
