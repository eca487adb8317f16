/*
 * Describes one stage as a JCE struct: three strings, two lists of nested structs, a round counter
 * and two timestamps under tags 0 through 7. writeTo and readFrom must use the same tag for each
 * field, and readFrom marks every tag optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpRaceStageInfo extends JceStruct {
    /**
     * Prototype list whose single default element tells the JCE reader which element type to build
     * when decoding location_list; it is static and shared by every instance of the class.
     */
    static ArrayList<SElpLocation> cache_location_list;

    static {
        cache_location_list = new ArrayList<SElpLocation>();
        SElpLocation tmp = new SElpLocation();
        cache_location_list.add(tmp);
    }

    /**
     * Element-type prototype for schedule_list, built the same way as the location prototype.
     */
    static ArrayList<SElpIfcScheduleInfo> cache_schedule_list;

    static {
        cache_schedule_list = new ArrayList<SElpIfcScheduleInfo>();
        SElpIfcScheduleInfo tmp = new SElpIfcScheduleInfo();
        cache_schedule_list.add(tmp);
    }

    public String stage_name = "";
    public String stage_name_desc = "";
    public String win_rules = "";
    /**
     * Left null by the no-arg constructor, in which case writeTo omits tag 3 entirely rather than
     * writing an empty list.
     */
    public ArrayList<SElpLocation> location_list = null;
    public int cur_round = 0;
    public ArrayList<SElpIfcScheduleInfo> schedule_list = null;
    public long stage_start_time = 0L;
    public long stage_end_time = 0L;

    public SElpRaceStageInfo() { }

    public SElpRaceStageInfo(String stage_name, String stage_name_desc, String win_rules, ArrayList<SElpLocation> location_list, int cur_round, ArrayList<SElpIfcScheduleInfo> schedule_list, long stage_start_time, long stage_end_time) {
        this.stage_name = stage_name;
        this.stage_name_desc = stage_name_desc;
        this.win_rules = win_rules;
        this.location_list = location_list;
        this.cur_round = cur_round;
        this.schedule_list = schedule_list;
        this.stage_start_time = stage_start_time;
        this.stage_end_time = stage_end_time;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (null != this.stage_name) {
            os.write(this.stage_name, 0);
        }
        if (null != this.stage_name_desc) {
            os.write(this.stage_name_desc, 1);
        }
        if (null != this.win_rules) {
            os.write(this.win_rules, 2);
        }
        if (null != this.location_list) {
            os.write(this.location_list, 3);
        }
        // Primitives have no null state, so tags 4, 6 and 7 are written on every call, even when
        // zero.
        os.write(this.cur_round, 4);
        if (null != this.schedule_list) {
            os.write(this.schedule_list, 5);
        }
        os.write(this.stage_start_time, 6);
        os.write(this.stage_end_time, 7);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.stage_name = is.readString(0, false);
        this.stage_name_desc = is.readString(1, false);
        this.win_rules = is.readString(2, false);
        this.location_list = (ArrayList<SElpLocation>) is.read(cache_location_list, 3, false);
        // The current field value is passed as the fallback, so an absent tag leaves it unchanged;
        // on a fresh object that is 0.
        this.cur_round = is.read(cur_round, 4, false);
        this.schedule_list = (ArrayList<SElpIfcScheduleInfo>) is.read(cache_schedule_list, 5, false);
        this.stage_start_time = is.read(stage_start_time, 6, false);
        this.stage_end_time = is.read(stage_end_time, 7, false);
    }

}
