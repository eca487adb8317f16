// Stand-in for the QAPM performance monitor's IInspectorListener: the leak inspector's callbacks. The
// stand-in QAPM runs no inspector, so nothing calls them here.
package com.tencent.qapmsdk.base.listener;

import com.tencent.qapmsdk.common.util.InspectUUID;

import java.util.List;

public interface IInspectorListener {
    boolean onFilter(Object object);

    boolean onLeaked(InspectUUID objectInspectUUIDInfo);

    void onHprofDumped(String hprofPath);

    void onFinishDump(boolean success, String objInfo, String zipPath);

    void onCheckingLeaked(int refCount, String objInfo);

    List<String> onPrepareDump(String leakedObjInfo);
}
