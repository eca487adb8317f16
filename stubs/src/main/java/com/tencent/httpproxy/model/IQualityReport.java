// Stand-in for the TVK video download proxy's IQualityReport: a play's quality report.
package com.tencent.httpproxy.model;

public interface IQualityReport {
}
