/*
 * Encodes one hot entry of nine fields under JCE tags 0 to 8 and decodes it in the same order.
 * Instances are the element type of SCompeteQgcDbHotTabModule.infos, whose template is a default
 * SCompeteQgcDbHotInfo. Only appid can be absent on the wire; the eight numeric fields are written
 * every time.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbHotInfo extends JceStruct
{
    public int top;
    public int read_num;
    public int module_id;
    public int id;
    public int sequence;
    public int news_id;
    public String appid;
    public int tournament_id;
    public long create_time;
    
    public SCompeteQgcDbHotInfo() {
        this.id = 0;
        this.tournament_id = 0;
        this.appid = "";
        this.top = 0;
        this.news_id = 0;
        this.create_time = 0L;
        this.module_id = 0;
        this.sequence = 0;
        this.read_num = 0;
    }
    
    /**
     * Overwrites each default with its argument, so only a null appid changes what writeTo
     * produces.
     */
    public SCompeteQgcDbHotInfo(final int id, final int tournament_id, final String appid, final int top, final int news_id, final long create_time, final int module_id, final int sequence, final int read_num) {
        this.id = 0;
        this.tournament_id = 0;
        this.appid = "";
        this.top = 0;
        this.news_id = 0;
        this.create_time = 0L;
        this.module_id = 0;
        this.sequence = 0;
        this.read_num = 0;
        this.id = id;
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.top = top;
        this.news_id = news_id;
        this.create_time = create_time;
        this.module_id = module_id;
        this.sequence = sequence;
        this.read_num = read_num;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Each numeric read uses the field's current value as the fallback. A reused instance
        // therefore keeps its old value for any tag the stream lacks, rather than resetting to 0.
        this.id = jceInputStream.read(this.id, 0, false);
        this.tournament_id = jceInputStream.read(this.tournament_id, 1, false);
        // appid is taken from the stream's readString result without using the current value as a
        // fallback.
        this.appid = jceInputStream.readString(2, false);
        this.top = jceInputStream.read(this.top, 3, false);
        this.news_id = jceInputStream.read(this.news_id, 4, false);
        this.create_time = jceInputStream.read(this.create_time, 5, false);
        this.module_id = jceInputStream.read(this.module_id, 6, false);
        this.sequence = jceInputStream.read(this.sequence, 7, false);
        this.read_num = jceInputStream.read(this.read_num, 8, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // The numeric fields are written with no condition. Removing any of these writes would
        // make the peer fall back to its own default for that tag.
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.tournament_id, 1);
        // appid is the only field guarded against null; leaving it null omits tag 2 entirely.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 2);
        }
        jceOutputStream.write(this.top, 3);
        jceOutputStream.write(this.news_id, 4);
        jceOutputStream.write(this.create_time, 5);
        jceOutputStream.write(this.module_id, 6);
        jceOutputStream.write(this.sequence, 7);
        jceOutputStream.write(this.read_num, 8);
    }
}
