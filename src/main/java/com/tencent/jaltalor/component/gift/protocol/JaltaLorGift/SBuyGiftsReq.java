/*
 * Request struct for a gift purchase that encodes sixteen fields under tags 0 to 15, from tt at
 * tag 0 to kol_uid_list at tag 15. writeTo writes them in ascending tag order and skips any null
 * string, map or list. readFrom reads the same tags in the same order, each as optional. The
 * static cache_ collections are built once at class load and shared by every instance; readFrom
 * hands them to the stream so it knows the key, value and element types of ext, barrage_ext and
 * kol_uid_list.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SBuyGiftsReq extends JceStruct {
    /**
     * Sample collections passed to readFrom only as type templates; their single entry tells the
     * stream which key, value or element type to decode.
     */
    static Map<String, String> cache_barrage_ext;
    static Map<String, String> cache_ext;
    static ArrayList<Long> cache_kol_uid_list;
    public String bill_no = "";
    public Map<String, String> barrage_ext = null;
    public String barrage_ext_secret = "";
    public String combo_id = "";
    /**
     * combo_num defaults to 1, not 0. Because tag 5 is optional, decoding a message without it
     * into a fresh instance reads back 1.
     */
    public int combo_num = 1;
    public int combo_status = 0;
    public int combo_total = 0;
    public String command = "";
    public int id = 0;
    public ArrayList<Long> kol_uid_list = null;
    public int num = 0;
    public Map<String, String> ext = null;
    public long recv_kol_uid = 0;
    public long recv_uid = 0;
    public int room_type = 0;
    public int tt = 0;

    static {
        // Each template gets exactly one entry because the stream takes the key and value types
        // from that entry; both maps here are String to String.
        Map<String, String> map = new HashMap<>();
        cache_ext = map;
        map.put("", "");
        map = new HashMap<>();
        cache_barrage_ext = map;
        map.put("", "");
        ArrayList<Long> list = new ArrayList<>();
        cache_kol_uid_list = list;
        list.add(Long.valueOf(0));
    }

    public SBuyGiftsReq() {
    }

    /**
     * Parameters follow tag order, tt for tag 0 through kol_uid_list for tag 15, rather than field
     * declaration order, so positional callers must line up with the tags.
     */
    public SBuyGiftsReq(int tt, int id, int num, long recv_uid, String combo_id, int combo_num, int combo_total, int combo_status, String command, Map<String, String> ext, String bill_no, int room_type, long recv_kol_uid, Map<String, String> barrage_ext, String barrage_ext_secret, ArrayList<Long> kol_uid_list) {
        this.tt = tt;
        this.id = id;
        this.num = num;
        this.recv_uid = recv_uid;
        this.combo_id = combo_id;
        this.combo_num = combo_num;
        this.combo_total = combo_total;
        this.combo_status = combo_status;
        this.command = command;
        this.ext = ext;
        this.bill_no = bill_no;
        this.room_type = room_type;
        this.recv_kol_uid = recv_kol_uid;
        this.barrage_ext = barrage_ext;
        this.barrage_ext_secret = barrage_ext_secret;
        this.kol_uid_list = kol_uid_list;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.tt, 0);
        _os.write(this.id, 1);
        _os.write(this.num, 2);
        _os.write(this.recv_uid, 3);
        if (this.combo_id != null) {
            _os.write(this.combo_id, 4);
        }
        _os.write(this.combo_num, 5);
        _os.write(this.combo_total, 6);
        _os.write(this.combo_status, 7);
        if (this.command != null) {
            _os.write(this.command, 8);
        }
        // Null maps and lists are left out of the stream entirely, so tags 9, 13 and 15 are simply
        // absent for the reader.
        if (this.ext != null) {
            _os.write(this.ext, 9);
        }
        if (this.bill_no != null) {
            _os.write(this.bill_no, 10);
        }
        _os.write(this.room_type, 11);
        _os.write(this.recv_kol_uid, 12);
        if (this.barrage_ext != null) {
            _os.write(this.barrage_ext, 13);
        }
        if (this.barrage_ext_secret != null) {
            _os.write(this.barrage_ext_secret, 14);
        }
        if (this.kol_uid_list != null) {
            _os.write(this.kol_uid_list, 15);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.tt = _is.read(this.tt, 0, false);
        this.id = _is.read(this.id, 1, false);
        this.num = _is.read(this.num, 2, false);
        this.recv_uid = _is.read(this.recv_uid, 3, false);
        this.combo_id = _is.readString(4, false);
        this.combo_num = _is.read(this.combo_num, 5, false);
        this.combo_total = _is.read(this.combo_total, 6, false);
        this.combo_status = _is.read(this.combo_status, 7, false);
        this.command = _is.readString(8, false);
        // The cast is unchecked; the map's actual key and value types come from cache_ext's single
        // String entry.
        this.ext = (Map) _is.read(cache_ext, 9, false);
        this.bill_no = _is.readString(10, false);
        this.room_type = _is.read(this.room_type, 11, false);
        this.recv_kol_uid = _is.read(this.recv_kol_uid, 12, false);
        this.barrage_ext = (Map) _is.read(cache_barrage_ext, 13, false);
        this.barrage_ext_secret = _is.readString(14, false);
        // kol_uid_list is decoded against a one-element Long list, so each element is read as a
        // long.
        this.kol_uid_list = (ArrayList) _is.read(cache_kol_uid_list, 15, false);
    }
}
