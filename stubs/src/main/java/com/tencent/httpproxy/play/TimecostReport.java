// Stand-in for the TVK video download proxy's TimecostReport: a play's time-cost report.
package com.tencent.httpproxy.play;

public class TimecostReport {
}
