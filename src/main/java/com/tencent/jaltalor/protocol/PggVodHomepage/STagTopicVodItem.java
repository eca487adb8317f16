/*
 * Groups one tag's info (SVodReadTagItem at tag 0) with its list of SVodDetailItem (tag 1) as a
 * JCE struct, and serves as the element type of the topic list in SGetTagTopicVodRsp. Both fields
 * are optional on the wire: null values are skipped when writing.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodReadTagItem;

import java.util.ArrayList;

public final class STagTopicVodItem extends JceStruct {

    public STagTopicVodItem() {
    }

    public SVodReadTagItem tag_info = null;

    public ArrayList<SVodDetailItem> vod_list = null;

    public STagTopicVodItem(SVodReadTagItem tag_info, ArrayList<SVodDetailItem> vod_list) {
        this.tag_info = tag_info;
        this.vod_list = vod_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != tag_info) {
            _os.write(tag_info, 0);
        }
        if (null != vod_list) {
            _os.write(vod_list, 1);
        }
    }

    /**
     * Shared templates: one empty SVodReadTagItem here and a one-element list below tell readFrom
     * which struct and element types to decode; both are class-wide and used by every decode.
     */
    static SVodReadTagItem cache_tag_info;

    static {
        cache_tag_info = new SVodReadTagItem();
    }
    static ArrayList<SVodDetailItem> cache_vod_list;

    static {
        cache_vod_list = new ArrayList<SVodDetailItem>();
        SVodDetailItem _tmp_0 = new SVodDetailItem();
        cache_vod_list.add(_tmp_0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.tag_info = (SVodReadTagItem) _is.read(cache_tag_info, 0, false);
        this.vod_list = (ArrayList<SVodDetailItem>) _is.read(cache_vod_list, 1, false);

    }
}
