/*
 * Describes a user record as a JCE struct with eleven tags, 0 to 10. It holds a long id, three
 * string-keyed maps of SSepEsportItem, three integer-keyed maps of SSepFightInfo, a string, two
 * more longs, and a string-keyed map of SSepInviteMsgInfo. Every map and the string are skipped on
 * write when null, while the three longs are always written. readFrom decodes each map with a
 * matching static cache, so the values inside are read by the tag layouts of SSepEsportItem,
 * SSepFightInfo and SSepInviteMsgInfo.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSepUserBasicInfo extends JceStruct {
    /**
     * There are seven caches, one per map field, and all instances share them. Each is seeded with
     * a single placeholder entry in the static block so the decoder knows that map's key and value
     * types.
     */
    static Map<String, SSepEsportItem> cache_mapLaunchList = new HashMap<>();
    static Map<String, SSepEsportItem> cache_mapSignUpList;
    static Map<String, SSepEsportItem> cache_mapRemindList;
    static Map<Integer, SSepFightInfo> cache_mapFightTotal;
    static Map<Integer, SSepFightInfo> cache_mapFightWin;
    static Map<Integer, SSepFightInfo> cache_mapFightLose;
    static Map<String, SSepInviteMsgInfo> cache_mapInviteMsg;
    public long lUid = 0;
    public Map<String, SSepEsportItem> mapLaunchList = null;
    public Map<String, SSepEsportItem> mapSignUpList = null;
    public Map<String, SSepEsportItem> mapRemindList = null;
    public Map<Integer, SSepFightInfo> mapFightTotal = null;
    public Map<Integer, SSepFightInfo> mapFightWin = null;
    public Map<Integer, SSepFightInfo> mapFightLose = null;
    public String sCurEsportsId = "";
    public long uiCurEnterRoomTs = 0;
    public long uiLastUpTime = 0;
    public Map<String, SSepInviteMsgInfo> mapInviteMsg = null;

    public SSepUserBasicInfo() {
    }

    /**
     * Fields are set straight from the arguments. The maps are kept as the caller's references
     * rather than copies.
     */
    public SSepUserBasicInfo(long lUid, Map<String, SSepEsportItem> mapLaunchList, Map<String, SSepEsportItem> mapSignUpList, Map<String, SSepEsportItem> mapRemindList, Map<Integer, SSepFightInfo> mapFightTotal, Map<Integer, SSepFightInfo> mapFightWin, Map<Integer, SSepFightInfo> mapFightLose, String sCurEsportsId, long uiCurEnterRoomTs, long uiLastUpTime, Map<String, SSepInviteMsgInfo> mapInviteMsg) {
        this.lUid = lUid;
        this.mapLaunchList = mapLaunchList;
        this.mapSignUpList = mapSignUpList;
        this.mapRemindList = mapRemindList;
        this.mapFightTotal = mapFightTotal;
        this.mapFightWin = mapFightWin;
        this.mapFightLose = mapFightLose;
        this.sCurEsportsId = sCurEsportsId;
        this.uiCurEnterRoomTs = uiCurEnterRoomTs;
        this.uiLastUpTime = uiLastUpTime;
        this.mapInviteMsg = mapInviteMsg;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        if (this.mapLaunchList != null) {
            jceOutputStream.write(this.mapLaunchList, 1);
        }
        if (this.mapSignUpList != null) {
            jceOutputStream.write(this.mapSignUpList, 2);
        }
        if (this.mapRemindList != null) {
            jceOutputStream.write(this.mapRemindList, 3);
        }
        if (this.mapFightTotal != null) {
            jceOutputStream.write(this.mapFightTotal, 4);
        }
        if (this.mapFightWin != null) {
            jceOutputStream.write(this.mapFightWin, 5);
        }
        if (this.mapFightLose != null) {
            jceOutputStream.write(this.mapFightLose, 6);
        }
        if (this.sCurEsportsId != null) {
            jceOutputStream.write(this.sCurEsportsId, 7);
        }
        jceOutputStream.write(this.uiCurEnterRoomTs, 8);
        jceOutputStream.write(this.uiLastUpTime, 9);
        // mapInviteMsg takes the highest tag, 10. Each tag must stay paired with the same field in
        // both writeTo and readFrom, or values land in the wrong field when read back.
        if (this.mapInviteMsg != null) {
            jceOutputStream.write(this.mapInviteMsg, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The long reads fall back to the field's current value when their tag is missing.
        // readString at tag 7 takes no fallback.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.mapLaunchList = (Map) jceInputStream.read(cache_mapLaunchList, 1, false);
        this.mapSignUpList = (Map) jceInputStream.read(cache_mapSignUpList, 2, false);
        this.mapRemindList = (Map) jceInputStream.read(cache_mapRemindList, 3, false);
        this.mapFightTotal = (Map) jceInputStream.read(cache_mapFightTotal, 4, false);
        this.mapFightWin = (Map) jceInputStream.read(cache_mapFightWin, 5, false);
        this.mapFightLose = (Map) jceInputStream.read(cache_mapFightLose, 6, false);
        this.sCurEsportsId = jceInputStream.readString(7, false);
        this.uiCurEnterRoomTs = jceInputStream.read(this.uiCurEnterRoomTs, 8, false);
        this.uiLastUpTime = jceInputStream.read(this.uiLastUpTime, 9, false);
        // Reads run in ascending tag order, the same order writeTo uses.
        this.mapInviteMsg = (Map) jceInputStream.read(cache_mapInviteMsg, 10, false);
    }

    static {
        // Static initializers run top to bottom, so cache_mapLaunchList already exists from its
        // declaration when this block fills it. The remaining six caches are created and filled
        // here.
        cache_mapLaunchList.put("", new SSepEsportItem());
        cache_mapSignUpList = new HashMap();
        cache_mapSignUpList.put("", new SSepEsportItem());
        cache_mapRemindList = new HashMap();
        cache_mapRemindList.put("", new SSepEsportItem());
        cache_mapFightTotal = new HashMap();
        cache_mapFightTotal.put(Integer.valueOf(0), new SSepFightInfo());
        cache_mapFightWin = new HashMap();
        cache_mapFightWin.put(Integer.valueOf(0), new SSepFightInfo());
        cache_mapFightLose = new HashMap();
        cache_mapFightLose.put(Integer.valueOf(0), new SSepFightInfo());
        cache_mapInviteMsg = new HashMap();
        cache_mapInviteMsg.put("", new SSepInviteMsgInfo());
    }
}
