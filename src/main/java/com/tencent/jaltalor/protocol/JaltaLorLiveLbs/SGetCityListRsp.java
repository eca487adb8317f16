/*
 * Response struct holding a list of SLocationInfoItem at tag 0 and a map from string to such lists
 * at tag 1. writeTo skips either container when it is null. readFrom decodes both as optional tags
 * and passes static prototype containers that tell the stream the element types.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetCityListRsp extends JceStruct {
    public ArrayList<SLocationInfoItem> hot_city_list = null;
    public Map<String, ArrayList<SLocationInfoItem>> city_map = null;

    public SGetCityListRsp() {

    }

    public SGetCityListRsp(ArrayList<SLocationInfoItem> hot_city_list, Map<String, ArrayList<SLocationInfoItem>> city_map) {
        this.hot_city_list = hot_city_list;
        this.city_map = city_map;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.hot_city_list) {
            _os.write(this.hot_city_list, 0);
        }
        if (null != this.city_map) {
            _os.write(this.city_map, 1);
        }
    }

    /**
     * Generic element types are erased at runtime, so this prototype holds one sample item from
     * which the stream learns what to decode inside the list.
     */
    static ArrayList<SLocationInfoItem> cache_hot_city_list = new ArrayList<SLocationInfoItem>();

    static {
        SLocationInfoItem item = new SLocationInfoItem();
        cache_hot_city_list.add(item);
    }

    static Map<String, ArrayList<SLocationInfoItem>> cache_city_map;

    static {
        // The single entry gives the stream one key and one list value from which to take the
        // map's key and element types.
        cache_city_map = new HashMap<String, ArrayList<SLocationInfoItem>>();
        ArrayList<SLocationInfoItem> list = new ArrayList<SLocationInfoItem>();
        SLocationInfoItem listItem = new SLocationInfoItem();
        list.add(listItem);
        cache_city_map.put("", list);
    }

    public void readFrom(JceInputStream _is) {
        this.hot_city_list = (ArrayList<SLocationInfoItem>) _is.read(cache_hot_city_list, 0, false);
        this.city_map = (Map<String, ArrayList<SLocationInfoItem>>) _is.read(cache_city_map, 1, false);
    }
}
