/*
 * Response message holding an int nameplate_num (tag 0), a list of SVodDetailItem (tag 1) and an
 * is_end flag (tag 2), serialized through JCE writeTo and readFrom with matching tags.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class SGetHomepageTopVodRsp extends JceStruct {

    public SGetHomepageTopVodRsp() {
    }

    public int nameplate_num = 0;

    public ArrayList<SVodDetailItem> vod_list = null;

    /**
     * A fresh instance that reads a message without tag 2 keeps true, since readFrom passes the
     * current value as the fallback.
     */
    public boolean is_end = true;

    public SGetHomepageTopVodRsp(int nameplate_num, ArrayList<SVodDetailItem> vod_list, boolean is_end) {
        this.nameplate_num = nameplate_num;
        this.vod_list = vod_list;
        this.is_end = is_end;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(nameplate_num, 0);
        if (null != vod_list) {
            _os.write(vod_list, 1);
        }
        _os.write(is_end, 2);
    }

    /**
     * Class-wide template with one empty SVodDetailItem; it only tells the reader the element type
     * and is shared across all instances.
     */
    static ArrayList<SVodDetailItem> cache_vod_list;

    static {
        cache_vod_list = new ArrayList<SVodDetailItem>();
        SVodDetailItem _tmp_0 = new SVodDetailItem();
        cache_vod_list.add(_tmp_0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.nameplate_num = _is.read(nameplate_num, 0, false);
        this.vod_list = (ArrayList<SVodDetailItem>) _is.read(cache_vod_list, 1, false);
        this.is_end = _is.read(is_end, 2, false);

    }
}
