/*
 * Describes a subscription entry as a JCE struct holding a long dual_id, a long start timestamp, a
 * title and a list of SQGPlayerItem, under tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import java.util.ArrayList;

/**
 * 用户订阅条目
 */
public final class SQGUserSubscribeItem extends com.qq.taf.jce.JceStruct {

    public SQGUserSubscribeItem() {
    }

    public SQGUserSubscribeItem(long dual_id, long start_ts, String title, ArrayList<SQGPlayerItem> players) {
        this.dual_id = dual_id;
        this.start_ts = start_ts;
        this.title = title;
        this.players = players;
    }
    public long dual_id = 0;
    public long start_ts = 0;
    public String title = "";
    public ArrayList<SQGPlayerItem> players = null;

    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        _os.write(this.dual_id, 0);
        _os.write(this.start_ts, 1);
        if (null != this.title) {
            _os.write(this.title, 2);
        }
        // Only a null list is skipped; an empty non-null list passes this check and is still
        // written under tag 3.
        if (null != this.players) {
            _os.write(this.players, 3);
        }
    }

    /**
     * This sample list holds one element so the stream read has an SQGPlayerItem to decode list
     * entries into, since generic erasure leaves the element type unknown at runtime.
     */
    static ArrayList<SQGPlayerItem> cache_players;

    static {
        cache_players = new ArrayList<SQGPlayerItem>();
        SQGPlayerItem item = new SQGPlayerItem();
        cache_players.add(item);
    }

    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.dual_id = _is.read(this.dual_id, 0, false);
        this.start_ts = _is.read(this.start_ts, 1, false);
        this.title = _is.readString(2, false);
        this.players = (ArrayList<SQGPlayerItem>) _is.read(cache_players, 3, false);
    }

}
