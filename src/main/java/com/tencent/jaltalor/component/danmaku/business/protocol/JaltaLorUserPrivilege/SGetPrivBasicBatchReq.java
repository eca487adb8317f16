/*
 * Asks for basic privilege data for many users in one call: a list of user ids at tag 0, a page
 * source at tag 1 and a cache flag at tag 2. The single Long in the static list tells the decoder
 * to read the ids as longs.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPrivBasicBatchReq extends JceStruct {
    static ArrayList<Long> cache_uid_list = new ArrayList<>();
    public int need_cache = 0;
    public int page_source = 0;
    public ArrayList<Long> uid_list = null;

    public SGetPrivBasicBatchReq() {
    }

    public SGetPrivBasicBatchReq(ArrayList<Long> uid_list, int page_source, int need_cache) {
        this.uid_list = uid_list;
        this.page_source = page_source;
        this.need_cache = need_cache;
    }

    /**
     * A null id list drops tag 0 from the stream, while the two ints are always written.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.uid_list != null) {
            _os.write(this.uid_list, 0);
        }
        _os.write(this.page_source, 1);
        _os.write(this.need_cache, 2);
    }

    static {
        cache_uid_list.add(0L);
    }

    public void readFrom(JceInputStream _is) {
        this.uid_list = (ArrayList) _is.read(cache_uid_list, 0, false);
        this.page_source = _is.read(this.page_source, 1, false);
        this.need_cache = _is.read(this.need_cache, 2, false);
    }
}
