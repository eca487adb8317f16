// Stand-in for the TVK video download proxy's DirectoryListener: told how a storage switch went.
package com.tencent.httpproxy.api;

public interface DirectoryListener {
    void onSwitchFailed(String path);

    void onSwitchSucceeded(String path);
}
