/*
 * Holds the feed id returned after adding a feed and encodes or decodes it as the single JCE tag
 * 0. A null id is not written.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAddFeedsRsp extends JceStruct
{
    public String feeds_id = "";

    public SAddFeedsRsp() {}

    public SAddFeedsRsp(String feeds_id)
    {
        this.feeds_id = feeds_id;
    }

    public void readFrom(JceInputStream stream)
    {
        // The read is optional, so a response without tag 0 decodes without error.
        this.feeds_id = stream.readString(0, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.feeds_id != null) {
            stream.write(this.feeds_id, 0);
        }
    }
}
