// Stand-in for the QAPM performance monitor's InspectUUID: the identity of an object the leak inspector
// watches, as handed to IInspectorListener.onLeaked.
package com.tencent.qapmsdk.common.util;

public class InspectUUID {
}
