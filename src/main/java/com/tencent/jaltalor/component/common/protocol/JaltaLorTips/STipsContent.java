/*
 * A single tip entry: a title and info text, start and end times, a position, a target string, a
 * user id, a show value, an id, a begin and end version string, and an update time. It encodes to
 * twelve required JCE tags. The push dispatcher also builds it from JSON with Gson, matching the
 * JSON keys to these field names.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorTips;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STipsContent
        extends JceStruct {
    public String beginVer = "";
    public long endTime = 0L;
    public String endVer = "";
    public long id = 0L;
    public String info = "";
    public int pos = 0;
    public int show = 0;
    public long startTime = 0L;
    public String target = "";
    public String title = "";
    public long uid = 0L;
    public long updateTime = 0L;

    public STipsContent() {
    }

    /**
     * The parameter order follows the tag order 0 to 11, not the field declaration order. Swapping
     * two long or String arguments compiles without error but stores the values in the wrong
     * fields.
     */
    public STipsContent(String title, String info, long startTime, long endTime, int pos, String target, long uid, int show, long id, String beginVer, String endVer, long updateTime) {
        this.title = title;
        this.info = info;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pos = pos;
        this.target = target;
        this.uid = uid;
        this.show = show;
        this.id = id;
        this.beginVer = beginVer;
        this.endVer = endVer;
        this.updateTime = updateTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Every tag is required, so a stream that lacks any of the twelve fails to decode. The tag
        // numbers must match those in writeTo.
        this.title = inputStream.readString(0, true);
        this.info = inputStream.readString(1, true);
        this.startTime = inputStream.read(this.startTime, 2, true);
        this.endTime = inputStream.read(this.endTime, 3, true);
        this.pos = inputStream.read(this.pos, 4, true);
        this.target = inputStream.readString(5, true);
        this.uid = inputStream.read(this.uid, 6, true);
        this.show = inputStream.read(this.show, 7, true);
        this.id = inputStream.read(this.id, 8, true);
        this.beginVer = inputStream.readString(9, true);
        this.endVer = inputStream.readString(10, true);
        this.updateTime = inputStream.read(this.updateTime, 11, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Strings are written with no null check. A Gson-decoded object whose JSON omitted a
        // string key keeps its field initializer of "", because Gson leaves missing fields as the
        // constructor set them.
        outputStream.write(this.title, 0);
        outputStream.write(this.info, 1);
        outputStream.write(this.startTime, 2);
        outputStream.write(this.endTime, 3);
        outputStream.write(this.pos, 4);
        outputStream.write(this.target, 5);
        outputStream.write(this.uid, 6);
        outputStream.write(this.show, 7);
        outputStream.write(this.id, 8);
        outputStream.write(this.beginVer, 9);
        outputStream.write(this.endVer, 10);
        outputStream.write(this.updateTime, 11);
    }
}
