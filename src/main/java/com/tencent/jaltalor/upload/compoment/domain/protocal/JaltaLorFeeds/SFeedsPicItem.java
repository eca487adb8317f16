/*
 * Describes one picture in a feed request: a URL at tag 0 and a list of strings at tag 1. Both are
 * serialized in JCE format, and whichever one is null is left out.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SFeedsPicItem extends JceStruct
{
    /**
     * A prototype holding one empty string, so the stream knows to decode tag 1 as a list of
     * strings. It is shared and filled once in the static block.
     */
    static ArrayList<String> cache_quality_list = new ArrayList();
    public ArrayList<String> quality_list = null;
    public String url = "";

    static
    {
        cache_quality_list.add("");
    }

    public SFeedsPicItem() {}

    public SFeedsPicItem(String url, ArrayList<String> quality_list)
    {
        this.url = url;
        this.quality_list = quality_list;
    }

    public void readFrom(JceInputStream stream)
    {
        this.url = stream.readString(0, false);
        this.quality_list = ((ArrayList)stream.read(cache_quality_list, 1, false));
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.url != null) {
            stream.write(this.url, 0);
        }
        if (this.quality_list != null) {
            stream.write(this.quality_list, 1);
        }
    }
}
