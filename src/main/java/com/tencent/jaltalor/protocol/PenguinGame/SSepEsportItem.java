/*
 * Carries one record as a JCE struct with tags 0 to 9: an id string, a time, a score, a list of
 * SSepScheduleInfo, a map from integer keys to SSepAgainstResultItem, and several ints and flags.
 * writeTo and readFrom must give each field the same tag, since the tag is what links a value in
 * the stream back to its field. The static caches are built once when the class loads and are
 * passed to the decoder on every readFrom call.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SSepEsportItem extends JceStruct {
    /**
     * Holds one default SSepScheduleInfo so the decoder can tell the element type of the list at
     * tag 3. It is shared by every instance.
     */
    static ArrayList<SSepScheduleInfo> cache_vecScheduleList = new ArrayList<>();
    static Map<Integer, SSepAgainstResultItem> cache_mapAgainstResult;
    public String sEsportsId = "";
    public long uiTime = 0;
    public int iCurTotalScore = 0;
    public ArrayList<SSepScheduleInfo> vecScheduleList = null;
    public Map<Integer, SSepAgainstResultItem> mapAgainstResult = null;
    public int iSportType = 0;
    public boolean bCancel = false;
    public boolean bOver = false;
    public int iSignNum = 0;
    public int iMaxPeoples = 0;

    public SSepEsportItem() {
    }

    /**
     * Stores the given list and map by reference, without copying them. Later changes made through
     * the caller's objects show up here and in what writeTo emits.
     */
    public SSepEsportItem(String sEsportsId, long uiTime, int iCurTotalScore, ArrayList<SSepScheduleInfo> vecScheduleList, Map<Integer, SSepAgainstResultItem> mapAgainstResult, int iSportType, boolean bCancel, boolean bOver, int iSignNum, int iMaxPeoples) {
        this.sEsportsId = sEsportsId;
        this.uiTime = uiTime;
        this.iCurTotalScore = iCurTotalScore;
        this.vecScheduleList = vecScheduleList;
        this.mapAgainstResult = mapAgainstResult;
        this.iSportType = iSportType;
        this.bCancel = bCancel;
        this.bOver = bOver;
        this.iSignNum = iSignNum;
        this.iMaxPeoples = iMaxPeoples;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null reference field is left out of the stream, so a reader finds its tag absent.
        // Primitive fields have no such check and are always written.
        if (this.sEsportsId != null) {
            jceOutputStream.write(this.sEsportsId, 0);
        }
        jceOutputStream.write(this.uiTime, 1);
        jceOutputStream.write(this.iCurTotalScore, 2);
        if (this.vecScheduleList != null) {
            jceOutputStream.write(this.vecScheduleList, 3);
        }
        if (this.mapAgainstResult != null) {
            jceOutputStream.write(this.mapAgainstResult, 4);
        }
        jceOutputStream.write(this.iSportType, 5);
        jceOutputStream.write(this.bCancel, 6);
        jceOutputStream.write(this.bOver, 7);
        jceOutputStream.write(this.iSignNum, 8);
        jceOutputStream.write(this.iMaxPeoples, 9);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sEsportsId = jceInputStream.readString(0, false);
        // The current value is passed in as the fallback. If tag 1 is absent, uiTime keeps what it
        // held, for example 0 on a new object.
        this.uiTime = jceInputStream.read(this.uiTime, 1, false);
        this.iCurTotalScore = jceInputStream.read(this.iCurTotalScore, 2, false);
        this.vecScheduleList = (ArrayList) jceInputStream.read(cache_vecScheduleList, 3, false);
        this.mapAgainstResult = (Map) jceInputStream.read(cache_mapAgainstResult, 4, false);
        this.iSportType = jceInputStream.read(this.iSportType, 5, false);
        this.bCancel = jceInputStream.read(this.bCancel, 6, false);
        this.bOver = jceInputStream.read(this.bOver, 7, false);
        this.iSignNum = jceInputStream.read(this.iSignNum, 8, false);
        this.iMaxPeoples = jceInputStream.read(this.iMaxPeoples, 9, false);
    }

    static {
        // Static initializers run in source order, so cache_vecScheduleList already exists from
        // its declaration when this block adds to it. cache_mapAgainstResult is created here.
        cache_vecScheduleList.add(new SSepScheduleInfo());
        cache_mapAgainstResult = new HashMap();
        cache_mapAgainstResult.put(Integer.valueOf(0), new SSepAgainstResultItem());
    }
}
