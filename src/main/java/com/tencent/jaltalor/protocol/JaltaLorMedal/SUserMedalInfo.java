/*
 * Describes one user's medal state under tags 0 to 4: a uid, a map from Integer key to
 * SUserMedalScore, a list of SWearMedalInfo, and the longs achieve_val and update_ts. writeTo
 * skips the map and the list when they are null. readFrom decodes both using the static
 * cache_medals and cache_wear_list as patterns, each seeded with one default element in the static
 * block.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SUserMedalInfo extends JceStruct {
    /**
     * Both cache fields are static, so every instance and every decode shares the same two pattern
     * collections.
     */
    static Map<Integer, SUserMedalScore> cache_medals;
    static ArrayList<SWearMedalInfo> cache_wear_list;
    public long uid = 0;
    public Map<Integer, SUserMedalScore> medals = null;
    /**
     * Both collections default to null rather than empty, so a new SUserMedalInfo writes only tags
     * 0, 3 and 4.
     */
    public ArrayList<SWearMedalInfo> wear_list = null;
    public long achieve_val = 0;
    public long update_ts = 0;

    static {
        HashMap<Integer, SUserMedalScore> medalMap = new HashMap<>();
        cache_medals = medalMap;
        medalMap.put(0, new SUserMedalScore());
        ArrayList<SWearMedalInfo> wearList = new ArrayList<>();
        cache_wear_list = wearList;
        // The list needs one sample element, just as the map needs one sample entry under key 0,
        // so the stream has an element to decode against.
        wearList.add(new SWearMedalInfo());
    }

    public SUserMedalInfo() {
    }

    public SUserMedalInfo(long uid, Map<Integer, SUserMedalScore> medals, ArrayList<SWearMedalInfo> wear_list, long achieve_val, long update_ts) {
        this.uid = uid;
        this.medals = medals;
        this.wear_list = wear_list;
        this.achieve_val = achieve_val;
        this.update_ts = update_ts;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        Map<Integer, SUserMedalScore> medalMap = this.medals;
        if (medalMap != null) {
            jceOutputStream.write(medalMap, 1);
        }
        ArrayList<SWearMedalInfo> wearList = this.wear_list;
        if (wearList != null) {
            jceOutputStream.write(wearList, 2);
        }
        jceOutputStream.write(this.achieve_val, 3);
        jceOutputStream.write(this.update_ts, 4);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        // The decoded map and list replace whatever medals and wear_list held before the call.
        this.medals = (Map) jceInputStream.read(cache_medals, 1, false);
        this.wear_list = (ArrayList) jceInputStream.read(cache_wear_list, 2, false);
        this.achieve_val = jceInputStream.read(this.achieve_val, 3, false);
        this.update_ts = jceInputStream.read(this.update_ts, 4, false);
    }
}
