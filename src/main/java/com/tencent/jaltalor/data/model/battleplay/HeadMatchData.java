/*
 * Turns a head-info protocol struct into a play cycle and a list of head match items, filling this
 * object in place rather than making a new one.
 */
package com.tencent.jaltalor.data.model.battleplay;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpHeadInfo;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpHeadInfoItem;

import java.util.ArrayList;

public class HeadMatchData implements LiveData{
    /**
     * The default of 3 stays when the struct passed in is of another type.
     */
    public int playCycle = 3;
    public ArrayList<HeadMatchItem> dataList;

    public static class HeadMatchItem {
        public String sportId;
        public String faceUrl;
        public String title;
        public int sportType;

        public HeadMatchItem(String sportId, String faceUrl, String title, int sportType) {
            this.sportId = sportId;
            this.faceUrl = faceUrl;
            this.title = title;
            this.sportType = sportType;
        }
    }

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {

        ArrayList<SElpHeadInfoItem> headInfos = null;
        if (jceStruct instanceof SElpHeadInfo) {
            SElpHeadInfo headInfo = (SElpHeadInfo)jceStruct;
            headInfos = headInfo.head_infos;
            playCycle = headInfo.play_cycle;
        }
        if (headInfos != null && !headInfos.isEmpty()) {
            dataList = new ArrayList<>();
            for (SElpHeadInfoItem item: headInfos) {
                // Copies four fields from each item, keeping the input order.
                HeadMatchItem tmpItem = new HeadMatchItem(item.sport_id, item.face_url, item.title, item.sport_type);
                dataList.add(tmpItem);
            }
        }
        return this;
    }

    @Override
    public void setData(Object obj) {

    }
}
