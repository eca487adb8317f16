/*
 * Encodes an award list and a description: award_list at tag 0 as a list of SElpAwardItem, and
 * award_desc at tag 1, each left out on write when null. Reading the list depends on the static
 * template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SElpAwardInfo extends JceStruct {
    /**
     * The one default SElpAwardItem added in the static block is what tells the input stream which
     * element type to decode for tag 0.
     */
    static ArrayList<SElpAwardItem> cache_award_list = new ArrayList<>();
    public String award_desc = "";
    public ArrayList<SElpAwardItem> award_list = null;

    static {
        cache_award_list.add(new SElpAwardItem());
    }

    public SElpAwardInfo() {
    }

    public SElpAwardInfo(ArrayList<SElpAwardItem> award_list, String award_desc) {
        this.award_list = award_list;
        this.award_desc = award_desc;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<SElpAwardItem> awardList = this.award_list;
        if (awardList != null) {
            jceOutputStream.write(awardList, 0);
        }
        String awardDesc = this.award_desc;
        if (awardDesc != null) {
            jceOutputStream.write(awardDesc, 1);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional here, so a message with no award list does not throw.
        this.award_list = (ArrayList) jceInputStream.read(cache_award_list, 0, false);
        this.award_desc = jceInputStream.readString(1, false);
    }
}
