/*
 * Twenty-one free-form string slots, ext0 to ext20, encoded as a JCE struct in which each field's
 * tag equals its numeric suffix. writeTo emits them in ascending tag order, and readFrom decodes
 * the same tags in the same order. SPushFlowReportItem nests one of these at its tag 33.
 */
package com.tencent.jaltalor.protocol.JaltaLorPushFlowReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPushFlowReportExt extends JceStruct
{
    /**
     * Every slot starts as an empty string, so a fresh instance writes all 21 tags.
     */
    public String ext0 = "";
    public String ext1 = "";
    public String ext2 = "";
    public String ext3 = "";
    public String ext4 = "";
    public String ext5 = "";
    public String ext6 = "";
    public String ext7 = "";
    public String ext8 = "";
    public String ext9 = "";
    public String ext10 = "";
    public String ext11 = "";
    public String ext12 = "";
    public String ext13 = "";
    public String ext14 = "";
    public String ext15 = "";
    public String ext16 = "";
    public String ext17 = "";
    public String ext18 = "";
    public String ext19 = "";
    public String ext20 = "";

    /**
     * Keeps the empty-string defaults; SPushFlowReportItem builds its static decode sample with
     * this constructor.
     */
    public SPushFlowReportExt() {}

    /**
     * Assigns arguments by position, so the nth parameter goes to extN; null arguments are kept
     * and later skipped by writeTo.
     */
    public SPushFlowReportExt(String ext0, String ext1, String ext2, String ext3, String ext4, String ext5, String ext6, String ext7, String ext8, String ext9, String ext10, String ext11, String ext12, String ext13, String ext14, String ext15, String ext16, String ext17, String ext18, String ext19, String ext20) {
        this.ext0 = ext0;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.ext4 = ext4;
        this.ext5 = ext5;
        this.ext6 = ext6;
        this.ext7 = ext7;
        this.ext8 = ext8;
        this.ext9 = ext9;
        this.ext10 = ext10;
        this.ext11 = ext11;
        this.ext12 = ext12;
        this.ext13 = ext13;
        this.ext14 = ext14;
        this.ext15 = ext15;
        this.ext16 = ext16;
        this.ext17 = ext17;
        this.ext18 = ext18;
        this.ext19 = ext19;
        this.ext20 = ext20;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each slot is written only when non-null. For example, nulls in ext3 and ext7 leave 19
        // tags written.
        if (null != ext0) {
            _os.write(ext0, 0);
        }
        if (null != ext1) {
            _os.write(ext1, 1);
        }
        if (null != ext2) {
            _os.write(ext2, 2);
        }
        if (null != ext3) {
            _os.write(ext3, 3);
        }
        if (null != ext4) {
            _os.write(ext4, 4);
        }
        if (null != ext5) {
            _os.write(ext5, 5);
        }
        if (null != ext6) {
            _os.write(ext6, 6);
        }
        if (null != ext7) {
            _os.write(ext7, 7);
        }
        if (null != ext8) {
            _os.write(ext8, 8);
        }
        if (null != ext9) {
            _os.write(ext9, 9);
        }
        if (null != ext10) {
            _os.write(ext10, 10);
        }
        if (null != ext11) {
            _os.write(ext11, 11);
        }
        if (null != ext12) {
            _os.write(ext12, 12);
        }
        if (null != ext13) {
            _os.write(ext13, 13);
        }
        if (null != ext14) {
            _os.write(ext14, 14);
        }
        if (null != ext15) {
            _os.write(ext15, 15);
        }
        if (null != ext16) {
            _os.write(ext16, 16);
        }
        if (null != ext17) {
            _os.write(ext17, 17);
        }
        if (null != ext18) {
            _os.write(ext18, 18);
        }
        if (null != ext19) {
            _os.write(ext19, 19);
        }
        if (null != ext20) {
            // ext20 holds the highest tag, 20. Another slot would need tag 21 in both writeTo and
            // readFrom.
            _os.write(ext20, 20);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // readString takes no default, so each slot is overwritten with whatever the stream
        // returns for its tag instead of keeping its empty-string value.
        this.ext0 = _is.readString(0, false);
        this.ext1 = _is.readString(1, false);
        this.ext2 = _is.readString(2, false);
        this.ext3 = _is.readString(3, false);
        this.ext4 = _is.readString(4, false);
        this.ext5 = _is.readString(5, false);
        this.ext6 = _is.readString(6, false);
        this.ext7 = _is.readString(7, false);
        this.ext8 = _is.readString(8, false);
        this.ext9 = _is.readString(9, false);
        this.ext10 = _is.readString(10, false);
        this.ext11 = _is.readString(11, false);
        this.ext12 = _is.readString(12, false);
        this.ext13 = _is.readString(13, false);
        this.ext14 = _is.readString(14, false);
        this.ext15 = _is.readString(15, false);
        this.ext16 = _is.readString(16, false);
        this.ext17 = _is.readString(17, false);
        this.ext18 = _is.readString(18, false);
        this.ext19 = _is.readString(19, false);
        // The last read mirrors the last write, which keeps the two methods in step across all 21
        // tags.
        this.ext20 = _is.readString(20, false);
    }
}
