package com.tencent.xadlibrary.callback;

import org.json.JSONException;

/**
 * One step of an AsyncTask chain: turns p into a result; a thrown exception goes to the chain's
 * error step.
 */
public interface Callback2<P, R> {
    R apply(P p) throws JSONException;
}
