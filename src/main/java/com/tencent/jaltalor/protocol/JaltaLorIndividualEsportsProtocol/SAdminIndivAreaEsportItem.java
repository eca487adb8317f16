/*
 * Describes one area esport entry for admin use as a JCE struct with fifteen fields at tags 0 to
 * 14: ids and a name, range, grain size, status, owner uid, app id, a count, begin and end times,
 * sport type, level limit, two address-code lists and an error text. writeTo always emits the nine
 * primitives, and emits the four strings and two lists only when they are non-null. readFrom
 * restores every tag with the required flag off. The two static list prototypes tell the decoder
 * the element type of the address-code lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAdminIndivAreaEsportItem extends JceStruct {

    static int cache_range;
    static int cache_grain_size;
    /**
     * Each list prototype holds a single Long so the stream can tell the element type when it
     * decodes tags 12 and 13. This class never reads the value inside.
     */
    static ArrayList<Long> cache_addr_code;
    static ArrayList<Long> cache_invalid_addr_code;
    public String esport_id = "";
    public String esport_name = "";
    public int range = 0;
    public int grain_size = 0;
    public int status = 0;
    public long uid = 0L;
    public String appid = "";
    public int num = 0;
    public long begin_time = 0L;
    public long end_time = 0L;
    public int indiv_sport_type = 0;
    public int level_limit = 0;
    /**
     * Both lists start as null rather than empty. So an instance made with the no-argument
     * constructor writes neither tag 12 nor tag 13 until the lists are set.
     */
    public ArrayList<Long> addr_code = null;
    public ArrayList<Long> invalid_addr_code = null;
    public String err_msg = "";

    public SAdminIndivAreaEsportItem() {
        this.esport_id = "";
        this.esport_name = "";
        this.range = 0;
        this.grain_size = 0;
        this.status = 0;
        this.uid = 0L;
        this.appid = "";
        this.num = 0;
        this.begin_time = 0L;
        this.end_time = 0L;
        this.indiv_sport_type = 0;
        this.level_limit = 0;
        this.addr_code = null;
        this.invalid_addr_code = null;
        this.err_msg = "";
    }

    /**
     * The lists are stored by reference, so changes the caller makes afterwards show up in what
     * writeTo emits.
     */
    public SAdminIndivAreaEsportItem(String esport_id, String esport_name, int range, int grain_size, int status,
            long uid, String appid, int num, long begin_time, long end_time, int indiv_sport_type, int level_limit,
            ArrayList<Long> addr_code, ArrayList<Long> invalid_addr_code, String err_msg) {
        this.esport_id = "";
        this.esport_name = "";
        this.range = 0;
        this.grain_size = 0;
        this.status = 0;
        this.uid = 0L;
        this.appid = "";
        this.num = 0;
        this.begin_time = 0L;
        this.end_time = 0L;
        this.indiv_sport_type = 0;
        this.level_limit = 0;
        this.addr_code = null;
        this.invalid_addr_code = null;
        this.err_msg = "";
        this.esport_id = esport_id;
        this.esport_name = esport_name;
        this.range = range;
        this.grain_size = grain_size;
        this.status = status;
        this.uid = uid;
        this.appid = appid;
        this.num = num;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.indiv_sport_type = indiv_sport_type;
        this.level_limit = level_limit;
        this.addr_code = addr_code;
        this.invalid_addr_code = invalid_addr_code;
        this.err_msg = err_msg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
        if (null != this.esport_name) {
            _os.write(this.esport_name, 1);
        }
        _os.write(this.range, 2);
        _os.write(this.grain_size, 3);
        _os.write(this.status, 4);
        _os.write(this.uid, 5);
        if (null != this.appid) {
            _os.write(this.appid, 6);
        }
        _os.write(this.num, 7);
        _os.write(this.begin_time, 8);
        _os.write(this.end_time, 9);
        _os.write(this.indiv_sport_type, 10);
        _os.write(this.level_limit, 11);
        // A null list is skipped, but an empty list is still written under its tag.
        if (null != this.addr_code) {
            _os.write(this.addr_code, 12);
        }
        if (null != this.invalid_addr_code) {
            _os.write(this.invalid_addr_code, 13);
        }
        if (null != this.err_msg) {
            _os.write(this.err_msg, 14);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.esport_name = _is.readString(1, false);
        this.range = _is.read(this.range, 2, false);
        this.grain_size = _is.read(this.grain_size, 3, false);
        this.status = _is.read(this.status, 4, false);
        this.uid = _is.read(this.uid, 5, false);
        this.appid = _is.readString(6, false);
        this.num = _is.read(this.num, 7, false);
        this.begin_time = _is.read(this.begin_time, 8, false);
        this.end_time = _is.read(this.end_time, 9, false);
        this.indiv_sport_type = _is.read(this.indiv_sport_type, 10, false);
        this.level_limit = _is.read(this.level_limit, 11, false);
        // The static prototype, not the current field, is passed in as the type template. The
        // field is then replaced by the list the stream returns.
        this.addr_code = (ArrayList<Long>) _is.read(cache_addr_code, 12, false);
        this.invalid_addr_code = (ArrayList<Long>) _is.read(cache_invalid_addr_code, 13, false);
        this.err_msg = _is.readString(14, false);
    }

    static {
        // Runs once at class load; new Long(0L) boxes a zero that serves only as the template
        // element.
        cache_addr_code = new ArrayList();
        cache_addr_code.add(new Long(0L));
        cache_invalid_addr_code = new ArrayList();
        cache_invalid_addr_code.add(new Long(0L));
    }
}
