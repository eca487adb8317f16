/*
 * Response wrapping a list of QGCAnchorGiftCountItem on tag 0. A null list is not written, and
 * readFrom decodes the list using the static one-element cache_list as the element template.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetQGCAnchorGiftCountRsp extends JceStruct {

    public ArrayList<QGCAnchorGiftCountItem> list = null;
    static ArrayList<QGCAnchorGiftCountItem> cache_list;

    static {
        cache_list = new ArrayList<QGCAnchorGiftCountItem>();
        QGCAnchorGiftCountItem _tmp_0 = new QGCAnchorGiftCountItem();
        cache_list.add(_tmp_0);

    }

    public SGetQGCAnchorGiftCountRsp() {
    }

    public SGetQGCAnchorGiftCountRsp(ArrayList<QGCAnchorGiftCountItem> list) {
        this.list = list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.list) {
            _os.write(this.list, 0);
        }

    }

    public void readFrom(JceInputStream _is) {
        // The cast is unchecked; the element type comes from the QGCAnchorGiftCountItem held in
        // cache_list, so that prototype must stay in place.
        this.list = (ArrayList<QGCAnchorGiftCountItem>) _is.read(cache_list, 0, false);

    }

}
