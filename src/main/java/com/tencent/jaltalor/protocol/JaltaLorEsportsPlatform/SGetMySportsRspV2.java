/*
 * Carries a response made of several lists of sport and QGC records plus an integer-to-integer
 * map, encoded in the JCE tagged binary format. writeTo emits each non-null field under its fixed
 * tag, 0 to 5. readFrom reads the same tags back, using the static cache_ objects as type
 * templates that tell the decoder which element, key and value types to build. Every field is
 * optional on both sides, so a sender and a receiver can leave different fields unset as long as
 * tag numbers keep their meaning.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SCompeteQGCDualDetail;
import com.tencent.jaltalor.protocol.JaltaLorCompeteQgc.SQGCDualDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetMySportsRspV2 extends JceStruct {
    /**
     * Static template lists are shared by all instances and serve only as prototypes on read. The
     * static block gives each one a single element so the decoder knows the element type.
     */
    static ArrayList<SSportInfo> cache_launch_list = new ArrayList<>();
    public ArrayList<SSportInfo> launch_list = null;

    static ArrayList<SRecommSportInfo> cache_compete_list = new ArrayList<>();

    public ArrayList<SRecommSportInfo> compete_list = null;

    static ArrayList<SSportInfo> cache_sign_up_list = new ArrayList<>();

    public ArrayList<SSportInfo> sign_up_list = null;

    static ArrayList<SCompeteQGCDualDetail> cache_qgc_list = new ArrayList<>();

    public ArrayList<SCompeteQGCDualDetail> qgc_list = null;

    /**
     * The static block seeds this map with one Integer key and one Integer value, so the decoder
     * can tell the map's key and value types.
     */
    static Map<Integer, Integer> cache_is_end = new HashMap<>();

    public Map<Integer, Integer> is_end = null;

    static ArrayList<SQGCDualDetail> cache_qgc_list_new = new ArrayList<>();

    public ArrayList<SQGCDualDetail> qgc_list_new = null;

    public SGetMySportsRspV2() {
    }

    public SGetMySportsRspV2(ArrayList<SSportInfo> launch_list, ArrayList<SRecommSportInfo> compete_list,
            ArrayList<SSportInfo> sign_up_list, ArrayList<SCompeteQGCDualDetail> qgc_list,
            Map<Integer, Integer> is_end, ArrayList<SQGCDualDetail> qgc_list_new) {
        this.launch_list = launch_list;
        this.compete_list = compete_list;
        this.sign_up_list = sign_up_list;
        this.qgc_list = qgc_list;
        this.is_end = is_end;
        this.qgc_list_new = qgc_list_new;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is skipped entirely, so the receiver sees that tag as absent rather than as
        // an empty list.
        if (null != this.launch_list) {
            _os.write(this.launch_list, 0);
        }
        if (null != this.compete_list) {
            _os.write(this.compete_list, 1);
        }
        if (null != this.sign_up_list) {
            _os.write(this.sign_up_list, 2);
        }
        if (null != this.qgc_list) {
            _os.write(this.qgc_list, 3);
        }
        if (null != this.is_end) {
            _os.write(this.is_end, 4);
        }
        if (null != this.qgc_list_new) {
            _os.write(this.qgc_list_new, 5);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // These tags must match the ones in writeTo, and changing a number breaks compatibility
        // with data that is already encoded.
        this.launch_list =  (ArrayList<SSportInfo>) _is.read(cache_launch_list, 0, false);
        this.compete_list =  (ArrayList<SRecommSportInfo>) _is.read(cache_compete_list, 1, false);
        this.sign_up_list =  (ArrayList<SSportInfo>) _is.read(cache_sign_up_list, 2, false);
        this.qgc_list =  (ArrayList<SCompeteQGCDualDetail>) _is.read(cache_qgc_list, 3, false);
        this.is_end =  (Map<Integer, Integer>) _is.read(cache_is_end, 4, false);
        this.qgc_list_new =  (ArrayList<SQGCDualDetail>) _is.read(cache_qgc_list_new, 5, false);
    }

    static {
        cache_launch_list.add(new SSportInfo());
        cache_compete_list.add(new SRecommSportInfo());
        cache_sign_up_list.add(new SSportInfo());
        cache_qgc_list.add(new SCompeteQGCDualDetail());
        Integer key;
        Integer value;

        key = 0;
        value = 0;
        cache_is_end.put(key, value);

        cache_qgc_list_new.add(new SQGCDualDetail());
    }
}
