/*
 * Pairs a title with a single SHomepageAnchorRankItem under tags 0 and 1, and SHomepageAnchorRank
 * holds a list of these pairs. readFrom decodes the nested item using the shared static
 * cache_rank_item as its type sample. writeTo leaves out either field when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHomepageMultiRankList
        extends JceStruct {
    /**
     * Created once at class load and shared by all instances. readFrom uses it only to tell the
     * stream which struct type sits at tag 1.
     */
    static SHomepageAnchorRankItem cache_rank_item = new SHomepageAnchorRankItem();
    public String title = "";
    public SHomepageAnchorRankItem rank_item = null;

    public SHomepageMultiRankList() {}

    public SHomepageMultiRankList(String title, SHomepageAnchorRankItem rankItem)
    {
        this.title = title;
        this.rank_item = rankItem;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.title != null) {
            stream.write(this.title, 0);
        }
        if (this.rank_item != null) {
            stream.write(this.rank_item, 1);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.title = stream.readString(0, false);
        this.rank_item = ((SHomepageAnchorRankItem)stream.read(cache_rank_item, 1, false));
    }
}
