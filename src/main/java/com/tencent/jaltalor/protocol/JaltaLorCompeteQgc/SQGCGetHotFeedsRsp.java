/*
 * Defines the response to a hot-feeds request. It holds up to four lists, an end flag, a location
 * number and a guid string. Three of the lists hold SGetFeedsDetailRsp entries and one holds
 * SQGCCommonConfig. The static block seeds one sample element into each cache list; readFrom hands
 * these to the stream as element prototypes. writeTo skips any null list or null guid, while
 * is_end and huati_location are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorFeeds.SGetFeedsDetailRsp;

import java.util.ArrayList;

public final class SQGCGetHotFeedsRsp extends JceStruct {
    /**
     * Each cache list is shared by all instances and serves only as a type sample during decoding.
     */
    static ArrayList<SGetFeedsDetailRsp> cache_recomm_list = new ArrayList<>();
    static ArrayList<SGetFeedsDetailRsp> cache_hot_list = new ArrayList<>();
    static ArrayList<SQGCCommonConfig> cache_huati_list = new ArrayList<>();
    static ArrayList<SGetFeedsDetailRsp> cache_hot_list_newer = new ArrayList<>();
    /**
     * Declaration order differs from tag order: recomm_list is tag 0 and hot_list is tag 1.
     */
    public ArrayList<SGetFeedsDetailRsp> hot_list = null;
    public ArrayList<SGetFeedsDetailRsp> recomm_list = null;
    public int is_end = 0;
    public ArrayList<SQGCCommonConfig> huati_list = null;
    public ArrayList<SGetFeedsDetailRsp> hot_list_newer = null;
    public int huati_location = 0;
    public String guid = "";

    public SQGCGetHotFeedsRsp() {
    }

    static {
        // Every list gets its own sample element. Lists holding the same element type still need
        // separate instances, because each is passed for its own tag.
        SGetFeedsDetailRsp recommItem = new SGetFeedsDetailRsp();
        cache_recomm_list.add(recommItem);
        SGetFeedsDetailRsp hotItem = new SGetFeedsDetailRsp();
        cache_hot_list.add(hotItem);
        SQGCCommonConfig huatiItem = new SQGCCommonConfig();
        cache_huati_list.add(huatiItem);
        SGetFeedsDetailRsp hotNewerItem = new SGetFeedsDetailRsp();
        cache_hot_list_newer.add(hotNewerItem);
    }

    /**
     * Parameter order matches tag order 0 to 6, and every argument is stored by reference.
     */
    public SQGCGetHotFeedsRsp(ArrayList<SGetFeedsDetailRsp> recomm_list, ArrayList<SGetFeedsDetailRsp> hot_list, int is_end, ArrayList<SQGCCommonConfig> huati_list, ArrayList<SGetFeedsDetailRsp> hot_list_newer, int huati_location, String guid) {
        this.recomm_list = recomm_list;
        this.hot_list = hot_list;
        this.is_end = is_end;
        this.huati_list = huati_list;
        this.hot_list_newer = hot_list_newer;
        this.huati_location = huati_location;
        this.guid = guid;
    }

    /**
     * If recomm_list is null and hot_list is not, the stream starts at tag 1. The reader then
     * finds tag 0 absent and moves on.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.recomm_list != null) {
            _os.write(this.recomm_list, 0);
        }
        if (this.hot_list != null) {
            _os.write(this.hot_list, 1);
        }
        // is_end has no null check because it is a primitive, so it is always present on the wire.
        _os.write(this.is_end, 2);
        if (this.huati_list != null) {
            _os.write(this.huati_list, 3);
        }
        if (this.hot_list_newer != null) {
            _os.write(this.hot_list_newer, 4);
        }
        _os.write(this.huati_location, 5);
        if (this.guid != null) {
            _os.write(this.guid, 6);
        }
    }

    /**
     * Reads go in ascending tag order to match writeTo. Each list read is given its own sample
     * list.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.recomm_list = (ArrayList) _is.read((Object) cache_recomm_list, 0, false);
        this.hot_list = (ArrayList) _is.read((Object) cache_hot_list, 1, false);
        this.is_end = _is.read(this.is_end, 2, false);
        this.huati_list = (ArrayList) _is.read((Object) cache_huati_list, 3, false);
        this.hot_list_newer = (ArrayList) _is.read((Object) cache_hot_list_newer, 4, false);
        // Passes the current value as the fallback, so a fresh instance keeps 0 when tag 5 is
        // missing.
        this.huati_location = _is.read(this.huati_location, 5, false);
        this.guid = _is.readString(6, false);
    }
}
