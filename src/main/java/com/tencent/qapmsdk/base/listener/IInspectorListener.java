package com.tencent.qapmsdk.base.listener;

import com.tencent.qapmsdk.common.util.InspectUUID;

import java.util.List;

/**
 * Hears QAPM's leak inspector: which objects to skip, a leak found (true to dump it), the dump's
 * steps and its files.
 */
public interface IInspectorListener {
    boolean onFilter(Object object);

    boolean onLeaked(InspectUUID objectInspectUUIDInfo);

    void onCheckingLeaked(int refCount, String objInfo);

    List<String> onPrepareDump(String leakedObjInfo);

    void onHprofDumped(String hprofPath);

    void onFinishDump(boolean success, String objInfo, String zipPath);
}
