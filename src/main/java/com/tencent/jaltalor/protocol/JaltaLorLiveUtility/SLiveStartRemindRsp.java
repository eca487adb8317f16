package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Holds a start-remind reply of five tagged fields, tags 0 to 4. writeTo writes them in tag order
 * and readFrom reads them back with every tag optional.
 */
public final class SLiveStartRemindRsp extends JceStruct
{
    public boolean is_remind;
    public int remind_remain;
    public long remind_last_time;
    public int remind_interval;
    public String prompt_msg;

    /**
     * is_remind defaults to true rather than false, and this default carries into reads.
     */
    public SLiveStartRemindRsp()
    {
        this.is_remind = true;
        this.remind_remain = 0;
        this.remind_last_time = 0L;
        this.remind_interval = 0;
        this.prompt_msg = "";
    }

    public SLiveStartRemindRsp(boolean is_remind, int remind_remain, long remind_last_time, int remind_interval, String prompt_msg)
    {
        this.is_remind = true;
        this.remind_remain = 0;
        this.remind_last_time = 0L;
        this.remind_interval = 0;
        this.prompt_msg = "";
        this.is_remind = is_remind;
        this.remind_remain = remind_remain;
        this.remind_last_time = remind_last_time;
        this.remind_interval = remind_interval;
        this.prompt_msg = prompt_msg;
    }

    public void writeTo(JceOutputStream _os)
    {
        // The boolean, both ints and the long are always written, and only prompt_msg depends on
        // being non-null.
        _os.write(this.is_remind, 0);
        _os.write(this.remind_remain, 1);
        _os.write(this.remind_last_time, 2);
        _os.write(this.remind_interval, 3);
        if (this.prompt_msg != null)
        {
            _os.write(this.prompt_msg, 4);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // The current is_remind is passed as the fallback, so decoding a body without tag 0 into a
        // fresh instance yields true, not false. remind_remain, remind_last_time and
        // remind_interval likewise keep 0 when absent.
        this.is_remind = _is.read(this.is_remind, 0, false);
        this.remind_remain = _is.read(this.remind_remain, 1, false);
        this.remind_last_time = _is.read(this.remind_last_time, 2, false);
        this.remind_interval = _is.read(this.remind_interval, 3, false);
        this.prompt_msg = _is.readString(4, false);
    }

}
