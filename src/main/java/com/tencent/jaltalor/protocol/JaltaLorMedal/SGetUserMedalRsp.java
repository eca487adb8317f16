/*
 * Response bundling per-uid medal state under tags 0 to 5: a class medal list, a wear list,
 * achieve_val, a map of SMedalConfBase keyed by Integer, and medal_count. writeTo skips the three
 * collection tags when their fields are null but always writes the numeric ones. readFrom reads
 * the tags in the same ascending order and decodes each collection through static prototypes built
 * once in the static block.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetUserMedalRsp extends JceStruct {
    public long uid = 0L;
    public ArrayList<SClassMedalInfo> clist = null;
    public ArrayList<SWearMedalInfo> wear_list = null;
    public long achieve_val = 0L;
    public Map<Integer, SMedalConfBase> mconf = null;
    public int medal_count = 0;

    public SGetUserMedalRsp() {
    }

    public SGetUserMedalRsp(long uid, ArrayList<SClassMedalInfo> clist, ArrayList<SWearMedalInfo> wear_list,
                            long achieve_val, Map<Integer, SMedalConfBase> mconf, int medal_count) {
        this.uid = uid;
        this.clist = clist;
        this.wear_list = wear_list;
        this.achieve_val = achieve_val;
        this.mconf = mconf;
        this.medal_count = medal_count;
    }

    public void writeTo(JceOutputStream stream) {
        stream.write(this.uid, 0);
        if (null != this.clist) {
            stream.write(this.clist, 1);
        }

        if (null != this.wear_list) {
            stream.write(this.wear_list, 2);
        }

        stream.write(this.achieve_val, 3);
        if (null != this.mconf) {
            stream.write(this.mconf, 4);
        }

        stream.write(this.medal_count, 5);
    }

    /**
     * Each of the three static prototypes is shared by all instances and holds one placeholder
     * entry describing the element type, or the key and value types. They carry no data of their
     * own.
     */
    static ArrayList<SClassMedalInfo> cache_clist;
    static ArrayList<SWearMedalInfo> cache_wear_list;
    static Map<Integer, SMedalConfBase> cache_mconf;

    public void readFrom(JceInputStream stream) {
        this.uid = stream.read(this.uid, 0, false);
        // The raw casts are unchecked. The element type comes from the prototype handed to the
        // stream, not from the cast.
        this.clist = (ArrayList) stream.read(cache_clist, 1, false);
        this.wear_list = (ArrayList) stream.read(cache_wear_list, 2, false);
        this.achieve_val = stream.read(this.achieve_val, 3, false);
        this.mconf = (Map) stream.read(cache_mconf, 4, false);
        this.medal_count = stream.read(this.medal_count, 5, false);
    }

    static {
        cache_clist = new ArrayList<SClassMedalInfo>();
        SClassMedalInfo classInfo = new SClassMedalInfo();
        cache_clist.add(classInfo);
        cache_wear_list = new ArrayList<SWearMedalInfo>();
        SWearMedalInfo wearInfo = new SWearMedalInfo();
        cache_wear_list.add(wearInfo);
        cache_mconf = new HashMap<Integer, SMedalConfBase>();
        // The key 0 only fixes the map key type as Integer for decoding, and the empty
        // SMedalConfBase fixes the value type.
        Integer key = Integer.valueOf(0);
        SMedalConfBase conf = new SMedalConfBase();
        cache_mconf.put(key, conf);
    }

}
