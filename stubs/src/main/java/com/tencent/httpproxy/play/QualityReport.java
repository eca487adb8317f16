// Stand-in for the TVK video download proxy's QualityReport: a play's quality report.
package com.tencent.httpproxy.play;

public class QualityReport {
}
