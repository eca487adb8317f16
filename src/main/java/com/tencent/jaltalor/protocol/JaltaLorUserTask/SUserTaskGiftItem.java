/*
 * Holds a task reward: three int amounts, three strings and a list of award detail items,
 * serialized in the JCE tagged format. writeTo emits tags 0 to 6 in ascending order and readFrom
 * reads the same tags back in that order. A field's tag must therefore change in both methods
 * together.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUserTaskGiftItem extends JceStruct {

    public int money = 0;
    public int exp = 0;
    public int ams_id = 0;
    public String award_desc = "";
    public String appid = "";
    public String toast = "";
    public ArrayList<SAwardDetailItem> award_list = null;

    public SUserTaskGiftItem() {

    }

    public SUserTaskGiftItem(int money, int exp, int ams_id, String award_desc, String appid, String toast,
            ArrayList<SAwardDetailItem> award_list) {
        this.money = money;
        this.exp = exp;
        this.ams_id = ams_id;
        this.award_desc = award_desc;
        this.appid = appid;
        this.toast = toast;
        this.award_list = award_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(money, 0);
        _os.write(exp, 1);
        _os.write(ams_id, 2);
        // Null strings and a null list are skipped rather than written, so the receiver finds no
        // tag 3 to 6 for them. The three ints are always written, zeros included.
        if (award_desc != null) {
            _os.write(award_desc, 3);
        }
        if (appid != null) {
            _os.write(appid, 4);
        }
        if (toast != null) {
            _os.write(toast, 5);
        }
        if (award_list != null) {
            _os.write(award_list, 6);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        money = _is.read(money, 0, false);
        exp = _is.read(exp, 1, false);
        ams_id = _is.read(ams_id, 2, false);
        award_desc = _is.readString(3, false);
        appid = _is.readString(4, false);
        toast = _is.readString(5, false);
        // cache_award_list is only a template: its single empty SAwardDetailItem tells the stream
        // which element type to decode tag 6 into.
        award_list = (ArrayList<SAwardDetailItem>)_is.read(cache_award_list, 6, false);
    }

    /**
     * Built once when the class loads and shared by every readFrom call; only the element type of
     * its contents matters.
     */
    static ArrayList<SAwardDetailItem> cache_award_list;
    static {
        cache_award_list = new ArrayList<SAwardDetailItem>();
        SAwardDetailItem item = new SAwardDetailItem();
        cache_award_list.add(item);
    }
}
