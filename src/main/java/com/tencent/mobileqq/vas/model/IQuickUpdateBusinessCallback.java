package com.tencent.mobileqq.vas.model;

import com.tencent.mobileqq.vas.VasQuickUpdateEngine;

/**
 * The business side of the quick-update engine: whether an item may be updated, where it is
 * stored, whether it is there, and removing it.
 */
public interface IQuickUpdateBusinessCallback {
    boolean isFileExists(long bid, String scid);

    boolean canUpdate(long bid, String scid, String from);

    boolean deleteFiles(long bid, String scid);

    VasQuickUpdateEngine.TagItemInfo getItemInfo(long bid, String scid);
}
