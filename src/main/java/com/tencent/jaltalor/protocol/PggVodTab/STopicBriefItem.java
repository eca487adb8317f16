/*
 * Summary record for one tag topic: an int tag_id, four strings and two long counters, carried at
 * JCE tags 0 to 6 in declaration order; it is the element type of the list in
 * SGetTopicBriefListRsp.
 */
package com.tencent.jaltalor.protocol.PggVodTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STopicBriefItem extends JceStruct {

    public STopicBriefItem() {
    }

    public int tag_id = 0;

    public String tag_name = "";

    public String topic_desc = "";

    public String corner_label = "";

    public String image_url = "";

    public long vod_num = 0L;

    public long watch_num = 0L;

    public STopicBriefItem(int tag_id, String tag_name, String topic_desc, String corner_label, String image_url, long vod_num, long watch_num) {
        this.tag_id = tag_id;
        this.tag_name = tag_name;
        this.topic_desc = topic_desc;
        this.corner_label = corner_label;
        this.image_url = image_url;
        this.vod_num = vod_num;
        this.watch_num = watch_num;
    }

    /**
     * Numbers are always written; each string is written only when non-null, so nulls drop tags 1
     * to 4 from the stream.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tag_id, 0);
        if (null != tag_name) {
            _os.write(tag_name, 1);
        }
        if (null != topic_desc) {
            _os.write(topic_desc, 2);
        }
        if (null != corner_label) {
            _os.write(corner_label, 3);
        }
        if (null != image_url) {
            _os.write(image_url, 4);
        }
        _os.write(vod_num, 5);
        _os.write(watch_num, 6);
    }

    /**
     * Tags are read in ascending order to match writeTo. Numeric reads fall back to the current
     * value when a tag is absent, while string reads get no fallback.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.tag_id = _is.read(tag_id, 0, false);
        this.tag_name = _is.readString(1, false);
        this.topic_desc = _is.readString(2, false);
        this.corner_label = _is.readString(3, false);
        this.image_url = _is.readString(4, false);
        this.vod_num = _is.read(vod_num, 5, false);
        this.watch_num = _is.read(watch_num, 6, false);

    }
}
