/*
 * Response message carrying a list of STopicBriefItem (tag 0), an int total (tag 1) and an is_end
 * flag (tag 2), serialized with JCE; readFrom reads the tags in the order writeTo writes them.
 */
package com.tencent.jaltalor.protocol.PggVodTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTopicBriefListRsp extends JceStruct {

    public SGetTopicBriefListRsp() {
    }

    public ArrayList<STopicBriefItem> topic_list = null;

    public int total = 0;

    public boolean is_end = true;

    public SGetTopicBriefListRsp(ArrayList<STopicBriefItem> topic_list, int total, boolean is_end) {
        this.topic_list = topic_list;
        this.total = total;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list is left out, while total and is_end are always written.
        if (null != topic_list) {
            _os.write(topic_list, 0);
        }
        _os.write(total, 1);
        _os.write(is_end, 2);
    }

    /**
     * Shared one-element template giving readFrom the element type; it is class-wide and used by
     * every decode.
     */
    static ArrayList<STopicBriefItem> cache_topic_list;

    static {
        cache_topic_list = new ArrayList<STopicBriefItem>();
        STopicBriefItem _tmp_0 = new STopicBriefItem();
        cache_topic_list.add(_tmp_0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.topic_list = (ArrayList<STopicBriefItem>) _is.read(cache_topic_list, 0, false);
        this.total = _is.read(total, 1, false);
        this.is_end = _is.read(is_end, 2, false);

    }
}
