/*
 * Wraps the keyword string of a follow search request and writes it as JCE tag 0, leaving the tag
 * out when the string is null. readFrom reads the same tag back without requiring it.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetFollowSearchListReq extends JceStruct
{
    public String search_key_words = "";

    public SGetFollowSearchListReq() {}

    public SGetFollowSearchListReq(String search_key_words)
    {
        this.search_key_words = search_key_words;
    }

    public void readFrom(JceInputStream stream)
    {
        this.search_key_words = stream.readString(0, false);
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.search_key_words != null) {
            stream.write(this.search_key_words, 0);
        }
    }
}
