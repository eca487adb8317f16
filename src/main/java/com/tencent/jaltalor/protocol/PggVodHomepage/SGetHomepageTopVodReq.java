/*
 * Request message carrying a paging window and a list of video events, encoded as JCE tagged
 * fields: offset at tag 0, num at tag 1 and video_events at tag 2. writeTo and readFrom use the
 * same tag numbers, and these must also match the peer.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetHomepageTopVodReq extends JceStruct {

    public SGetHomepageTopVodReq() {
    }

    public int offset = 0;

    public int num = 0;

    public ArrayList<SVodEventItem> video_events = null;

    public SGetHomepageTopVodReq(int offset, int num, ArrayList<SVodEventItem> video_events) {
        this.offset = offset;
        this.num = num;
        this.video_events = video_events;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(offset, 0);
        _os.write(num, 1);
        // A null list is skipped, so tag 2 is simply absent from the stream.
        if (null != video_events) {
            _os.write(video_events, 2);
        }
    }

    /**
     * One shared template element tells readFrom the list's element type; it is class-wide, so
     * changing it would affect every decode.
     */
    static ArrayList<SVodEventItem> cache_video_events;

    static {
        cache_video_events = new ArrayList<SVodEventItem>();
        SVodEventItem _tmp_0 = new SVodEventItem();
        cache_video_events.add(_tmp_0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.offset = _is.read(offset, 0, false);
        this.num = _is.read(num, 1, false);
        this.video_events = (ArrayList<SVodEventItem>) _is.read(cache_video_events, 2, false);

    }
}
