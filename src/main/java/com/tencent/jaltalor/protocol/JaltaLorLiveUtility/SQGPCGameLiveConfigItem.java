/*
 * Pairs game_name with source_info as two optional strings under tags 0 and 1, which writeTo
 * serializes and readFrom parses in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGPCGameLiveConfigItem extends JceStruct
{
    public String game_name;
    public String source_info;

    public SQGPCGameLiveConfigItem()
    {
        this.game_name = "";
        this.source_info = "";
    }

    /**
     * Nulls are stored as given, and writeTo then leaves the matching tag out.
     */
    public SQGPCGameLiveConfigItem(String game_name, String source_info)
    {
        this.game_name = "";
        this.source_info = "";
        this.game_name = game_name;
        this.source_info = source_info;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (this.game_name != null)
        {
            _os.write(this.game_name, 0);
        }
        if (this.source_info != null)
        {
            _os.write(this.source_info, 1);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Both reads pass no fallback, so the fields hold readString's result even when the tag is
        // absent.
        this.game_name = _is.readString(0, false);
        this.source_info = _is.readString(1, false);
    }

}
