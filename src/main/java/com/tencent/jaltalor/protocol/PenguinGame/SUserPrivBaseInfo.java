/*
 * Holds a user's privilege base record and encodes it as JCE tags 0 to 9. The record has a uid, a
 * level, an experience total, a list of used medals, five further longs, and a map of long values
 * keyed by int. writeTo walks the fields in tag order and skips only the list and the map when
 * they are null. readFrom reads the same tags back, using the static sample containers to decode
 * tags 3 and 9.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SUserPrivBaseInfo extends JceStruct {


    public long lUid = 0L;


    public int iPriverLevel = 0;


    public long lTotalEmpirical = 0L;


    public ArrayList<SMedalDetail> vecUsedMedals = null;

    /**
     * One SMedalDetail sample, added when the class loads, tells the decoder the element type of
     * tag 3.
     */
    static ArrayList<SMedalDetail> cache_vecUsedMedals = new ArrayList<SMedalDetail>();


    public long lLastUpTs = 0L;


    public long lLastRemindTs = 0L;


    public long lLastAccessTs = 0L;


    public long lLastdecayExpTs = 0L;


    public long lLastExpRemindTs = 0L;


    public Map<Integer, Long> mapRemind = null;

    /**
     * Assigned in the static block with one Integer-to-Long sample entry, so the decoder can build
     * tag 9's map with matching key and value types.
     */
    static Map<Integer, Long> cache_mapRemind;


    static {// 构造容器对象.

        SMedalDetail vw = new SMedalDetail();
        cache_vecUsedMedals.add(vw);

        cache_mapRemind = new HashMap<Integer, Long>();

        Integer kw2 = 0;
        Long vw2 = 0L;
        cache_mapRemind.put(kw2, vw2);

    }


    public SUserPrivBaseInfo() {

    }


    /**
     * Stores the ten arguments as given. The list and map are kept by reference, so later changes
     * the caller makes to them show up in this object.
     */
    public SUserPrivBaseInfo(long lUid, int iPriverLevel, long lTotalEmpirical, ArrayList<SMedalDetail> vecUsedMedals, long lLastUpTs, long lLastRemindTs, long lLastAccessTs, long lLastdecayExpTs, long lLastExpRemindTs, Map<Integer, Long> mapRemind) {

        this.lUid = lUid;

        this.iPriverLevel = iPriverLevel;

        this.lTotalEmpirical = lTotalEmpirical;

        this.vecUsedMedals = vecUsedMedals;

        this.lLastUpTs = lLastUpTs;

        this.lLastRemindTs = lLastRemindTs;

        this.lLastAccessTs = lLastAccessTs;

        this.lLastdecayExpTs = lLastdecayExpTs;

        this.lLastExpRemindTs = lLastExpRemindTs;

        this.mapRemind = mapRemind;

    }


    public void writeTo(JceOutputStream _os) {

        _os.write(lUid, 0);

        _os.write(iPriverLevel, 1);

        _os.write(lTotalEmpirical, 2);

        if (null != vecUsedMedals) {

            _os.write(vecUsedMedals, 3);

        }

        _os.write(lLastUpTs, 4);

        _os.write(lLastRemindTs, 5);

        _os.write(lLastAccessTs, 6);

        _os.write(lLastdecayExpTs, 7);

        _os.write(lLastExpRemindTs, 8);

        if (null != mapRemind) {

            _os.write(mapRemind, 9);

        }

    }


    /**
     * Tag numbers must match writeTo exactly. Primitive fields fall back to their current values
     * when a tag is missing.
     */
    public void readFrom(JceInputStream _is) {

        this.lUid = _is.read(lUid, 0, false);

        this.iPriverLevel = _is.read(iPriverLevel, 1, false);

        this.lTotalEmpirical = _is.read(lTotalEmpirical, 2, false);

        this.vecUsedMedals = (ArrayList<SMedalDetail>) _is.read(cache_vecUsedMedals, 3, false);

        this.lLastUpTs = _is.read(lLastUpTs, 4, false);

        this.lLastRemindTs = _is.read(lLastRemindTs, 5, false);

        this.lLastAccessTs = _is.read(lLastAccessTs, 6, false);

        this.lLastdecayExpTs = _is.read(lLastdecayExpTs, 7, false);

        this.lLastExpRemindTs = _is.read(lLastExpRemindTs, 8, false);

        this.mapRemind = (Map<Integer, Long>) _is.read(cache_mapRemind, 9, false);

    }


}
