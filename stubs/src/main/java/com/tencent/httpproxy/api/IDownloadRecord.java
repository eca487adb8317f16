// Stand-in for the TVK video download proxy's IDownloadRecord: an offline download's record as the proxy keeps it.
package com.tencent.httpproxy.api;

public interface IDownloadRecord extends DownloadRecordInfo {
}
