/*
 * Holds the quanzi entry response, pairing an optional quanzi item at tag 0 with an optional feed
 * entry at tag 1. writeTo skips whichever is null, and readFrom decodes each nested struct using a
 * static template instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQuanziEntryRsp extends JceStruct {
    /**
     * Templates are shared by all instances and are passed to the stream only when decoding nested
     * structs.
     */
    static SQuanziItem cache_quanzi_item;
    public SQuanziItem quanzi_item;
    static SFeedEntry cache_feed_item;
    public SFeedEntry feed_item;
    
    public SGetQuanziEntryRsp() {
        this.quanzi_item = null;
        this.feed_item = null;
    }
    
    public SGetQuanziEntryRsp(final SQuanziItem quanzi_item, final SFeedEntry feed_item) {
        this.quanzi_item = null;
        this.feed_item = null;
        this.quanzi_item = quanzi_item;
        this.feed_item = feed_item;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        if (this.quanzi_item != null) {
            os.write((JceStruct)this.quanzi_item, 0);
        }
        if (this.feed_item != null) {
            os.write((JceStruct)this.feed_item, 1);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        this.quanzi_item = (SQuanziItem)is.read((JceStruct)SGetQuanziEntryRsp.cache_quanzi_item, 0, false);
        this.feed_item = (SFeedEntry)is.read((JceStruct)SGetQuanziEntryRsp.cache_feed_item, 1, false);
    }
    
    static {
        // The templates must exist before readFrom runs, which the static initializer ensures when
        // the class loads.
        SGetQuanziEntryRsp.cache_quanzi_item = new SQuanziItem();
        SGetQuanziEntryRsp.cache_feed_item = new SFeedEntry();
    }
}
