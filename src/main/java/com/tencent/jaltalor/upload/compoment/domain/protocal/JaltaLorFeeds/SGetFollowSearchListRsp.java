/*
 * Holds the follow search result: a map from string keys to lists of SFollowSearchItem at tag 0,
 * and a map from integer to string at tag 1. Both maps are decoded against static prototype maps,
 * and each is skipped on write when null.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetFollowSearchListRsp extends JceStruct
{
    static Map<Integer, String> cache_noble_conf = new HashMap();
    static Map<String, ArrayList<SFollowSearchItem>> cache_list = new HashMap();
    public Map<Integer, String> noble_conf = null;
    public Map<String, ArrayList<SFollowSearchItem>> list = null;

    /**
     * Each prototype holds one sample entry: an empty-string key with a one-item list, and key 0
     * with an empty string. The stream derives the key and value types of each map from that
     * entry.
     */
    static
    {
        ArrayList<SFollowSearchItem> items = new ArrayList<>();
        items.add(new SFollowSearchItem());
        cache_list.put("", items);
        cache_noble_conf.put(Integer.valueOf(0), "");
    }

    public SGetFollowSearchListRsp() {}

    public SGetFollowSearchListRsp(Map<String, ArrayList<SFollowSearchItem>> list, Map<Integer, String> noble_conf)
    {
        this.list = list;
        this.noble_conf = noble_conf;
    }

    public void readFrom(JceInputStream stream)
    {
        // The order of the reads matches the tags, 0 then 1, and both tags are optional. The casts
        // are unchecked, so the map types depend only on the prototypes.
        this.list = ((Map)stream.read(cache_list, 0, false));
        this.noble_conf = ((Map)stream.read(cache_noble_conf, 1, false));
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.list != null) {
            stream.write(this.list, 0);
        }
        if (this.noble_conf != null) {
            stream.write(this.noble_conf, 1);
        }
    }
}
