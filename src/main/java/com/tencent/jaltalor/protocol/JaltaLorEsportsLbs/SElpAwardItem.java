/*
 * Encodes one award entry: an int rank range (rank_start, rank_end) at tags 0 and 1, and three
 * strings for rank name, reward and logo at tags 2 to 4. SElpAwardInfo serializes a list of these,
 * so these tags must stay in step with any peer that decodes that list.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpAwardItem extends JceStruct {
    public String award_logo = "";
    public String rank_name = "";
    public String rank_reward = "";
    /**
     * rank_start and rank_end are stored as given; nothing here checks that start is not greater
     * than end.
     */
    public int rank_start = 0;
    public int rank_end = 0;

    public SElpAwardItem() {
    }

    public SElpAwardItem(int rank_start, int rank_end, String rank_name, String rank_reward, String award_logo) {
        this.rank_start = rank_start;
        this.rank_end = rank_end;
        this.rank_name = rank_name;
        this.rank_reward = rank_reward;
        this.award_logo = award_logo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two ints are always written, so a range of 0 to 0 still appears on the wire, unlike
        // a null string.
        jceOutputStream.write(this.rank_start, 0);
        jceOutputStream.write(this.rank_end, 1);
        String rankName = this.rank_name;
        if (rankName != null) {
            jceOutputStream.write(rankName, 2);
        }
        String rankReward = this.rank_reward;
        if (rankReward != null) {
            jceOutputStream.write(rankReward, 3);
        }
        String awardLogo = this.award_logo;
        if (awardLogo != null) {
            jceOutputStream.write(awardLogo, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rank_start = jceInputStream.read(this.rank_start, 0, false);
        this.rank_end = jceInputStream.read(this.rank_end, 1, false);
        this.rank_name = jceInputStream.readString(2, false);
        this.rank_reward = jceInputStream.readString(3, false);
        this.award_logo = jceInputStream.readString(4, false);
    }
}
