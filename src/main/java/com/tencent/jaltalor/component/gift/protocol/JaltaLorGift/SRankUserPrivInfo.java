/*
 * Holds a ranked user's level values, used medals and fan-card info as a JCE struct under tags 0
 * to 4; SRankUserItem carries it at tag 4. The int fields are always written, while a null
 * used_medals or fans_card_info leaves its tag out. readFrom reads each tag as optional and uses
 * the static caches only as type templates.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.common.protocol.JaltaLorFansCard.CardInfo;

import java.util.ArrayList;

public final class SRankUserPrivInfo extends JceStruct {
    static ArrayList<SRankUserMedalInfo> cache_used_medals;
    static CardInfo cache_fans_card_info;
    public int level;
    public ArrayList<SRankUserMedalInfo> used_medals;
    public int noble_level;
    public int level_new;
    public CardInfo fans_card_info;

    public SRankUserPrivInfo() {
        this.level = 0;
        this.used_medals = null;
        this.noble_level = 0;
        this.level_new = 0;
        this.fans_card_info = null;
    }

    /**
     * The arguments replace the defaults, so a null list or card argument stays null and writeTo
     * then skips it.
     */
    public SRankUserPrivInfo(int level_, ArrayList<SRankUserMedalInfo> used_medals_, int noble_level_, int level_new_, CardInfo fans_card_info_) {
        this.level = 0;
        this.used_medals = null;
        this.noble_level = 0;
        this.level_new = 0;
        this.fans_card_info = null;
        this.level = level_;
        this.used_medals = used_medals_;
        this.noble_level = noble_level_;
        this.level_new = level_new_;
        this.fans_card_info = fans_card_info_;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.level, 0);
        if (this.used_medals != null) {
            _os.write(this.used_medals, 1);
        }

        _os.write(this.noble_level, 2);
        _os.write(this.level_new, 3);
        if (this.fans_card_info != null) {
            _os.write(this.fans_card_info, 4);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.level = _is.read(this.level, 0, false);
        // The single SRankUserMedalInfo in cache_used_medals tells the reader the element type of
        // the list at tag 1.
        this.used_medals = (ArrayList) _is.read(cache_used_medals, 1, false);
        this.noble_level = _is.read(this.noble_level, 2, false);
        this.level_new = _is.read(this.level_new, 3, false);
        this.fans_card_info = (CardInfo) _is.read(cache_fans_card_info, 4, false);
    }

    static {
        // Runs once at class load, and both templates are static and shared by all instances.
        cache_used_medals = new ArrayList();
        SRankUserMedalInfo info = new SRankUserMedalInfo();
        cache_used_medals.add(info);
        cache_fans_card_info = new CardInfo();
    }
}
