/*
 * A user's medal entry: an optional nested SUserMedalDetail at tag 0, followed by three int flags
 * at tags 1 to 3. SMedalItemList holds these in its list. The static cache_medal_detail instance
 * is passed to the decoder so it knows which struct type to build for tag 0.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 用户勋章信息
 */
public final class SMedalItem extends JceStruct {
    static SUserMedalDetail cache_medal_detail = new SUserMedalDetail();

    public SUserMedalDetail medal_detail = null;  //用户勋章信息
    /**
     * 封禁标志
     0：未封禁，1：封禁
     */
    public int lock_flag = 0;
    /**
     * 佩戴标志
     0：未佩戴，1：佩戴
     */
    public int used_flag = 0;
    public int show_red_msg = 0;  //是否显示装扮获取小红点,0:不显示,1:显示

    public SMedalItem() {
    }

    public SMedalItem(SUserMedalDetail medal_detail, int lock_flag, int used_flag, int show_red_msg) {
        this.medal_detail = medal_detail;
        this.lock_flag = lock_flag;
        this.used_flag = used_flag;
        this.show_red_msg = show_red_msg;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // A null detail omits tag 0 entirely; the three flags are always written, including their
        // 0 defaults.
        if (null != medal_detail) {
            os.write(medal_detail, 0);
        }
        os.write(lock_flag, 1);
        os.write(used_flag, 2);
        os.write(show_red_msg, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.medal_detail = (SUserMedalDetail) is.read(cache_medal_detail, 0, false);
        // Flags are read with the current value as fallback, so a missing tag leaves, for example,
        // used_flag at 0 on a new object.
        this.lock_flag = is.read(lock_flag, 1, false);
        this.used_flag = is.read(used_flag, 2, false);
        this.show_red_msg = is.read(show_red_msg, 3, false);
    }
}
