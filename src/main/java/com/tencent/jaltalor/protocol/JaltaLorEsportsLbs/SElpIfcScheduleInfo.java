/*
 * One schedule slot: two name strings, three long times, a nested pairing list and an int flag at
 * tags 0 to 6. They are written in tag order, with null strings and a null nested struct skipped.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpIfcScheduleInfo extends JceStruct
{
    public String round_name = "";
    public String schedule_name = "";
    public long begin_time = 0L;
    public long end_time = 0L;
    public long race_time = 0L;
    public SElpIfcPlayAgainstInfo against_info = null;
    public int is_roundbye = 0;

    public SElpIfcScheduleInfo()
    {
    }

    public SElpIfcScheduleInfo(String round_name, String schedule_name, long begin_time, long end_time, long race_time, SElpIfcPlayAgainstInfo against_info, int is_roundbye)
    {
        this.round_name = round_name;
        this.schedule_name = schedule_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.race_time = race_time;
        this.against_info = against_info;
        this.is_roundbye = is_roundbye;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (null != round_name) {
            _os.write(round_name, 0);
        }
        if (null != schedule_name) {
            _os.write(schedule_name, 1);
        }
        // The three longs are always written, so unset times travel as 0.
        _os.write(begin_time, 2);
        _os.write(end_time, 3);
        _os.write(race_time, 4);
        if (null != against_info) {
            _os.write(against_info, 5);
        }
        _os.write(is_roundbye, 6);
    }

    /**
     * Shared static sample telling read to decode tag 5 as a pairing list struct.
     */
    static SElpIfcPlayAgainstInfo cache_against_info = new SElpIfcPlayAgainstInfo();

    @Override
    public void readFrom(JceInputStream _is)
    {
        round_name = _is.readString(0, false);
        schedule_name = _is.readString(1, false);
        // Each long read falls back to the field's current value. So a missing begin, end or race
        // time tag leaves that field as it was, which is 0 on a fresh object.
        begin_time = _is.read(begin_time, 2, false);
        end_time = _is.read(end_time, 3, false);
        race_time = _is.read(race_time, 4, false);
        against_info = ((SElpIfcPlayAgainstInfo)_is.read(cache_against_info, 5, false));
        is_roundbye = _is.read(is_roundbye, 6, false);
    }
}
