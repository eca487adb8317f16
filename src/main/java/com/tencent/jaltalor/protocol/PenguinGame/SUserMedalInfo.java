/*
 * Holds a user's medal state: a map of medal details and a map of medal times, both keyed by long,
 * plus a long and an int field, encoded as JCE tags 0 to 3. Each map is written only when
 * non-null, and readFrom decodes both maps with the static sample maps built when the class loads.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SUserMedalInfo extends JceStruct {


    public Map<Long, SMedalDetail> mapDedalList = null;

    /**
     * A sample map, given one entry in the static block, that tells the decoder the key and value
     * types for tag 0.
     */
    static Map<Long, SMedalDetail> cache_mapDedalList = new HashMap<Long, SMedalDetail>();


    public long lLastUpTs = 0L;


    public int iOutterRedMsg = 0;


    public Map<Long, SMedalTime> mapMedalTime = null;

    /**
     * Created in the static block rather than at its declaration. Either way it is filled before
     * any instance exists, because static initialization completes first.
     */
    static Map<Long, SMedalTime> cache_mapMedalTime;


    static {// 构造容器对象.

        Long kw = 0L;
        SMedalDetail vw = new SMedalDetail();
        cache_mapDedalList.put(kw, vw);

        cache_mapMedalTime = new HashMap<Long, SMedalTime>();

        Long kw2 = 0L;
        SMedalTime vw2 = new SMedalTime();
        cache_mapMedalTime.put(kw2, vw2);

    }


    public SUserMedalInfo() {

    }


    public SUserMedalInfo(Map<Long, SMedalDetail> mapDedalList, long lLastUpTs, int iOutterRedMsg, Map<Long, SMedalTime> mapMedalTime) {

        this.mapDedalList = mapDedalList;

        this.lLastUpTs = lLastUpTs;

        this.iOutterRedMsg = iOutterRedMsg;

        this.mapMedalTime = mapMedalTime;

    }


    public void writeTo(JceOutputStream _os) {

        if (null != mapDedalList) {

            _os.write(mapDedalList, 0);

        }

        _os.write(lLastUpTs, 1);

        _os.write(iOutterRedMsg, 2);

        if (null != mapMedalTime) {

            _os.write(mapMedalTime, 3);

        }

    }


    public void readFrom(JceInputStream _is) {

        this.mapDedalList = (Map<Long, SMedalDetail>) _is.read(cache_mapDedalList, 0, false);

        this.lLastUpTs = _is.read(lLastUpTs, 1, false);

        this.iOutterRedMsg = _is.read(iOutterRedMsg, 2, false);

        this.mapMedalTime = (Map<Long, SMedalTime>) _is.read(cache_mapMedalTime, 3, false);

    }


}
