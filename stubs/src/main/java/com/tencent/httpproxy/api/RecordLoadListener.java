// Stand-in for the TVK video download proxy's RecordLoadListener: told when the records are loaded.
package com.tencent.httpproxy.api;

public interface RecordLoadListener {
    void onRecordsLoaded();
}
