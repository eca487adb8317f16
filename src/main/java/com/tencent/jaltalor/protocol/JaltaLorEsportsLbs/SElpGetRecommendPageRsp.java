/*
 * Returns a page of SElpSportInfo entries together with a top_pic_url, an is_end flag and a
 * slogan, under tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetRecommendPageRsp extends JceStruct {
    public ArrayList<SElpSportInfo> sport_info_list = null;
    public String top_pic_url = "";
    public int is_end = 0;
    public String slogan = "";

    public SElpGetRecommendPageRsp() {

    }

    public SElpGetRecommendPageRsp(ArrayList<SElpSportInfo> sport_info_list, String top_pic_url, int is_end, String slogan) {
        this.sport_info_list = sport_info_list;
        this.top_pic_url = top_pic_url;
        this.is_end = is_end;
        this.slogan = slogan;
    }

    /**
     * Only is_end at tag 2 is written on every call; the list and both strings drop out when null,
     * leaving gaps in the tag sequence that readFrom tolerates because every read is not required.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.sport_info_list) {
            _os.write(this.sport_info_list, 0);
        }
        if (null != this.top_pic_url) {
            _os.write(this.top_pic_url, 1);
        }
        _os.write(this.is_end, 2);
        if (null != this.slogan) {
            _os.write(this.slogan, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // sport_info_list is decoded against the static template and cast unchecked; is_end falls
        // back to its current value when tag 2 is missing.
        this.sport_info_list = (ArrayList<SElpSportInfo>) _is.read(cache_sport_info_list, 0, false);
        this.top_pic_url = _is.readString(1, false);
        this.is_end = _is.read(this.is_end, 2, false);
        this.slogan = _is.readString(3, false);
    }

    static ArrayList<SElpSportInfo> cache_sport_info_list;

    static {
        // A single default SElpSportInfo gives the stream the element type; this template is
        // separate from the one in SElpGetMySportRsp, though both hold the same type.
        cache_sport_info_list = new ArrayList<SElpSportInfo>();
        SElpSportInfo info = new SElpSportInfo();
        cache_sport_info_list.add(info);
    }
}
