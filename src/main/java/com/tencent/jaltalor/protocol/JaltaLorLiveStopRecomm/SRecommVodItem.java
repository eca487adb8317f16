/*
 * Wrapper around one VOD detail struct under tag 0. writeTo leaves it out when null, and readFrom
 * reads it as optional with cache_detail_item as the type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

public final class SRecommVodItem
        extends JceStruct {

    /**
     * Static and built once when the class loads, so every instance shares this one template
     * object.
     */
    static SVodDetailItem cache_detail_item = new SVodDetailItem();
    public SVodDetailItem detail_item = null;

    public SRecommVodItem() {
    }

    public SRecommVodItem(SVodDetailItem detail_item) {
        this.detail_item = detail_item;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.detail_item != null) {
            stream.write(this.detail_item, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.detail_item = ((SVodDetailItem) stream.read(cache_detail_item, 0, false));
    }
}
