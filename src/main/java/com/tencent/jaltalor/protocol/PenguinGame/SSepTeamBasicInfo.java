/*
 * Describes a team record as a JCE struct. It holds a string at tag 0, two string-keyed maps of
 * SSepEsportItem at tags 1 and 2, three integer-keyed maps of SSepFightInfo at tags 3 to 5, and a
 * long at tag 6. writeTo emits each map only when it is non-null, and readFrom decodes each map
 * with its own static cache as a type template. Because SSepEsportItem values sit inside two of
 * these maps, their own tag layout and caches come into play for every value decoded here.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSepTeamBasicInfo extends JceStruct {
    /**
     * Each cache holds one entry, keyed by an empty string or by 0. The entry only shows the
     * decoder the map's key and value types.
     */
    static Map<String, SSepEsportItem> cache_mapLaunchList = new HashMap<>();
    static Map<String, SSepEsportItem> cache_mapSignUpList;
    static Map<Integer, SSepFightInfo> cache_mapFightTotal;
    static Map<Integer, SSepFightInfo> cache_mapFightWin;
    static Map<Integer, SSepFightInfo> cache_mapFightLose;
    public String sTeamid = "";
    public Map<String, SSepEsportItem> mapLaunchList = null;
    public Map<String, SSepEsportItem> mapSignUpList = null;
    public Map<Integer, SSepFightInfo> mapFightTotal = null;
    public Map<Integer, SSepFightInfo> mapFightWin = null;
    public Map<Integer, SSepFightInfo> mapFightLose = null;
    public long uiLastUpTime = 0;

    public SSepTeamBasicInfo() {
    }

    /**
     * All maps are stored by reference, so the caller and this object share the same map objects.
     */
    public SSepTeamBasicInfo(String sTeamid, Map<String, SSepEsportItem> mapLaunchList, Map<String, SSepEsportItem> mapSignUpList, Map<Integer, SSepFightInfo> mapFightTotal, Map<Integer, SSepFightInfo> mapFightWin, Map<Integer, SSepFightInfo> mapFightLose, long uiLastUpTime) {
        this.sTeamid = sTeamid;
        this.mapLaunchList = mapLaunchList;
        this.mapSignUpList = mapSignUpList;
        this.mapFightTotal = mapFightTotal;
        this.mapFightWin = mapFightWin;
        this.mapFightLose = mapFightLose;
        this.uiLastUpTime = uiLastUpTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.sTeamid != null) {
            jceOutputStream.write(this.sTeamid, 0);
        }
        if (this.mapLaunchList != null) {
            jceOutputStream.write(this.mapLaunchList, 1);
        }
        if (this.mapSignUpList != null) {
            jceOutputStream.write(this.mapSignUpList, 2);
        }
        if (this.mapFightTotal != null) {
            jceOutputStream.write(this.mapFightTotal, 3);
        }
        if (this.mapFightWin != null) {
            jceOutputStream.write(this.mapFightWin, 4);
        }
        if (this.mapFightLose != null) {
            jceOutputStream.write(this.mapFightLose, 5);
        }
        // uiLastUpTime is the only field here written with no null check, because it is the only
        // primitive.
        jceOutputStream.write(this.uiLastUpTime, 6);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sTeamid = jceInputStream.readString(0, false);
        this.mapLaunchList = (Map) jceInputStream.read(cache_mapLaunchList, 1, false);
        this.mapSignUpList = (Map) jceInputStream.read(cache_mapSignUpList, 2, false);
        this.mapFightTotal = (Map) jceInputStream.read(cache_mapFightTotal, 3, false);
        this.mapFightWin = (Map) jceInputStream.read(cache_mapFightWin, 4, false);
        this.mapFightLose = (Map) jceInputStream.read(cache_mapFightLose, 5, false);
        this.uiLastUpTime = jceInputStream.read(this.uiLastUpTime, 6, false);
    }

    static {
        // cache_mapLaunchList is created at its declaration, which runs before this block, and the
        // other four caches are created here. An instance can only exist after class
        // initialization, so all five caches are filled before any readFrom call.
        cache_mapLaunchList.put("", new SSepEsportItem());
        cache_mapSignUpList = new HashMap();
        cache_mapSignUpList.put("", new SSepEsportItem());
        cache_mapFightTotal = new HashMap();
        cache_mapFightTotal.put(Integer.valueOf(0), new SSepFightInfo());
        cache_mapFightWin = new HashMap();
        cache_mapFightWin.put(Integer.valueOf(0), new SSepFightInfo());
        cache_mapFightLose = new HashMap();
        cache_mapFightLose.put(Integer.valueOf(0), new SSepFightInfo());
    }
}
