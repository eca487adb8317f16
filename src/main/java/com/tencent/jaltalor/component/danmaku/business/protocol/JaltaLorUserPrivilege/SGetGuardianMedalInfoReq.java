/*
 * Request for a user's medal info: the target uid, the page it is asked from, whether to include
 * the fans guardian medal, and a level icon type, at JCE tags 0 to 3.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取粉丝守护勋章信息
 */
public final class SGetGuardianMedalInfoReq extends JceStruct {
    /**
     * 返回指定用户的徽章信息
     */
    public long uid = 0;
    /**
     * 页面来源
     */
    public int page_source = 0;
    /**
     * 是否需要取粉丝守护勋章
     */
    public int need_fans_guardian_medal = 0;
    /**
     * 等级图标类型
     */
    public int level_icon_type = 0;

    public SGetGuardianMedalInfoReq() {
    }

    /**
     * Every field is an int or a long, so writeTo needs no null checks and always encodes all four
     * tags.
     */
    public SGetGuardianMedalInfoReq(long uid, int page_source, int need_fans_guardian_medal, int level_icon_type) {
        this.uid = uid;
        this.page_source = page_source;
        this.need_fans_guardian_medal = need_fans_guardian_medal;
        this.level_icon_type = level_icon_type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uid, 0);
        jceOutputStream.write(page_source, 1);
        jceOutputStream.write(need_fans_guardian_medal, 2);
        jceOutputStream.write(level_icon_type, 3);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so a missing tag leaves that
        // field unchanged; a sender that omits tag 3 yields level_icon_type 0 on a new object.
        uid = jceInputStream.read(uid, 0, false);
        page_source = jceInputStream.read(page_source, 1, false);
        need_fans_guardian_medal = jceInputStream.read(need_fans_guardian_medal, 2, false);
        level_icon_type = jceInputStream.read(level_icon_type, 3, false);
    }
}
