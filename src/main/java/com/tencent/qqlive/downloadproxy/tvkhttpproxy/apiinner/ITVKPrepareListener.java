/*
 * In-process prepareMP4 outcome per playerId, matching ITVKPrepareListenerAIDL.
 */
package com.tencent.qqlive.downloadproxy.tvkhttpproxy.apiinner;

/** In-process callback of prepareMP4. */
public interface ITVKPrepareListener {
    void onPrepareOK(int playerId);
    void onPrepareError(int playerId);
}
