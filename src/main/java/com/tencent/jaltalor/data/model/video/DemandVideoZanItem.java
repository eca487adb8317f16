/*
 * An IDemandVideoItem for one user's zan record: uid, nickname, face URL and time, each set once
 * by the constructor.
 */
package com.tencent.jaltalor.data.model.video;

public class DemandVideoZanItem implements IDemandVideoItem {
  public long mUid;
  public String mNickName;
  public String mFaceUrl;
  public long mZanTime;

  public DemandVideoZanItem(long uid, String nickName, String faceUrl, long zanTime) {
    mUid = uid;
    mNickName = nickName;
    mFaceUrl = faceUrl;
    mZanTime = zanTime;
  }
}
