/*
 * Holds one feed entry, made of a feeds_id string, an int type and a title, serialized at JCE tags
 * 0, 1 and 2; the quanzi entry response also nests it at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SFeedEntry extends JceStruct {
    public String feeds_id;
    public int type;
    public String title;
    
    public SFeedEntry() {
        this.feeds_id = "";
        this.type = 0;
        this.title = "";
    }
    
    public SFeedEntry(final String feeds_id, final int type, final String title) {
        this.feeds_id = "";
        this.type = 0;
        this.title = "";
        this.feeds_id = feeds_id;
        this.type = type;
        this.title = title;
    }
    
    @Override
    public void writeTo(final JceOutputStream os) {
        // Null strings are skipped, so their tags may be absent; type is always written.
        if (this.feeds_id != null) {
            os.write(this.feeds_id, 0);
        }
        os.write(this.type, 1);
        if (this.title != null) {
            os.write(this.title, 2);
        }
    }
    
    @Override
    public void readFrom(final JceInputStream is) {
        // Every read is optional, so a partial entry still decodes.
        this.feeds_id = is.readString(0, false);
        this.type = is.read(this.type, 1, false);
        this.title = is.readString(2, false);
    }
}
