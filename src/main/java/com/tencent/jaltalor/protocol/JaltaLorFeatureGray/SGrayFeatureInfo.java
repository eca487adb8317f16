/*
 * Describes one feature for JCE transport: name and value strings, a nested list of
 * SGrayBookingInfo, a global flag and a uid_tail string under tags 0 to 4. It is the element type
 * of feature_vec in SUpdateGrayBusinessReq, so each feature carries its own booking list. writeTo
 * and readFrom must keep the same tag for each field.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeatureGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGrayFeatureInfo extends JceStruct {
    /**
     * Prototype list with one default SGrayBookingInfo, passed to the stream in readFrom so the
     * decoder can build list elements.
     */
    static ArrayList<SGrayBookingInfo> cache_booking_vec;
    public String name = "";
    public String value = "";
    public ArrayList<SGrayBookingInfo> booking_vec = null;
    public boolean global = false;
    public String uid_tail = "";

    static {
        cache_booking_vec = new ArrayList();
        cache_booking_vec.add(new SGrayBookingInfo());
    }

    public SGrayFeatureInfo() {
    }

    public SGrayFeatureInfo(String name, String value, ArrayList<SGrayBookingInfo> booking_vec, boolean global, String uid_tail) {
        this.name = name;
        this.value = value;
        this.booking_vec = booking_vec;
        this.global = global;
        this.uid_tail = uid_tail;
    }

    public void writeTo(JceOutputStream _os) {
        // Null object fields are each skipped, so any of tags 0, 1, 2 and 4 may be absent from the
        // output.
        if (this.name != null) {
            _os.write(this.name, 0);
        }
        if (this.value != null) {
            _os.write(this.value, 1);
        }
        if (this.booking_vec != null) {
            _os.write(this.booking_vec, 2);
        }
        // global is a primitive and is always written, false included.
        _os.write(this.global, 3);
        if (this.uid_tail != null) {
            _os.write(this.uid_tail, 4);
        }
    }

    /**
     * Every field is read as optional; an absent primitive keeps its current value.
     */
    public void readFrom(JceInputStream _is) {
        this.name = _is.readString(0, false);
        this.value = _is.readString(1, false);
        this.booking_vec = (ArrayList) _is.read(cache_booking_vec, 2, false);
        this.global = _is.read(this.global, 3, false);
        this.uid_tail = _is.readString(4, false);
    }
}
