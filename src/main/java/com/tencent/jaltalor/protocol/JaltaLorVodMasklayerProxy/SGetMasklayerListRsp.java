/*
 * Response struct for the paged list: a list of SVodDetailItem under tag 0, an end flag under tag
 * 1 and an optional string map under tag 2. Only is_end is always written; the two collections are
 * skipped when null. readFrom decodes the collections against the static samples.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMasklayerProxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetMasklayerListRsp extends JceStruct {
    /**
     * One-item sample list that tells the reader which element type to build for tag 0.
     */
    static ArrayList<SVodDetailItem> cache_vod_list = new ArrayList();
    static Map<String, String> cache_ext;

    static {
        // The static block fills both samples before any readFrom can use them.
        cache_vod_list.add(new SVodDetailItem());
        cache_ext = new HashMap();
        cache_ext.put("", "");
    }

    public Map<String, String> ext = null;
    public boolean is_end = false;
    public ArrayList<SVodDetailItem> vod_list = null;

    public SGetMasklayerListRsp() {
    }

    public SGetMasklayerListRsp(ArrayList<SVodDetailItem> vod_list, boolean is_end, Map<String, String> ext) {
        this.vod_list = vod_list;
        this.is_end = is_end;
        this.ext = ext;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.vod_list != null) {
            _os.write(this.vod_list, 0);
        }
        _os.write(this.is_end, 1);
        if (this.ext != null) {
            _os.write(this.ext, 2);
        }
    }

    public void readFrom(JceInputStream _is) {
        // The casts are unchecked, and the element types come from the samples rather than from
        // the generic declarations.
        this.vod_list = (ArrayList) _is.read(cache_vod_list, 0, false);
        this.is_end = _is.read(this.is_end, 1, false);
        this.ext = (Map) _is.read(cache_ext, 2, false);
    }
}
