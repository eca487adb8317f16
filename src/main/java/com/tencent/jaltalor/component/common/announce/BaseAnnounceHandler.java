package com.tencent.jaltalor.component.common.announce;

import android.text.TextUtils;

import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.utils.CompareUtil;

public abstract class BaseAnnounceHandler implements IAnnounceHandler {
    private int mAnnounceType = AnnounceConstants.TYPE_NONE;
    private int mShow = 0;
    private String mVersion = "";

    /**
     * The version is stored as given; AnnounceHelper never passes null.
     */
    public BaseAnnounceHandler(int announceType, int show, String version) {
        mAnnounceType = announceType;
        mShow = show;
        mVersion = version;
    }

    @Override
    public boolean handleAnnounce(Announce announce) {
        return doHandleAnnounce(announce);
    }

    @Override
    public boolean canHandleAnnounce(Announce announce) {
        if (announce == null) {
            return false;
        }
        // Rejects when either type or show differs; both must match to pass this check.
        if ((mAnnounceType != announce.type) || (mShow != announce.show)) {
            return false;
        }

        if (!TextUtils.isEmpty(announce.minVer)) {
            // return true if mVersion greater or equal to minVer
            if (CompareUtil.compareVersion(announce.minVer, mVersion) > 0) {
                return false;
            }
        }
        // return true if mVersion less or equal to maxVer
        return TextUtils.isEmpty(announce.maxVer) || CompareUtil.compareVersion(announce.maxVer, mVersion) >= 0;
    }

    public abstract boolean doHandleAnnounce(Announce announce);
}
