/*
 * Record for one series of star programs, sent as eleven tagged JCE fields numbered 0 to 10 and
 * read back by the same tags; it is nested as the info of SInsertSeriesReq. The tag, not the order
 * of the fields, identifies each value on the wire, so writeTo and readFrom must list the same tag
 * for every field.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameSeries extends JceStruct {
    static int cache_type;
    public int series_id = 0;
    public String name = "";        // 系列节目的名称
    public int type = 0;            // 类型  1.全民游戏 2.独立游戏 3.校园  4.自定义
    public String param = "";       // 自定义标题参数
    public int is_reserve = 0;      // 0不预约 1预约
    public String cover_url = "";   // 系列节目背景图片
    public String logo_url = "";    // 系列节目logo
    public int update_issueid = 0;  // 系列节目更新到哪一期了
    public long stime = 0;          // 开始时间
    public long etime = 0;          // 结束时间
    public int base_reserve = 0;    // 基础预约人数

    public SGameSeries() {
    }

    /**
     * The parameters follow tag order 0 to 10, so each argument's position matches its field's tag
     * number.
     */
    public SGameSeries(int series_id, String name, int type, String param, int is_reserve, String cover_url, String logo_url, int update_issueid, long stime, long etime, int base_reserve) {
        this.series_id = series_id;
        this.name = name;
        this.type = type;
        this.param = param;
        this.is_reserve = is_reserve;
        this.cover_url = cover_url;
        this.logo_url = logo_url;
        this.update_issueid = update_issueid;
        this.stime = stime;
        this.etime = etime;
        this.base_reserve = base_reserve;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // The seven numeric fields are always written, while the four strings are written only
        // when non-null, so a null name or URL leaves its tag out of the stream.
        jos.write(series_id, 0);
        if (null != name) {
            jos.write(name, 1);
        }
        jos.write(type, 2);
        if (null != param) {
            jos.write(param, 3);
        }
        jos.write(is_reserve, 4);
        if (null != cover_url) {
            jos.write(cover_url, 5);
        }
        if (null != logo_url) {
            jos.write(logo_url, 6);
        }
        jos.write(update_issueid, 7);
        jos.write(stime, 8);
        jos.write(etime, 9);
        jos.write(base_reserve, 10);
    }


    @Override
    public void readFrom(JceInputStream jis) {
        // Every field is optional on read: a numeric field whose tag is absent keeps its current
        // value, so reading into a reused object can leave numbers from earlier data in place.
        this.series_id = jis.read(series_id, 0, false);
        this.name = jis.readString(1, false);
        this.type = jis.read(type, 2, false);
        this.param = jis.readString(3, false);
        this.is_reserve = jis.read(is_reserve, 4, false);
        this.cover_url = jis.readString(5, false);
        this.logo_url = jis.readString(6, false);
        this.update_issueid = jis.read(update_issueid, 7, false);
        // stime and etime are longs at tags 8 and 9, matching the long values that writeTo sends.
        this.stime = jis.read(stime, 8, false);
        this.etime = jis.read(etime, 9, false);
        this.base_reserve = jis.read(base_reserve, 10, false);
    }


}
