/*
 * Response with a list of recommended anchors on tag 0 and a version string on tag 1, each written
 * only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetDualRecomAnchorInfoRsp extends JceStruct {
    static ArrayList<SDualRecomAnchorItem> cache_vec_recom_anchor_list;

    public ArrayList<SDualRecomAnchorItem> vec_recom_anchor_list = null;
    public String version_code = "";

    public SGetDualRecomAnchorInfoRsp() {
    }

    public SGetDualRecomAnchorInfoRsp(ArrayList<SDualRecomAnchorItem> vec_recom_anchor_list, String version_code) {
        // Stores the caller's list reference as given, so later changes the caller makes to that
        // list show up in what writeTo sends.
        this.vec_recom_anchor_list = vec_recom_anchor_list;
        this.version_code = version_code;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (vec_recom_anchor_list != null) {
            _os.write(vec_recom_anchor_list, 0);
        }
        if (version_code != null) {
            _os.write(version_code, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The static one-element list, filled at class load, lets the reader decode tag 0 as
        // SDualRecomAnchorItem entries; the version string is read separately as an optional tag.
        vec_recom_anchor_list = (ArrayList<SDualRecomAnchorItem>)_is.read(cache_vec_recom_anchor_list, 0, false);
        version_code = _is.readString(1, false);
    }

    static {
        cache_vec_recom_anchor_list = new ArrayList<SDualRecomAnchorItem>();
        SDualRecomAnchorItem tmp = new SDualRecomAnchorItem();
        cache_vec_recom_anchor_list.add(tmp);
    }
}
