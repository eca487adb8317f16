/*
 * Response holding a list of places, an is_region flag, a list of region entries and four strings:
 * min_zoom_level and the province, city and district level ends. writeTo emits them under JCE tags
 * 0 to 6 and skips null references. readFrom reads every tag as optional and decodes both lists
 * through static template lists filled in the static block. Each list element is then read by its
 * own class's readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetEsportsPlaceRadiusRsp extends JceStruct {
    /**
     * Template list for tag 0; its single SEsportsPlace entry gives the reader the element type.
     */
    static ArrayList<SEsportsPlace> cache_esports_place_list = new ArrayList();
    /**
     * Assigned in the static block after cache_esports_place_list is filled, and serves as the
     * template list for tag 2.
     */
    static ArrayList<SRegionPlaceInfo> cache_region_list;
    public ArrayList<SEsportsPlace> esports_place_list = null;
    public int is_region = 0;
    public ArrayList<SRegionPlaceInfo> region_list = null;
    public String min_zoom_level = "";
    public String province_level_end = "";
    public String city_level_end = "";
    public String district_level_end = "";

    public SGetEsportsPlaceRadiusRsp() {
    }

    public SGetEsportsPlaceRadiusRsp(ArrayList<SEsportsPlace> esports_place_list, int is_region, ArrayList<SRegionPlaceInfo> region_list, String min_zoom_level, String province_level_end, String city_level_end, String district_level_end) {
        this.esports_place_list = esports_place_list;
        this.is_region = is_region;
        this.region_list = region_list;
        this.min_zoom_level = min_zoom_level;
        this.province_level_end = province_level_end;
        this.city_level_end = city_level_end;
        this.district_level_end = district_level_end;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.esports_place_list != null) {
            _os.write(this.esports_place_list, 0);
        }

        // is_region is always written, so a 0 is sent explicitly rather than as a missing tag.
        _os.write(this.is_region, 1);
        if (this.region_list != null) {
            _os.write(this.region_list, 2);
        }

        if (this.min_zoom_level != null) {
            _os.write(this.min_zoom_level, 3);
        }

        if (this.province_level_end != null) {
            _os.write(this.province_level_end, 4);
        }

        if (this.city_level_end != null) {
            _os.write(this.city_level_end, 5);
        }

        if (this.district_level_end != null) {
            _os.write(this.district_level_end, 6);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.esports_place_list = (ArrayList)_is.read(cache_esports_place_list, 0, false);
        this.is_region = _is.read(this.is_region, 1, false);
        this.region_list = (ArrayList)_is.read(cache_region_list, 2, false);
        this.min_zoom_level = _is.readString(3, false);
        this.province_level_end = _is.readString(4, false);
        this.city_level_end = _is.readString(5, false);
        this.district_level_end = _is.readString(6, false);
    }

    static {
        // Both template lists must hold an element before the first readFrom, and class
        // initialization runs this block before any instance method can.
        cache_esports_place_list.add(new SEsportsPlace());
        cache_region_list = new ArrayList();
        cache_region_list.add(new SRegionPlaceInfo());
    }
}
