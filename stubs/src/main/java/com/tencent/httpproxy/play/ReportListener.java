// Stand-in for the TVK video download proxy's ReportListener: receives the proxy's reports.
package com.tencent.httpproxy.play;

public interface ReportListener {
}
