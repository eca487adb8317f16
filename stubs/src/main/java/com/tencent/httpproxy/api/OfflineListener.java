// Stand-in for the TVK video download proxy's OfflineListener: the offline downloads' events (by record id).
package com.tencent.httpproxy.api;

import java.util.List;

public interface OfflineListener {
    void onAdded(String id);

    void onAddFailed(String id);

    void onError(String id);

    void onFinished(String id);

    void onUpdated(String id);

    void onRemoved(String id);

    void onRemoveFailed(String id);

    void onStarted(String id);

    void onStartFailed(String id);

    void onStopped(String id);

    void onStopFailed(String id);

    void onStateChanged(String id);

    void onBatchRemoved(List videoList, List offlineIdList);

    void onBatchStarted(List videoList, List offlineIdList);

    void onBatchStopped(List videoList, List offlineIdList);
}
