package com.tencent.jaltalor.data.model.video;

import java.util.ArrayList;

/**
 * A page of the users who liked a video, from SGetZanUserListRsp.
 */
public class VideoZanUserData {
    public int mTotalNum;
    public boolean mIsEnd;
    public ArrayList<DemandVideoZanItem> mZanUserList = new ArrayList<>();
}
