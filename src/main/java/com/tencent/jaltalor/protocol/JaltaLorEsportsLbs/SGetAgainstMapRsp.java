/*
 * Response carrying a map name, a list of round entries, the current round, a list of against
 * items, an end flag, an empty_against_title string and a third-place flag. writeTo emits these
 * under JCE tags 0 to 6 and skips null references. readFrom decodes every tag as optional and uses
 * the static cache lists as element templates for the two lists.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAgainstMapRsp extends JceStruct {
    /**
     * Template list for tag 1; its single entry, added in the static block, tells the reader which
     * element type to decode.
     */
    static ArrayList<SRoundAgainstMap> cache_against_map = new ArrayList();
    /**
     * Created in the static block rather than here, and it ends up holding one template element
     * for tag 3.
     */
    static ArrayList<SElpIfcPlayAgainstItem> cache_against_list;
    public String map_name = "";
    public ArrayList<SRoundAgainstMap> against_map = null;
    public int cur_round = 0;
    public ArrayList<SElpIfcPlayAgainstItem> against_list = null;
    public int is_end = 0;
    public String empty_against_title = "";
    public int has_third_place = 0;

    public SGetAgainstMapRsp() {
    }

    public SGetAgainstMapRsp(String map_name, ArrayList<SRoundAgainstMap> against_map, int cur_round, ArrayList<SElpIfcPlayAgainstItem> against_list, int is_end, String empty_against_title, int has_third_place) {
        this.map_name = map_name;
        this.against_map = against_map;
        this.cur_round = cur_round;
        this.against_list = against_list;
        this.is_end = is_end;
        this.empty_against_title = empty_against_title;
        this.has_third_place = has_third_place;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.map_name != null) {
            _os.write(this.map_name, 0);
        }

        if (this.against_map != null) {
            _os.write(this.against_map, 1);
        }

        _os.write(this.cur_round, 2);
        if (this.against_list != null) {
            _os.write(this.against_list, 3);
        }

        _os.write(this.is_end, 4);
        if (this.empty_against_title != null) {
            _os.write(this.empty_against_title, 5);
        }

        _os.write(this.has_third_place, 6);
    }

    public void readFrom(JceInputStream _is) {
        this.map_name = _is.readString(0, false);
        // The cast is unchecked; the element type comes only from the template entry in
        // cache_against_map.
        this.against_map = (ArrayList)_is.read(cache_against_map, 1, false);
        this.cur_round = _is.read(this.cur_round, 2, false);
        this.against_list = (ArrayList)_is.read(cache_against_list, 3, false);
        this.is_end = _is.read(this.is_end, 4, false);
        this.empty_against_title = _is.readString(5, false);
        this.has_third_place = _is.read(this.has_third_place, 6, false);
    }

    static {
        // Each cache list needs its one element before any readFrom runs, because the reader takes
        // the element type from that entry.
        cache_against_map.add(new SRoundAgainstMap());
        cache_against_list = new ArrayList();
        cache_against_list.add(new SElpIfcPlayAgainstItem());
    }
}
