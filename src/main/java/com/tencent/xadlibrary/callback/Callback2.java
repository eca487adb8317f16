package com.tencent.xadlibrary.callback;

/**
 * One step of an AsyncTask chain: turns p into a result; a thrown exception goes to the chain's
 * error step.
 */
public interface Callback2<P, R> {
    R call(P p) throws Exception;
}
