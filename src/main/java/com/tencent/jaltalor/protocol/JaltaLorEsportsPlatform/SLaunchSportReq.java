/*
 * Holds nine fields: two strings, five ints, two longs and a list of SScheduleInfo. It encodes
 * them under JCE tags 0 to 8 with writeTo and decodes them with readFrom. String and list fields
 * are written only when they are non-null, but the numeric fields are written every time. readFrom
 * uses a shared single-element prototype list to learn the element type of tag 8.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLaunchSportReq extends JceStruct
{
    /**
     * Decoding template for tag 8. Its one SScheduleInfo element tells the decoder which struct
     * type to build for each list entry, so the list must not be left empty.
     */
    static ArrayList<SScheduleInfo> cache_schedule_info;
    public String name;
    public int sport_type;
    public String appid;
    public int sport_unit;
    public int max_plays_num;
    public long award;
    public long ticket;
    public int secret;
    public ArrayList<SScheduleInfo> schedule_info;
    
    public SLaunchSportReq() {
        this.name = "";
        this.sport_type = 0;
        this.appid = "";
        this.sport_unit = 0;
        this.max_plays_num = 0;
        this.award = 0L;
        this.ticket = 0L;
        this.secret = 0;
        this.schedule_info = null;
    }
    
    /**
     * Starts from the same defaults as the no-argument constructor and then takes every argument
     * as given. The list is stored by reference, not copied, so later changes by the caller show
     * up in what writeTo sends.
     */
    public SLaunchSportReq(final String name, final int sport_type, final String appid, final int sport_unit, final int max_plays_num, final long award, final long ticket, final int secret, final ArrayList<SScheduleInfo> schedule_info) {
        this.name = "";
        this.sport_type = 0;
        this.appid = "";
        this.sport_unit = 0;
        this.max_plays_num = 0;
        this.award = 0L;
        this.ticket = 0L;
        this.secret = 0;
        this.schedule_info = null;
        this.name = name;
        this.sport_type = sport_type;
        this.appid = appid;
        this.sport_unit = sport_unit;
        this.max_plays_num = max_plays_num;
        this.award = award;
        this.ticket = ticket;
        this.secret = secret;
        this.schedule_info = schedule_info;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.name != null) {
            jceOutputStream.write(this.name, 0);
        }
        // Primitive fields have no null state and are always written. A receiver therefore always
        // sees tags 1, 3, 4, 5, 6 and 7, even when they hold 0.
        jceOutputStream.write(this.sport_type, 1);
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 2);
        }
        jceOutputStream.write(this.sport_unit, 3);
        jceOutputStream.write(this.max_plays_num, 4);
        jceOutputStream.write(this.award, 5);
        jceOutputStream.write(this.ticket, 6);
        jceOutputStream.write(this.secret, 7);
        if (this.schedule_info != null) {
            jceOutputStream.write(this.schedule_info, 8);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.name = jceInputStream.readString(0, false);
        // The current field value is passed in as the fallback for a missing tag. On a freshly
        // built object an absent tag 1 leaves sport_type at 0, but on a reused object it keeps the
        // value from the earlier decode.
        this.sport_type = jceInputStream.read(this.sport_type, 1, false);
        this.appid = jceInputStream.readString(2, false);
        this.sport_unit = jceInputStream.read(this.sport_unit, 3, false);
        this.max_plays_num = jceInputStream.read(this.max_plays_num, 4, false);
        this.award = jceInputStream.read(this.award, 5, false);
        this.ticket = jceInputStream.read(this.ticket, 6, false);
        this.secret = jceInputStream.read(this.secret, 7, false);
        // The unchecked cast holds only because the prototype list has SScheduleInfo elements.
        // Changing the prototype's element type would break this assignment at run time.
        this.schedule_info = (ArrayList<SScheduleInfo>)jceInputStream.read(SLaunchSportReq.cache_schedule_info, 8, false);
    }
    
    static {
        (SLaunchSportReq.cache_schedule_info = new ArrayList<SScheduleInfo>()).add(new SScheduleInfo());
    }
}
