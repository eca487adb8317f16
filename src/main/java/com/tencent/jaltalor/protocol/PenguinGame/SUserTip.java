/*
 * Holds one user tip (a message id and two long time values) encoded as JCE tags 0 to 2. writeTo
 * skips a null msg_id, and SUserTipsMap groups these tips in lists keyed by int.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserTip extends JceStruct {


    /**
     * 消息唯一标识
     * <p>
     * 字段等级：0， 非必填
     */
    public String msg_id = "";


    /**
     * 消息更新时间
     * <p>
     * 字段等级：1， 非必填
     */
    public long update_time = 0L;


    /**
     * 消息结束时间
     * <p>
     * 字段等级：2， 非必填
     */
    public long end_time = 0L;


    public SUserTip() {

    }


    public SUserTip(String msg_id, long update_time, long end_time) {

        this.msg_id = msg_id;

        this.update_time = update_time;

        this.end_time = end_time;

    }


    public void writeTo(JceOutputStream _os) {

        if (null != msg_id) {

            _os.write(msg_id, 0);

        }

        _os.write(update_time, 1);

        _os.write(end_time, 2);

    }


    /**
     * The two longs keep their current values when tag 1 or tag 2 is absent from the stream.
     */
    public void readFrom(JceInputStream _is) {

        this.msg_id = _is.readString(0, false);

        this.update_time = _is.read(update_time, 1, false);

        this.end_time = _is.read(end_time, 2, false);

    }


}
