// Stand-in for the TVK video download proxy's DownloadRecordInfo: an offline download's record.
package com.tencent.httpproxy.api;

public interface DownloadRecordInfo {
}
