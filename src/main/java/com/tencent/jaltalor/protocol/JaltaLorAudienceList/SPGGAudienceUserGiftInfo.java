/*
 * Holds one audience member's gift count, hat details, score flag, beckoning value and two image
 * URLs as a JCE struct. writeTo encodes each field under a fixed tag from 0 to 9, and readFrom
 * decodes the same tags. The tag number, not the field name or order, links sender and receiver,
 * so it must stay identical on both sides.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGAudienceUserGiftInfo extends JceStruct {
    public long gift_num = 0;
    public int has_hat = 0;
    public long hat_update_time = 0;
    public String has_hat_tips = "";
    public boolean show_score = true;
    public long beckoning_value = 0;
    public int hat_type = 0;
    public int hat_level = 0;
    public String hat_url = "";
    public String mvp_url = "";

    public SPGGAudienceUserGiftInfo() {

    }

    public SPGGAudienceUserGiftInfo(long gift_num, int has_hat, long hat_update_time, String has_hat_tips, boolean show_score, long beckoning_value, int hat_type, int hat_level, String hat_url, String mvp_url) {
        this.gift_num = gift_num;
        this.has_hat = has_hat;
        this.hat_update_time = hat_update_time;
        this.has_hat_tips = has_hat_tips;
        this.show_score = show_score;
        this.beckoning_value = beckoning_value;
        this.hat_type = hat_type;
        this.hat_level = hat_level;
        this.hat_url = hat_url;
        this.mvp_url = mvp_url;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(gift_num, 0);
        _os.write(has_hat, 1);
        _os.write(hat_update_time, 2);

        // Null strings are skipped rather than written, so tags 3, 8 and 9 may be missing from the
        // encoded bytes; readFrom reads all three as optional.
        if (has_hat_tips != null) {
            _os.write(has_hat_tips, 3);
        }
        _os.write(show_score, 4);
        _os.write(beckoning_value, 5);
        _os.write(hat_type, 6);
        _os.write(hat_level, 7);

        if (hat_url != null) {
            _os.write(hat_url, 8);
        }
        if (mvp_url != null) {
            _os.write(mvp_url, 9);
        }
    }

    static int cache_hat_type = 0;

    @Override
    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the current field value as its first argument, and the stream
        // returns that value when the optional tag is absent; for example, a missing tag 0 leaves
        // gift_num at 0 on a fresh object.
        gift_num = _is.read(gift_num, 0, false);
        has_hat = _is.read(has_hat, 1, false);
        hat_update_time = _is.read(hat_update_time, 2, false);
        has_hat_tips = _is.readString(3, false);
        show_score = _is.read(show_score, 4, false);
        beckoning_value = _is.read(beckoning_value, 5, false);
        hat_type = _is.read(hat_type, 6, false);
        hat_level = _is.read(hat_level, 7, false);
        hat_url = _is.readString(8, false);
        mvp_url = _is.readString(9, false);
    }
}
