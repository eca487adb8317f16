/*
 * Carries one arena user's gift and hat display data as a JCE struct, serialized field by field
 * under fixed numeric tags 0 through 8. writeTo emits each field with its tag, and readFrom pulls
 * each one back by the same tag, so a value written under tag 6 is recovered only because readFrom
 * also asks for tag 6. Numeric and boolean reads pass the current field value as the default, so a
 * missing tag leaves that field unchanged.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatArenaUserGiftInfo extends JceStruct {

    static int cache_hat_type;
    public long gift_num = 0L;
    public int has_hat = 0;
    public long hat_update_time = 0L;
    public String has_hat_tips = "";
    public boolean show_score = true;
    public long beckoning_value = 0L;
    public int hat_type = 0;
    public int hat_level = 0;
    public String hat_url = "";

    public SPGGVoiceChatArenaUserGiftInfo() {
    }

    public SPGGVoiceChatArenaUserGiftInfo(long gift_num, int has_hat, long hat_update_time, String has_hat_tips, boolean show_score, long beckoning_value, int hat_type, int hat_level, String hat_url) {
        this.gift_num = gift_num;
        this.has_hat = has_hat;
        this.hat_update_time = hat_update_time;
        this.has_hat_tips = has_hat_tips;
        this.show_score = show_score;
        this.beckoning_value = beckoning_value;
        this.hat_type = hat_type;
        this.hat_level = hat_level;
        this.hat_url = hat_url;
    }

    public void writeTo(JceOutputStream jce) {
        jce.write(this.gift_num, 0);
        jce.write(this.has_hat, 1);
        jce.write(this.hat_update_time, 2);
        // A null string is skipped rather than written, so tag 3 is simply absent from the stream.
        if (this.has_hat_tips != null) {
            jce.write(this.has_hat_tips, 3);
        }
        jce.write(this.show_score, 4);
        jce.write(this.beckoning_value, 5);
        jce.write(this.hat_type, 6);
        jce.write(this.hat_level, 7);
        if (this.hat_url != null) {
            jce.write(this.hat_url, 8);
        }
    }

    public void readFrom(JceInputStream jce) {
        // The false argument marks each tag as optional, so a missing tag raises no error.
        this.gift_num = jce.read(this.gift_num, 0, false);
        this.has_hat = jce.read(this.has_hat, 1, false);
        this.hat_update_time = jce.read(this.hat_update_time, 2, false);
        // String reads pass no default, so whatever readString returns replaces the "" initial
        // value, even when tag 3 is absent.
        this.has_hat_tips = jce.readString(3, false);
        this.show_score = jce.read(this.show_score, 4, false);
        this.beckoning_value = jce.read(this.beckoning_value, 5, false);
        this.hat_type = jce.read(this.hat_type, 6, false);
        this.hat_level = jce.read(this.hat_level, 7, false);
        this.hat_url = jce.readString(8, false);
    }
}
