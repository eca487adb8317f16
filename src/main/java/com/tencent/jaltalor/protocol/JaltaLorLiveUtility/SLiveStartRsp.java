/*
 * Holds the live-start reply as four optional strings under tags 0 to 3: share_title,
 * share_subtitle, target_url and banned_reason, in that order for both writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveStartRsp extends JceStruct
{
    public String share_title;
    public String share_subtitle;
    public String target_url;
    public String banned_reason;

    public SLiveStartRsp()
    {
        this.share_title = "";
        this.share_subtitle = "";
        this.target_url = "";
        this.banned_reason = "";
    }

    /**
     * Any null argument is stored as null and later left out of the encoding.
     */
    public SLiveStartRsp(String share_title, String share_subtitle, String target_url, String banned_reason)
    {
        this.share_title = "";
        this.share_subtitle = "";
        this.target_url = "";
        this.banned_reason = "";
        this.share_title = share_title;
        this.share_subtitle = share_subtitle;
        this.target_url = target_url;
        this.banned_reason = banned_reason;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Each string is written only when non-null, so a reply with only banned_reason set and
        // the others null holds tag 3 alone.
        if (this.share_title != null)
        {
            _os.write(this.share_title, 0);
        }
        if (this.share_subtitle != null)
        {
            _os.write(this.share_subtitle, 1);
        }
        if (this.target_url != null)
        {
            _os.write(this.target_url, 2);
        }
        if (this.banned_reason != null)
        {
            _os.write(this.banned_reason, 3);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // All tags are optional, and the four reads run in ascending tag order to match writeTo.
        this.share_title = _is.readString(0, false);
        this.share_subtitle = _is.readString(1, false);
        this.target_url = _is.readString(2, false);
        this.banned_reason = _is.readString(3, false);
    }

}
