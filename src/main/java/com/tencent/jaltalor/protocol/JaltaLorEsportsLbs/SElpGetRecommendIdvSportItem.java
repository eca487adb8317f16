/*
 * Pairs a uid, kept as a string, with a face_url under tags 0 and 1; it serves as one entry in the
 * top_user list of SElpGetRecommendIdvSportRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpGetRecommendIdvSportItem extends JceStruct {
    public String uid = "";
    public String face_url = "";

    public SElpGetRecommendIdvSportItem() {

    }

    public SElpGetRecommendIdvSportItem(String uid, String face_url) {
        this.uid = uid;
        this.face_url = face_url;
    }

    /**
     * Null strings are skipped, so either tag may be missing from an encoded item.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.uid) {
            _os.write(this.uid, 0);
        }
        if (null != this.face_url) {
            _os.write(this.face_url, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uid = _is.readString(0, false);
        this.face_url = _is.readString(1, false);
    }
}
