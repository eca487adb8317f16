/*
 * Converts a live-frame anchor list message into AnchorItem rows for display. getDataFromJceObj
 * rebuilds dataList from scratch on each call and returns this, while setData installs an
 * already-built list instead. Each row carries the anchor's counts, follow state, video
 * orientation and dual info, plus privilege data when the message includes it.
 */
package com.tencent.jaltalor.data.model.live;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;
import com.tencent.jaltalor.component.danmaku.business.repository.UserPrivilegeRepositoryImpl;
import com.tencent.jaltalor.data.model.video.DualInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SAnchorData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SAnchorDataItem;

import java.util.ArrayList;

public class AnchorData implements LiveData {

    public ArrayList<AnchorItem> dataList;

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        // Expects an SAnchorData with a non-null anchor_list, and any other struct type fails the
        // cast. The anchors keep their message order.
        ArrayList<SAnchorDataItem> jceDataList = ((SAnchorData) jceStruct).anchor_list;
        dataList = new ArrayList<>();
        for (SAnchorDataItem sAnchorDataItem : jceDataList) {
            AnchorItem anchorItem = new AnchorItem();
            anchorItem.anchorId = sAnchorDataItem.anchor_id;
            anchorItem.anchorName = sAnchorDataItem.anchor_name;
            anchorItem.url = sAnchorDataItem.url;
            anchorItem.fansCnt = sAnchorDataItem.fans_cnt;
            anchorItem.videoCnt = sAnchorDataItem.video_cnt;
            // has_followed counts as followed only when it is exactly 1.
            anchorItem.hasFollow = (sAnchorDataItem.has_followed == 1);
            // Without v_attr, videoPattern stays 0 and dualInfo stays null, so readers must
            // null-check dualInfo.
            if (sAnchorDataItem.v_attr != null) {
                anchorItem.videoPattern = sAnchorDataItem.v_attr.hv_direction;
                anchorItem.dualInfo = new DualInfo(sAnchorDataItem.v_attr.dual_type, sAnchorDataItem.v_attr.dual_id);
            }
            SPrivBaseBatchInfo info = sAnchorDataItem.user_priv;
            // Without user_priv the row keeps its empty default UserPrivilege rather than null.
            if (info != null) {
                anchorItem.userPrivilege = UserPrivilegeRepositoryImpl.getUserPrivilege(info.priv_base_new, info.used_medals);
            }
            dataList.add(anchorItem);
        }
        return this;
    }

    @Override
    public void setData(Object data) {
        // Unchecked cast: the argument must be an ArrayList of AnchorItem, or null.
        this.dataList = (ArrayList<AnchorItem>) data;
    }


    /**
     * This is an inner, non-static class, so each row keeps a reference to the AnchorData that
     * made it and can only be created through an instance.
     */
    public class AnchorItem {

        public long anchorId;                // int64  主播Id

        public String anchorName;            // string  姓名

        public String url;                    // string  头像url

        public int fansCnt;                // int32  粉丝数量

        public int videoCnt;                // int32  视频数量

        public boolean hasFollow;            // int8  是否关注主播

        public int videoPattern;                    // 横竖屏

        public DualInfo dualInfo;

        public boolean hasReport = false;

        public UserPrivilege userPrivilege = new UserPrivilege(); // 使用的特权信息
    }
}
