/*
 * Carries an update for one section as a JCE struct: the section name, a list of SGrayFeatureInfo,
 * start_ts and end_ts longs, a global flag, a list of SGrayBookingInfo and a uid_tail string,
 * under tags 0 to 6. Nested lists go through the same writeTo and readFrom of their element
 * structs, so a feature carries its own booking list as well as the request-level one. Tag numbers
 * in writeTo and readFrom must stay paired.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUpdateGrayBusinessReq extends JceStruct {
    /**
     * The two static lists are prototypes for readFrom, each filled with one default element in
     * the static block to name the element type.
     */
    static ArrayList<SGrayFeatureInfo> cache_feature_vec = new ArrayList();
    static ArrayList<SGrayBookingInfo> cache_booking_vec;
    public String section = "";
    public ArrayList<SGrayFeatureInfo> feature_vec = null;
    public long start_ts = 0;
    public long end_ts = 0;
    public boolean global = false;
    public ArrayList<SGrayBookingInfo> booking_vec = null;
    public String uid_tail = "";

    static {
        cache_feature_vec.add(new SGrayFeatureInfo());
        cache_booking_vec = new ArrayList();
        cache_booking_vec.add(new SGrayBookingInfo());
    }

    public SUpdateGrayBusinessReq() {
    }

    public SUpdateGrayBusinessReq(String section, ArrayList<SGrayFeatureInfo> feature_vec, long start_ts, long end_ts, boolean global, ArrayList<SGrayBookingInfo> booking_vec, String uid_tail) {
        this.section = section;
        this.feature_vec = feature_vec;
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.global = global;
        this.booking_vec = booking_vec;
        this.uid_tail = uid_tail;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.section != null) {
            _os.write(this.section, 0);
        }
        // Null lists and strings are skipped, so tags 0, 1, 5 and 6 may be missing from the
        // output.
        if (this.feature_vec != null) {
            _os.write(this.feature_vec, 1);
        }
        // start_ts, end_ts and global are primitives and are always written, zero or false
        // included.
        _os.write(this.start_ts, 2);
        _os.write(this.end_ts, 3);
        _os.write(this.global, 4);
        if (this.booking_vec != null) {
            _os.write(this.booking_vec, 5);
        }
        if (this.uid_tail != null) {
            _os.write(this.uid_tail, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.section = _is.readString(0, false);
        // The cached prototype tells the stream to decode tag 1 as a list of SGrayFeatureInfo.
        this.feature_vec = (ArrayList) _is.read(cache_feature_vec, 1, false);
        // An absent tag leaves the timestamp at its current value, 0 on a fresh object.
        this.start_ts = _is.read(this.start_ts, 2, false);
        this.end_ts = _is.read(this.end_ts, 3, false);
        this.global = _is.read(this.global, 4, false);
        this.booking_vec = (ArrayList) _is.read(cache_booking_vec, 5, false);
        this.uid_tail = _is.readString(6, false);
    }
}
