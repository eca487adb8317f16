/*
 * Describes one blocked-user entry as a JCE struct: a block timestamp at tag 0, plus nested user,
 * level and medal structs at tags 1 to 3. writeTo always emits the timestamp and emits each nested
 * struct only when it is non-null. readFrom reads them back by tag and passes the static cache
 * instances so the stream knows which struct type to decode for each tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserBlackItem extends JceStruct {

    /**
     * These static prototypes are shared by every instance and filled once by the static block at
     * class load. readFrom only hands them to the stream as type templates and never changes them
     * here.
     */
    static SMsgUserInfo cache_user_info;
    static SMsgLevelInfo cache_level_info;
    static SMsgMedalInfo cache_medal_info;
    public long block_ts = 0L;
    public SMsgUserInfo user_info = null;
    public SMsgLevelInfo level_info = null;
    public SMsgMedalInfo medal_info = null;

    public SUserBlackItem() {
        this.block_ts = 0L;
        this.user_info = null;
        this.level_info = null;
        this.medal_info = null;
    }

    /**
     * The nested objects are stored by reference. Any of them may be null, and writeTo then leaves
     * out its tag.
     */
    public SUserBlackItem(long block_ts, SMsgUserInfo user_info, SMsgLevelInfo level_info, SMsgMedalInfo medal_info) {
        this.block_ts = 0L;
        this.user_info = null;
        this.level_info = null;
        this.medal_info = null;
        this.block_ts = block_ts;
        this.user_info = user_info;
        this.level_info = level_info;
        this.medal_info = medal_info;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.block_ts, 0);
        if (null != this.user_info) {
            _os.write(this.user_info, 1);
        }
        if (null != this.level_info) {
            _os.write(this.level_info, 2);
        }
        if (null != this.medal_info) {
            _os.write(this.medal_info, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.block_ts = _is.read(this.block_ts, 0, false);
        // The cast works because the prototype passed in has the same class as the field. If a
        // cache field's type changes, it must change together with this cast.
        this.user_info = (SMsgUserInfo) _is.read(cache_user_info, 1, false);
        this.level_info = (SMsgLevelInfo) _is.read(cache_level_info, 2, false);
        this.medal_info = (SMsgMedalInfo) _is.read(cache_medal_info, 3, false);
    }

    static {
        cache_user_info = new SMsgUserInfo();
        cache_level_info = new SMsgLevelInfo();
        cache_medal_info = new SMsgMedalInfo();
    }
}
