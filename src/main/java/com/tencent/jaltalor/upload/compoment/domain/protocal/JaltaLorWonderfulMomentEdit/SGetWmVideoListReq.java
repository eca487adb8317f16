/*
 * Paged query for a video list, filtered by anchor, hero and event ids, with offset and num giving
 * the page position and size. All five fields are primitives, so writeTo always sends tags 0 to 4.
 * readFrom keeps a field's current value when its tag is missing.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorWonderfulMomentEdit;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetWmVideoListReq extends JceStruct {

    static int cache_event_id;
    public long anchor_id = 0L;
    public int offset = 0;
    /**
     * Defaults to 1, so a request built with the no-argument constructor asks for one item unless
     * num is set.
     */
    public int num = 1;
    public int hero_id = 0;
    public int event_id = 0;

    public SGetWmVideoListReq() {
    }

    public SGetWmVideoListReq(long anchor_id, int offset, int num, int hero_id, int event_id) {
        this.anchor_id = anchor_id;
        this.offset = offset;
        this.num = num;
        this.hero_id = hero_id;
        this.event_id = event_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        _os.write(this.offset, 1);
        _os.write(this.num, 2);
        _os.write(this.hero_id, 3);
        _os.write(this.event_id, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.offset = _is.read(this.offset, 1, false);
        this.num = _is.read(this.num, 2, false);
        this.hero_id = _is.read(this.hero_id, 3, false);
        this.event_id = _is.read(this.event_id, 4, false);
    }
}
