/*
 * Encodes a live-start request of sixteen fields under tags 0 to 15: seven strings first, then
 * resolution, code_rate, terminal_type, height and width as ints, another string, type, bind_uin
 * and a final string. writeTo emits them in ascending tag order and readFrom reads the same tags
 * in the same order, so adding or moving a field means changing both methods together. Strings are
 * written only when non-null, while numbers are always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveStartReq extends JceStruct
{
    public String pid;
    public String sid;
    public String push_url;
    public String play_url;
    public String title;
    public String desciption;
    public String game_id;
    public int resolution;
    public int code_rate;
    public int terminal_type;
    public int height;
    public int width;
    public String terminal_trans_buff;
    public int type;
    public long bind_uin;
    public String bind_wx_openid;

    /**
     * Every string starts empty and every number at zero, so a default instance writes all sixteen
     * tags.
     */
    public SLiveStartReq()
    {
        this.pid = "";
        this.sid = "";
        this.push_url = "";
        this.play_url = "";
        this.title = "";
        this.desciption = "";
        this.game_id = "";
        this.resolution = 0;
        this.code_rate = 0;
        this.terminal_type = 0;
        this.height = 0;
        this.width = 0;
        this.terminal_trans_buff = "";
        this.type = 0;
        this.bind_uin = 0L;
        this.bind_wx_openid = "";
    }

    /**
     * Takes the arguments in tag order, so the nth parameter ends up under tag n-1. For example,
     * game_id, the seventh, is tag 6, and bind_wx_openid, the sixteenth, is tag 15.
     */
    public SLiveStartReq(String pid, String sid, String push_url, String play_url, String title, String desciption, String game_id, int resolution, int code_rate, int terminal_type, int height, int width, String terminal_trans_buff, int type, long bind_uin, String bind_wx_openid)
    {
        this.pid = "";
        this.sid = "";
        this.push_url = "";
        this.play_url = "";
        this.title = "";
        this.desciption = "";
        this.game_id = "";
        this.resolution = 0;
        this.code_rate = 0;
        this.terminal_type = 0;
        this.height = 0;
        this.width = 0;
        this.terminal_trans_buff = "";
        this.type = 0;
        this.bind_uin = 0L;
        this.bind_wx_openid = "";
        // Defaults are set first and then overwritten, so any null argument ends up stored as
        // null, not as an empty string.
        this.pid = pid;
        this.sid = sid;
        this.push_url = push_url;
        this.play_url = play_url;
        this.title = title;
        this.desciption = desciption;
        this.game_id = game_id;
        this.resolution = resolution;
        this.code_rate = code_rate;
        this.terminal_type = terminal_type;
        this.height = height;
        this.width = width;
        this.terminal_trans_buff = terminal_trans_buff;
        this.type = type;
        this.bind_uin = bind_uin;
        this.bind_wx_openid = bind_wx_openid;
    }

    public void writeTo(JceOutputStream _os)
    {
        // Each string is guarded on its own, so a null one removes just its own tag. For example,
        // a null title drops tag 4 while tags 5 onward are still written.
        if (this.pid != null)
        {
            _os.write(this.pid, 0);
        }
        if (this.sid != null)
        {
            _os.write(this.sid, 1);
        }
        if (this.push_url != null)
        {
            _os.write(this.push_url, 2);
        }
        if (this.play_url != null)
        {
            _os.write(this.play_url, 3);
        }
        if (this.title != null)
        {
            _os.write(this.title, 4);
        }
        if (this.desciption != null)
        {
            _os.write(this.desciption, 5);
        }
        if (this.game_id != null)
        {
            _os.write(this.game_id, 6);
        }
        // The five ints are written unconditionally, including zeros.
        _os.write(this.resolution, 7);
        _os.write(this.code_rate, 8);
        _os.write(this.terminal_type, 9);
        _os.write(this.height, 10);
        _os.write(this.width, 11);
        // terminal_trans_buff sits between the run of ints and type, at tag 12.
        if (this.terminal_trans_buff != null)
        {
            _os.write(this.terminal_trans_buff, 12);
        }
        _os.write(this.type, 13);
        _os.write(this.bind_uin, 14);
        if (this.bind_wx_openid != null)
        {
            _os.write(this.bind_wx_openid, 15);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        // Strings are read with no fallback, so each takes readString's result for a missing tag.
        // The numeric fields below instead keep their current values.
        this.pid = _is.readString(0, false);
        this.sid = _is.readString(1, false);
        this.push_url = _is.readString(2, false);
        this.play_url = _is.readString(3, false);
        this.title = _is.readString(4, false);
        this.desciption = _is.readString(5, false);
        this.game_id = _is.readString(6, false);
        this.resolution = _is.read(this.resolution, 7, false);
        this.code_rate = _is.read(this.code_rate, 8, false);
        this.terminal_type = _is.read(this.terminal_type, 9, false);
        this.height = _is.read(this.height, 10, false);
        this.width = _is.read(this.width, 11, false);
        this.terminal_trans_buff = _is.readString(12, false);
        this.type = _is.read(this.type, 13, false);
        // bind_uin is the only long, tag 14, and a body missing it leaves the prior value, which
        // is 0 for a new instance.
        this.bind_uin = _is.read(this.bind_uin, 14, false);
        this.bind_wx_openid = _is.readString(15, false);
    }

}
