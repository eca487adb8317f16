/*
 * Groups a list of SCompeteQgcDbHotInfo entries with ids, appid and a publish time window into a
 * JCE structure under tags 0 to 6. readFrom decodes the list through the static cache_infos
 * template, and writeTo encodes each element with that element's own writeTo. A null appid or
 * infos is omitted from the output, and the numbers are always written.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteQgcDbHotTabModule extends JceStruct
{
    /**
     * Shared by every instance and filled once with a default SCompeteQgcDbHotInfo. Only its
     * element type matters, because it tells the decoder which structure to build for each entry
     * of tag 6.
     */
    static ArrayList<SCompeteQgcDbHotInfo> cache_infos;
    
    static {
        (SCompeteQgcDbHotTabModule.cache_infos = new ArrayList<SCompeteQgcDbHotInfo>()).add(new SCompeteQgcDbHotInfo());
    }
    
    public String appid;
    public long pub_start_time;
    public long pub_end_time;
    public int tournament_id;
    public ArrayList<SCompeteQgcDbHotInfo> infos;
    public int id;
    public int dual_id;
    
    public SCompeteQgcDbHotTabModule() {
        this.id = 0;
        this.tournament_id = 0;
        this.appid = "";
        this.dual_id = 0;
        this.pub_start_time = 0L;
        this.pub_end_time = 0L;
        this.infos = null;
    }
    
    /**
     * Stores the caller's infos reference as given, with no copy. Changes to that list after
     * construction show up in the next writeTo.
     */
    public SCompeteQgcDbHotTabModule(final int id, final int tournament_id, final String appid, final int dual_id, final long pub_start_time, final long pub_end_time, final ArrayList<SCompeteQgcDbHotInfo> infos) {
        this.id = 0;
        this.tournament_id = 0;
        this.appid = "";
        this.dual_id = 0;
        this.pub_start_time = 0L;
        this.pub_end_time = 0L;
        this.infos = null;
        this.id = id;
        this.tournament_id = tournament_id;
        this.appid = appid;
        this.dual_id = dual_id;
        this.pub_start_time = pub_start_time;
        this.pub_end_time = pub_end_time;
        this.infos = infos;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        this.tournament_id = jceInputStream.read(this.tournament_id, 1, false);
        this.appid = jceInputStream.readString(2, false);
        this.dual_id = jceInputStream.read(this.dual_id, 3, false);
        // The publish start and end times keep their current values when tags 4 and 5 are missing,
        // 0 on a fresh object.
        this.pub_start_time = jceInputStream.read(this.pub_start_time, 4, false);
        this.pub_end_time = jceInputStream.read(this.pub_end_time, 5, false);
        // Tag 6 is decoded into a list whose elements are SCompeteQgcDbHotInfo because that is the
        // template's element type, and the unchecked cast depends on it.
        this.infos = (ArrayList<SCompeteQgcDbHotInfo>)jceInputStream.read(SCompeteQgcDbHotTabModule.cache_infos, 6, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.tournament_id, 1);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 2);
        }
        jceOutputStream.write(this.dual_id, 3);
        jceOutputStream.write(this.pub_start_time, 4);
        jceOutputStream.write(this.pub_end_time, 5);
        // A null infos leaves out tag 6, whereas an empty list is still written.
        if (this.infos != null) {
            jceOutputStream.write(this.infos, 6);
        }
    }
}
