// Stand-in for the TVK video download proxy's RecordSwitchListener: told which records moved storage.
package com.tencent.httpproxy.api;

import java.util.List;

public interface RecordSwitchListener {
    void onRecordsSwitched(List videoList, List offlineIdList);
}
