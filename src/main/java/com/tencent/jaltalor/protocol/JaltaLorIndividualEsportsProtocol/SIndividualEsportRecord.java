/*
 * Bundles eleven fields under tags 1 to 11, with tag 0 unused. The fields are hero_url, status,
 * score_info, kill, dead and assist counts, begin and end times, the is_best flag, a match_list of
 * SIndivEvalInfo and a not_match_res string. writeTo and readFrom walk the tags in the same
 * ascending order, and the list is decoded through a static prototype holding one empty
 * SIndivEvalInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SIndividualEsportRecord extends JceStruct {
    /**
     * Static and shared by all instances; only its element type matters to stream.read, which uses
     * it as a template rather than as data.
     */
    static ArrayList<SIndivEvalInfo> cache_match_list = new ArrayList<>();
    public String hero_url = "";
    public int status = 0;
    public String score_info = "";
    public int kill_count = 0;
    public int dead_count = 0;
    public int assist_count = 0;
    public long begin_time = 0L;
    public long end_time = 0L;
    public boolean is_best = false;
    public ArrayList<SIndivEvalInfo> match_list = null;
    public String not_match_res = "";

    static {
        SIndivEvalInfo info = new SIndivEvalInfo();
        cache_match_list.add(info);
    }

    public SIndividualEsportRecord() {
    }

    public SIndividualEsportRecord(String hero_url, int status, String score_info, int kill_count, int dead_count, int assist_count, long begin_time, long end_time, boolean is_best, ArrayList<SIndivEvalInfo> match_list, String not_match_res) {
        this.hero_url = hero_url;
        this.status = status;
        this.score_info = score_info;
        this.kill_count = kill_count;
        this.dead_count = dead_count;
        this.assist_count = assist_count;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.is_best = is_best;
        this.match_list = match_list;
        this.not_match_res = not_match_res;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Numbering starts at 1, and readFrom mirrors this, so no tag 0 is produced or consumed.
        if (this.hero_url != null) {
            stream.write(this.hero_url, 1);
        }

        stream.write(this.status, 2);
        if (this.score_info != null) {
            stream.write(this.score_info, 3);
        }

        stream.write(this.kill_count, 4);
        stream.write(this.dead_count, 5);
        stream.write(this.assist_count, 6);
        stream.write(this.begin_time, 7);
        stream.write(this.end_time, 8);
        stream.write(this.is_best, 9);
        if (this.match_list != null) {
            stream.write(this.match_list, 10);
        }

        if (this.not_match_res != null) {
            stream.write(this.not_match_res, 11);
        }

    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.hero_url = stream.readString(1, false);
        this.status = stream.read(this.status, 2, false);
        this.score_info = stream.readString(3, false);
        this.kill_count = stream.read(this.kill_count, 4, false);
        this.dead_count = stream.read(this.dead_count, 5, false);
        this.assist_count = stream.read(this.assist_count, 6, false);
        this.begin_time = stream.read(this.begin_time, 7, false);
        this.end_time = stream.read(this.end_time, 8, false);
        // Booleans follow the same default-on-absence rule as numbers: a missing tag 9 leaves
        // is_best unchanged.
        this.is_best = stream.read(this.is_best, 9, false);
        // The raw ArrayList cast is unchecked; the element type comes from the prototype, so each
        // decoded entry is an SIndivEvalInfo.
        this.match_list = (ArrayList) stream.read(cache_match_list, 10, false);
        this.not_match_res = stream.readString(11, false);
    }
}
