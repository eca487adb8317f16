/*
 * Carries a nickname change request as a JCE struct: the new nick_name, an int use_card, a
 * card_code string and an int card_id, at tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

public final class SUpdateUserNameInfoReq extends com.qq.taf.jce.JceStruct {

    public SUpdateUserNameInfoReq() {
    }

    public SUpdateUserNameInfoReq(String nick_name, int use_card, String card_code, int card_id) {
        this.nick_name = nick_name;
        this.use_card = use_card;
        this.card_code = card_code;
        this.card_id = card_id;
    }
    public String nick_name = "";
    public int use_card = 0;
    public String card_code = "";
    public int card_id = 0;

    /**
     * A null nick_name or card_code drops tag 0 or tag 2, while use_card and card_id are always
     * written, zero included.
     */
    public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
        if (null != this.nick_name) {
            _os.write(this.nick_name, 0);
        }
        _os.write(this.use_card, 1);
        if (null != this.card_code) {
            _os.write(this.card_code, 2);
        }
        _os.write(this.card_id, 3);
    }

    /**
     * Reads the same tags in order; the two ints keep their current values when their tags are
     * absent.
     */
    public void readFrom(com.qq.taf.jce.JceInputStream _is) {
        this.nick_name = _is.readString(0, false);
        this.use_card = _is.read(this.use_card, 1, false);
        this.card_code = _is.readString(2, false);
        this.card_id = _is.read(this.card_id, 3, false);
    }

}
