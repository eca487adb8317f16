/*
 * Response with an author uid at JCE tag 0 and a feeds_id string at tag 1. The uid is always
 * written and the string only when non-null, and readFrom reads both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取video vid的feedsid, 作者uid
 */
public final class SGetFeedsAuthorRsp extends JceStruct {

    /**
     * 根据vid获取的作者uid
     */
    public long author_uid = 0L;

    /**
     * feedsid，当uid值为0时有效
     */
    public String feeds_id = "";

    public SGetFeedsAuthorRsp() {

    }

    public SGetFeedsAuthorRsp(long author_uid, String feeds_id) {
        this.author_uid = author_uid;
        this.feeds_id = feeds_id;
    }

    public void writeTo(JceOutputStream os) {
        os.write(author_uid, 0);
        if (null != feeds_id) {
            os.write(feeds_id, 1);
        }
    }

    public void readFrom(JceInputStream is) {
        // An absent tag 0 leaves author_uid at its current value.
        this.author_uid = is.read(author_uid, 0, false);
        this.feeds_id = is.readString(1, false);
    }

}
