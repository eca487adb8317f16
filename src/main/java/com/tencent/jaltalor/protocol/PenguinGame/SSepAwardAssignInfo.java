/*
 * Holds award assignments as a two-level map from string keys to long keys to SSepAwardItem, plus
 * stage, flag and timestamp fields, and serializes it all in JCE. readFrom passes the static
 * cache_mapAssignList to the stream as a type template, so the stream knows to decode a map of
 * maps ending in SSepAwardItem. The static block builds that template once, at class load, before
 * any read can run.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSepAwardAssignInfo extends JceStruct {
    static Map<String, Map<Long, SSepAwardItem>> cache_mapAssignList;
    /**
     * Defaults to null, in which case writeTo leaves tag 0 out entirely.
     */
    public Map<String, Map<Long, SSepAwardItem>> mapAssignList = null;
    public int iCurStage = 0;
    public int iIsSendAll = 0;
    public long uiLastUpTime = 0;
    public int iIsSendEntryFee = 0;

    public SSepAwardAssignInfo() {
    }

    public SSepAwardAssignInfo(Map<String, Map<Long, SSepAwardItem>> mapAssignList, int iCurStage, int iIsSendAll, long uiLastUpTime, int iIsSendEntryFee) {
        this.mapAssignList = mapAssignList;
        this.iCurStage = iCurStage;
        this.iIsSendAll = iIsSendAll;
        this.uiLastUpTime = uiLastUpTime;
        this.iIsSendEntryFee = iIsSendEntryFee;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapAssignList) {
            _os.write(this.mapAssignList, 0);
        }
        _os.write(this.iCurStage, 1);
        _os.write(this.iIsSendAll, 2);
        _os.write(this.uiLastUpTime, 3);
        _os.write(this.iIsSendEntryFee, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The cast is unchecked. The template's single sample entry supplies the key and value
        // types for decoding.
        this.mapAssignList = (Map) _is.read(cache_mapAssignList, 0, false);
        this.iCurStage = _is.read(this.iCurStage, 1, false);
        this.iIsSendAll = _is.read(this.iIsSendAll, 2, false);
        this.uiLastUpTime = _is.read(this.uiLastUpTime, 3, false);
        this.iIsSendEntryFee = _is.read(this.iIsSendEntryFee, 4, false);
    }

    static {
        cache_mapAssignList = new HashMap<>();
        Map<Long, SSepAwardItem> hashMap = new HashMap<>();
        hashMap.put(Long.valueOf(0), new SSepAwardItem());
        cache_mapAssignList.put("", hashMap);
    }
}
