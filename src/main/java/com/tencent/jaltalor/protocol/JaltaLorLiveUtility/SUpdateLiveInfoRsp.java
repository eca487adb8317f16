/*
 * Holds the update reply as share_title and share_subtitle, two optional strings under tags 0 and
 * 1. These match the first two tags SLiveStartRsp uses.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateLiveInfoRsp extends JceStruct
{
    public String share_title;
    public String share_subtitle;

    public SUpdateLiveInfoRsp()
    {
        this.share_title = "";
        this.share_subtitle = "";
    }

    /**
     * Nulls are stored as passed and skipped by writeTo.
     */
    public SUpdateLiveInfoRsp(String share_title, String share_subtitle)
    {
        this.share_title = "";
        this.share_subtitle = "";
        this.share_title = share_title;
        this.share_subtitle = share_subtitle;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.share_title != null)
        {
            _os.write(this.share_title, 0);
        }
        if (this.share_subtitle != null)
        {
            _os.write(this.share_subtitle, 1);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Both tags are optional and read without a fallback, so each field takes readString's
        // result.
        this.share_title = _is.readString(0, false);
        this.share_subtitle = _is.readString(1, false);
    }

}
