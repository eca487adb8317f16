/*
 * Returns a top_user list of SElpGetRecommendIdvSportItem at tag 0 and an esport_id string at tag
 * 1; each is omitted on write when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetRecommendIdvSportRsp extends JceStruct {
    public ArrayList<SElpGetRecommendIdvSportItem> top_user = null;
    public String esport_id = "";// app中配置的当前专区对应的电竞ID，当设置为1/0时表示在此场景禁用电竞赛事

    public SElpGetRecommendIdvSportRsp() {

    }

    public SElpGetRecommendIdvSportRsp(ArrayList<SElpGetRecommendIdvSportItem> top_user, String esport_id) {
        this.top_user = top_user;
        this.esport_id = esport_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.top_user) {
            _os.write(this.top_user, 0);
        }
        if (null != this.esport_id) {
            _os.write(this.esport_id, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The list is decoded against cache_top_user and cast unchecked; esport_id is read as a
        // plain string, and no check for the values named in its field comment is made here.
        this.top_user = (ArrayList<SElpGetRecommendIdvSportItem>) _is.read(cache_top_user, 0, false);
        this.esport_id = _is.readString(1, false);
    }

    static ArrayList<SElpGetRecommendIdvSportItem> cache_top_user;

    static {
        // One default item in the template list exposes the element type to the stream.
        cache_top_user = new ArrayList<SElpGetRecommendIdvSportItem>();
        SElpGetRecommendIdvSportItem item = new SElpGetRecommendIdvSportItem();
        cache_top_user.add(item);
    }
}
