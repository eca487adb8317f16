/*
 * Encodes the request paired with SElpGetRecommendPageRsp under tags 0 to 6. The fields are
 * page_num and page_size, longitude and latitude as strings, a list of appid strings, an area_id,
 * and an integer type flag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpGetRecommendPageReq extends JceStruct {
    public int page_num = 0;
    public int page_size = 0;
    public String longitude = "";
    public String latitude = "";
    public ArrayList<String> appid_list = null;
    public String area_id = "";//小区id
    public int type = 0;//0:user client 1:admin client

    public SElpGetRecommendPageReq() {

    }

    /**
     * Stores each argument as given; the parameter order matches the tag order 0 to 6.
     */
    public SElpGetRecommendPageReq(int page_num, int page_size, String longitude, String latitude, ArrayList<String> appid_list, String area_id, int type) {
        this.page_num = page_num;
        this.page_size = page_size;
        this.longitude = longitude;
        this.latitude = latitude;
        this.appid_list = appid_list;
        this.area_id = area_id;
        this.type = type;
    }

    /**
     * The three integers at tags 0, 1 and 6 are always written, while the strings and appid_list
     * are skipped when null; so an empty appid list is still sent, but a null one is not.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.page_num, 0);
        _os.write(this.page_size, 1);
        if (null != this.longitude) {
            _os.write(this.longitude, 2);
        }
        if (null != this.latitude) {
            _os.write(this.latitude, 3);
        }
        if (null != this.appid_list) {
            _os.write(this.appid_list, 4);
        }
        if (null != this.area_id) {
            _os.write(this.area_id, 5);
        }
        _os.write(this.type, 6);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.page_num = _is.read(this.page_num, 0, false);
        this.page_size = _is.read(this.page_size, 1, false);
        this.longitude = _is.readString(2, false);
        this.latitude = _is.readString(3, false);
        // cache_appid_list tells the stream that the list holds strings, and the result is cast
        // unchecked to ArrayList<String>.
        this.appid_list = (ArrayList<String>) _is.read(cache_appid_list, 4, false);
        this.area_id = _is.readString(5, false);
        this.type = _is.read(this.type, 6, false);
    }

    static ArrayList<String> cache_appid_list;

    static {
        // The template carries one string element only so that the element type is known at decode
        // time.
        cache_appid_list = new ArrayList<String>();
        String appid = "";
        cache_appid_list.add(appid);
    }
}
