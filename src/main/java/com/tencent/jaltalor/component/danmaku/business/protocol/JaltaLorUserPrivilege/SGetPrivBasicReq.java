/*
 * Requests one user's basic privilege data: the user id plus four int options, which are a page
 * source, a fans guardian medal flag, a level icon type and a cache flag. Fields are written and
 * read under tags 0 to 4 in constructor order, which differs from declaration order, so a new
 * field must take an unused tag in both methods.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetPrivBasicReq extends JceStruct {
    public int level_icon_type = 0;
    public int need_cache = 0;
    public int need_fans_guardian_medal = 0;
    public int page_source = 0;
    public long uid = 0;

    public SGetPrivBasicReq() {
    }

    public SGetPrivBasicReq(long uid, int page_source, int need_fans_guardian_medal, int level_icon_type, int need_cache) {
        this.uid = uid;
        this.page_source = page_source;
        this.need_fans_guardian_medal = need_fans_guardian_medal;
        this.level_icon_type = level_icon_type;
        this.need_cache = need_cache;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.uid, 0);
        _os.write(this.page_source, 1);
        _os.write(this.need_fans_guardian_medal, 2);
        _os.write(this.level_icon_type, 3);
        _os.write(this.need_cache, 4);
    }

    /**
     * A missing tag returns the field's current value, so a new instance keeps 0 for any field the
     * stream leaves out.
     */
    public void readFrom(JceInputStream _is) {
        this.uid = _is.read(this.uid, 0, false);
        this.page_source = _is.read(this.page_source, 1, false);
        this.need_fans_guardian_medal = _is.read(this.need_fans_guardian_medal, 2, false);
        this.level_icon_type = _is.read(this.level_icon_type, 3, false);
        this.need_cache = _is.read(this.need_cache, 4, false);
    }
}
