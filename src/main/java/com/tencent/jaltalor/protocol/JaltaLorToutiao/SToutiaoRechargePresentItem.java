/*
 * Wraps a single SToutiaoBaseItem at Jce tag 0, with a static template instance that tells
 * readFrom which struct type to decode.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SToutiaoRechargePresentItem extends JceStruct {
    static SToutiaoBaseItem cache_base_item = new SToutiaoBaseItem();
    public SToutiaoBaseItem base_item = null;

    public SToutiaoRechargePresentItem() {}

    public SToutiaoRechargePresentItem(SToutiaoBaseItem base_item) {
        this.base_item = base_item;
    }

    public void writeTo(JceOutputStream os) {
        // When base_item is null, this method writes nothing at all.
        if (this.base_item != null) {
            os.write(this.base_item, 0);
        }
    }

    public void readFrom(JceInputStream is) {
        this.base_item = (SToutiaoBaseItem) is.read(cache_base_item, 0, false);
    }
}
