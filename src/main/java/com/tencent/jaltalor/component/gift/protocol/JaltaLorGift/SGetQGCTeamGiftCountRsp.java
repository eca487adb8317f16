/*
 * Response holding two lists of QGCTeamGiftCountItem, cf_list on tag 0 and wz_list on tag 2, each
 * omitted on write when null. readFrom decodes each list with its own static one-element prototype
 * list.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetQGCTeamGiftCountRsp extends JceStruct {

    public ArrayList<QGCTeamGiftCountItem> cf_list = null;
    public ArrayList<QGCTeamGiftCountItem> wz_list = null;
    /**
     * Separate prototypes per field, each filled with one new QGCTeamGiftCountItem in the static
     * block, so decoding knows the element type.
     */
    static ArrayList<QGCTeamGiftCountItem> cache_cf_list;
    static ArrayList<QGCTeamGiftCountItem> cache_wz_list;

    static {
        cache_cf_list = new ArrayList<QGCTeamGiftCountItem>();
        QGCTeamGiftCountItem _tmp_0 = new QGCTeamGiftCountItem();
        cache_cf_list.add(_tmp_0);

        cache_wz_list = new ArrayList<QGCTeamGiftCountItem>();
        QGCTeamGiftCountItem _tmp_1 = new QGCTeamGiftCountItem();
        cache_wz_list.add(_tmp_1);

    }

    public SGetQGCTeamGiftCountRsp() {
    }

    public SGetQGCTeamGiftCountRsp(ArrayList<QGCTeamGiftCountItem> cf_list, ArrayList<QGCTeamGiftCountItem> wz_list) {
        this.cf_list = cf_list;
        this.wz_list = wz_list;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.cf_list) {
            _os.write(this.cf_list, 0);
        }

        if (null != this.wz_list) {
            // wz_list uses tag 2, not 1, and readFrom matches it; any change to this number must
            // be made in both methods and on the peer.
            _os.write(this.wz_list, 2);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.cf_list = (ArrayList<QGCTeamGiftCountItem>) _is.read(cache_cf_list, 0, false);

        this.wz_list = (ArrayList<QGCTeamGiftCountItem>) _is.read(cache_wz_list, 2, false);

    }

}
