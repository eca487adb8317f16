/*
 * Bundles an anchor's progress within a level: the experience earned so far, the current and next
 * level descriptions, and the keep info. writeTo puts cur_exp at tag 0 and nests each present
 * struct under tags 1 to 3. readFrom decodes them using static template instances, which tell the
 * stream which struct type sits at each tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorLevelRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLevelInfoItem extends JceStruct
        {

    //长整型 当前级别内经验
    public  long cur_exp = 0L;
    //当前级别信息
    public  SLevelBaseInfo cur_level = null;
    //下一级别信息
    public  SLevelBaseInfo next_level = null;
    //陪伴信息
    public  SLevelKeepInfo keep_info = null;

    public SLevelInfoItem () {
    }

    public SLevelInfoItem (
        long cur_exp,SLevelBaseInfo cur_level,SLevelBaseInfo next_level,SLevelKeepInfo keep_info     ) {

        this.cur_exp = cur_exp;
        this.cur_level = cur_level;
        this.next_level = next_level;
        this.keep_info = keep_info;

    }

    /**
     * A null nested struct is left out rather than encoded as an empty struct.
     */
    public void writeTo (JceOutputStream _os) {
        _os.write (cur_exp, 0);
        if(null != cur_level ) {
            _os.write (cur_level, 1);
        }
        if(null != next_level ) {
            _os.write (next_level, 2);
        }
        if(null != keep_info ) {
            _os.write (keep_info, 3);
        }
    }

    public void readFrom (JceInputStream _is) {

        cur_exp = _is.read (cur_exp, 0, false);

        cur_level = (SLevelBaseInfo) _is.read (cache_cur_level, 1, false);

        next_level = (SLevelBaseInfo) _is.read (cache_next_level, 2, false);

        keep_info = (SLevelKeepInfo) _is.read (cache_keep_info, 3, false);
    }

    /**
     * These templates are created once in the static block and shared by every instance, and
     * readFrom passes them only to name the type to decode.
     */
    static SLevelBaseInfo cache_cur_level;

    static SLevelBaseInfo cache_next_level;

    static SLevelKeepInfo cache_keep_info;

    static {
        cache_cur_level = new SLevelBaseInfo();
        cache_next_level = new SLevelBaseInfo();
        cache_keep_info = new SLevelKeepInfo();
    }
}
