// Stand-in for the QAPM SDK's network ExtraInfo: details kept with a report's result.
package com.tencent.qapmsdk.common.network.data;

public class ExtraInfo {
}
