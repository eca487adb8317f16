/*
 * Response body carrying a single list of highlight events under JCE tag 0. Decoding goes through
 * the static cache_events list, whose one seeded element tells the stream which element class to
 * build.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQGCGetBattleHighlightRsp extends JceStruct {

    /**
     * Shared by every instance and only handed to the stream as a template; this class never
     * returns it or fills it with decoded data.
     */
    static ArrayList<SCompeteQGCHighlightEvent> cache_events = new ArrayList<SCompeteQGCHighlightEvent>();

    public ArrayList<SCompeteQGCHighlightEvent> events = null;

    // Prototype element so the list type can be decoded
    static {
        SCompeteQGCHighlightEvent event = new SCompeteQGCHighlightEvent();
        cache_events.add(event);
    }

    public SCompeteQGCGetBattleHighlightRsp() {

    }

    public SCompeteQGCGetBattleHighlightRsp(ArrayList<SCompeteQGCHighlightEvent> events) {
        this.events = events;
    }

    /**
     * A null events list writes nothing, so the receiver sees tag 0 absent rather than an empty
     * list.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.events) {
            jceOutputStream.write(this.events, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.events = (ArrayList<SCompeteQGCHighlightEvent>) jceInputStream.read(cache_events, 0, false);
    }

}
