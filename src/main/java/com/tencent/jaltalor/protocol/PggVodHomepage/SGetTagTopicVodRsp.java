/*
 * Response message carrying a list of STagTopicVodItem at tag 0 and an is_end flag at tag 1,
 * serialized with JCE; the list is optional on the wire while is_end is always written.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTagTopicVodRsp extends JceStruct {

    public SGetTagTopicVodRsp() {
    }

    public ArrayList<STagTopicVodItem> topic_list = null;

    public boolean is_end = true;

    public SGetTagTopicVodRsp(ArrayList<STagTopicVodItem> topic_list, boolean is_end) {
        this.topic_list = topic_list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null topic_list writes nothing for tag 0.
        if (null != topic_list) {
            _os.write(topic_list, 0);
        }
        _os.write(is_end, 1);
    }

    /**
     * Shared template holding one empty STagTopicVodItem so readFrom can decode the element type;
     * it is class-wide, so changes would reach every decode.
     */
    static ArrayList<STagTopicVodItem> cache_topic_list;

    static {
        cache_topic_list = new ArrayList<STagTopicVodItem>();
        STagTopicVodItem _tmp_0 = new STagTopicVodItem();
        cache_topic_list.add(_tmp_0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.topic_list = (ArrayList<STagTopicVodItem>) _is.read(cache_topic_list, 0, false);
        this.is_end = _is.read(is_end, 1, false);

    }
}
