/*
 * Paged response: the current level at tag 0, the per-level SLevelPrivInfo list at tag 1 and a map
 * from integer keys to SPrivDetail lists at tag 2. Both collections are optional on the wire. They
 * are decoded through static prototypes built once at class load, whose single element or entry
 * gives the decoder the types to construct.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetPrivPageRsp extends JceStruct {
    static ArrayList<SLevelPrivInfo> cache_priv_info_list = new ArrayList<SLevelPrivInfo>();

    static {
        cache_priv_info_list.add(new SLevelPrivInfo());
    }

    static Map<Integer, ArrayList<SPrivDetail>> cache_priv_detail_list;

    static {
        // The map prototype needs one entry so the decoder can see both the Integer key type and
        // the ArrayList<SPrivDetail> value type, and that list in turn needs one SPrivDetail to
        // fix its element type.
        cache_priv_detail_list = new HashMap<Integer, ArrayList<SPrivDetail>>();
        Integer key = 0;
        ArrayList<SPrivDetail> value = new ArrayList<SPrivDetail>();
        value.add(new SPrivDetail());
        cache_priv_detail_list.put(key, value);
    }

    public int cur_level = 0;   //当前等级

    public ArrayList<SLevelPrivInfo> priv_info_list = null;  //所有等级权益信息

    public Map<Integer, ArrayList<SPrivDetail>> priv_detail_list = null;

    public SGetPrivPageRsp() {
    }

    public SGetPrivPageRsp(int cur_level, ArrayList<SLevelPrivInfo> priv_info_list, Map<Integer, ArrayList<SPrivDetail>> priv_detail_list) {
        this.cur_level = cur_level;
        this.priv_info_list = priv_info_list;
        this.priv_detail_list = priv_detail_list;
    }

    /**
     * cur_level is always written, even when 0; the two collections are skipped when null.
     */
    public void writeTo(JceOutputStream os) {
        os.write(cur_level, 0);
        if (null != priv_info_list) {
            os.write(priv_info_list, 1);
        }
        if (null != priv_detail_list) {
            os.write(priv_detail_list, 2);
        }
    }

    public void readFrom(JceInputStream is) {
        this.cur_level = is.read(cur_level, 0, false);
        this.priv_info_list = (ArrayList<SLevelPrivInfo>) is.read(cache_priv_info_list, 1, false);
        this.priv_detail_list = (Map<Integer, ArrayList<SPrivDetail>>) is.read(cache_priv_detail_list, 2, false);
    }
}
