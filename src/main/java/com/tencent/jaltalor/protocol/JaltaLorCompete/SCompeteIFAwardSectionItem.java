/*
 * JCE struct grouping a title, a list of SCompeteIFAwardItem and an int money, at tags 0 to 2;
 * SCompeteIFGetCompeteDetailRsp carries a list of these. writeTo skips a null title or list but
 * always writes money.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCompeteIFAwardSectionItem extends JceStruct {
    public ArrayList<SCompeteIFAwardItem> award_list;
    public int money;
    public String title;
    /**
     * Holds one default SCompeteIFAwardItem so the decoder knows which struct type to build for
     * each element at tag 1.
     */
    static ArrayList<SCompeteIFAwardItem> cache_award_list;

    public SCompeteIFAwardSectionItem() {
        this.title = "";
        this.award_list = null;
        this.money = 0;
    }

    public SCompeteIFAwardSectionItem(String title, ArrayList<SCompeteIFAwardItem> award_list, int money) {
        this.title = "";
        this.award_list = null;
        this.money = 0;
        this.title = title;
        this.award_list = award_list;
        this.money = money;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.title != null) {
            _os.write(this.title, 0);
        }
        if (this.award_list != null) {
            _os.write(this.award_list, 1);
        }
        _os.write(this.money, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.title = _is.readString(0, false);
        this.award_list = (ArrayList) _is.read(cache_award_list, 1, false);
        this.money = _is.read(this.money, 2, false);
    }

    static {
        cache_award_list = new ArrayList();
        cache_award_list.add(new SCompeteIFAwardItem());
    }
}
