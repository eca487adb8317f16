// Stand-in for the QAPM SDK's Reporter: where a monitor hands its reports (none run here).
package com.tencent.qapmsdk.common.report;

public interface Reporter {
}
