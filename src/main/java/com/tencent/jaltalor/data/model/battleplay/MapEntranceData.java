/*
 * Reads the map entrance protocol struct into four strings: area id, background URL, title and
 * title number.
 */
package com.tencent.jaltalor.data.model.battleplay;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorEsportsLbs.SElpMapEntrance;

public class MapEntranceData implements LiveData {
    public String mAreaId;
    public String mBackgroundUrl;
    public String mTitle;
    public String mTitleNum;

    @Override
    public LiveData getDataFromJceObj(JceStruct jceStruct) {
        if (jceStruct instanceof SElpMapEntrance) {
            SElpMapEntrance elpMapEntrance = (SElpMapEntrance) jceStruct;
            mAreaId = elpMapEntrance.area_id;
            mBackgroundUrl = elpMapEntrance.bg_url;
            mTitle = elpMapEntrance.title;
            mTitleNum = elpMapEntrance.title_num;
            return this;
        }
        return null;
    }

    @Override
    public void setData(Object obj) {

    }
}
