/*
 * Response message returning a page of STagTopicItem entries at tag 0 plus an is_end flag at tag
 * 1, serialized with JCE in matching tag order.
 */
package com.tencent.jaltalor.protocol.PggVodTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagTopicItem;

import java.util.ArrayList;

public final class SGetTagTopicListRsp extends JceStruct {

    public SGetTagTopicListRsp() {
    }

    /**
     * Elements come from JaltaLorVodRecomm, not from this package. The full name keeps that visible.
     */
    public ArrayList<com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagTopicItem> topic_list = null;

    /**
     * True on a new instance, and readFrom keeps it when tag 1 is missing, because the current
     * value is the read's fallback.
     */
    public boolean is_end = true;

    public SGetTagTopicListRsp(ArrayList<com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagTopicItem> topic_list, boolean is_end) {
        this.topic_list = topic_list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != topic_list) {
            _os.write(topic_list, 0);
        }
        _os.write(is_end, 1);
    }

    /**
     * Class-wide template list with one empty STagTopicItem that tells readFrom the element type;
     * the short name used for its element resolves through the import to the same class.
     */
    static ArrayList<com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagTopicItem> cache_topic_list;

    static {
        cache_topic_list = new ArrayList<com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagTopicItem>();
        STagTopicItem _tmp_0 = new STagTopicItem();
        cache_topic_list.add(_tmp_0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.topic_list = (ArrayList<com.tencent.jaltalor.protocol.JaltaLorVodRecomm.STagTopicItem>) _is.read(cache_topic_list, 0, false);
        this.is_end = _is.read(is_end, 1, false);

    }
}
