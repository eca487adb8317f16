/*
 * Describes one anchor level as a JCE struct: its experience threshold, its name and four medal
 * icon URLs. writeTo emits tags 0 to 6 in field order, and readFrom reads the same tags back, each
 * one optional. SLevelInfoItem embeds this struct for both the current and the next level.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorLevelRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLevelBaseInfo extends JceStruct
        {

    //整型 等级
    public  int level = 0;
    //长整型 级别经验
    public  long level_exp = 0L;
    //String 名称
    public  String name = "";
    //String 勋章大icon url
    public  String big_icon = "";
    //String 勋章小icon url
    public  String small_icon = "";
    //String 勋章灰色大icon url
    public  String gray_big_icon = "";
    //String 勋章灰色小icon url
    public  String gray_small_icon = "";

    public SLevelBaseInfo () {
    }

    public SLevelBaseInfo (
        int level,long level_exp,String name,String big_icon,String small_icon,String gray_big_icon,String gray_small_icon     ) {

        this.level = level;
        this.level_exp = level_exp;
        this.name = name;
        this.big_icon = big_icon;
        this.small_icon = small_icon;
        this.gray_big_icon = gray_big_icon;
        this.gray_small_icon = gray_small_icon;

    }

    /**
     * Level and exp are always written, while each of the five strings is written only when
     * non-null, so the peer may see gaps among tags 2 to 6.
     */
    public void writeTo (JceOutputStream _os) {
        _os.write (level, 0);
        _os.write (level_exp, 1);
        if(null != name ) {
            _os.write (name, 2);
        }
        if(null != big_icon ) {
            _os.write (big_icon, 3);
        }
        if(null != small_icon ) {
            _os.write (small_icon, 4);
        }
        if(null != gray_big_icon ) {
            _os.write (gray_big_icon, 5);
        }
        if(null != gray_small_icon ) {
            _os.write (gray_small_icon, 6);
        }
    }

    public void readFrom (JceInputStream _is) {

        // The numeric reads pass in the current value, and the field keeps that value when its tag
        // is missing from the input.
        level = _is.read (level, 0, false);
        level_exp = _is.read (level_exp, 1, false);
        name = _is.readString (2, false);
        big_icon = _is.readString (3, false);
        small_icon = _is.readString (4, false);
        gray_big_icon = _is.readString (5, false);
        gray_small_icon = _is.readString (6, false);
    }
}
