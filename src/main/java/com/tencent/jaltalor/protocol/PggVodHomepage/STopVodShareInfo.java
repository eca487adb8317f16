/*
 * Four optional strings describing share content, each at its own JCE tag 0 to 3 in declaration
 * order.
 */
package com.tencent.jaltalor.protocol.PggVodHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STopVodShareInfo extends JceStruct {

    public STopVodShareInfo() {
    }

    public String share_link = "";

    public String share_title = "";

    public String share_content = "";

    public String share_pic = "";

    public STopVodShareInfo(String share_link, String share_title, String share_content, String share_pic) {
        this.share_link = share_link;
        this.share_title = share_title;
        this.share_content = share_content;
        this.share_pic = share_pic;
    }

    /**
     * Each string is written only when non-null; a field set to null leaves its tag out of the
     * stream, while an empty string is still written.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != share_link) {
            _os.write(share_link, 0);
        }
        if (null != share_title) {
            _os.write(share_title, 1);
        }
        if (null != share_content) {
            _os.write(share_content, 2);
        }
        if (null != share_pic) {
            _os.write(share_pic, 3);
        }
    }

    /**
     * Reads the four tags in ascending order, matching writeTo; readString receives no fallback,
     * so the field initializers play no part in the result.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.share_link = _is.readString(0, false);
        this.share_title = _is.readString(1, false);
        this.share_content = _is.readString(2, false);
        this.share_pic = _is.readString(3, false);

    }
}
