/*
 * Describes one homepage anchor ranking entry: a name, a numeric id, a list of
 * SHomepageAnchorRankProfile entries, several strings and a cycle_type int, under tags 0 through
 * 7. writeTo and readFrom walk the same tags in ascending order. The static cache_anchor_list
 * supplies the element sample that lets readFrom decode anchor_list. Entries of this type appear
 * in SHomepageAnchorRank.rank_list and inside each SHomepageMultiRankList.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SHomepageAnchorRankItem
        extends JceStruct {
    /**
     * Shared by all instances and filled with one default profile by the static block. Its only
     * use is to tell the decoder the element type of the list at tag 2.
     */
    static ArrayList<SHomepageAnchorRankProfile> cache_anchor_list = new ArrayList();

    static {
        SHomepageAnchorRankProfile profile = new SHomepageAnchorRankProfile();
        cache_anchor_list.add(profile);
    }

    public String rank_name = "";
    public int rank_id = 0;

    public ArrayList<SHomepageAnchorRankProfile> anchor_list = null;

    public String jump_url = "";
    public String category_id = "";
    public String icon = "";
    public int cycle_type = 0;
    public String url = "";

    public SHomepageAnchorRankItem() {}

    public SHomepageAnchorRankItem(String rankName, int rankId, ArrayList<SHomepageAnchorRankProfile> anchorList, String jumpUrl, String categoryId, String icon, int cycleType, String url)
    {
        this.rank_name = rankName;
        this.rank_id = rankId;
        this.anchor_list = anchorList;
        this.jump_url = jumpUrl;
        this.category_id = categoryId;
        this.icon = icon;
        this.cycle_type = cycleType;
        this.url = url;
    }

    public void writeTo(JceOutputStream stream)
    {
        if (this.rank_name != null) {
            stream.write(this.rank_name, 0);
        }
        // rank_id and cycle_type (tag 6) are ints and are always written, even when zero. The
        // string and list fields are left out when null.
        stream.write(this.rank_id, 1);
        if (this.anchor_list != null) {
            stream.write(this.anchor_list, 2);
        }
        if (this.jump_url != null) {
            stream.write(this.jump_url, 3);
        }
        if (this.category_id != null) {
            stream.write(this.category_id, 4);
        }
        if (this.icon != null) {
            stream.write(this.icon, 5);
        }
        stream.write(this.cycle_type, 6);
        if (this.url != null) {
            stream.write(this.url, 7);
        }
    }

    public void readFrom(JceInputStream stream)
    {
        this.rank_name = stream.readString(0, false);
        this.rank_id = stream.read(this.rank_id, 1, false);
        // anchor_list is assigned from the decoded return value. cache_anchor_list serves only as
        // the element sample.
        this.anchor_list = ((ArrayList)stream.read(cache_anchor_list, 2, false));
        this.jump_url = stream.readString(3, false);
        this.category_id = stream.readString(4, false);
        this.icon = stream.readString(5, false);
        this.cycle_type = stream.read(this.cycle_type, 6, false);
        this.url = stream.readString(7, false);
    }
}
