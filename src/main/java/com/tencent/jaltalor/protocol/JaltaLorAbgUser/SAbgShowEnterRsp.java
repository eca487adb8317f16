/*
 * Response with a single flag at JCE tag 0 that says whether the game entry is shown.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAbgShowEnterRsp
        extends JceStruct
{
    /**
     * 是否显示游戏入口
     */
    public boolean is_show;

    public SAbgShowEnterRsp()
    {
        // The default of true matters. readFrom falls back to the current value, so a message
        // without tag 0 decodes as "show".
        this.is_show = true;
    }

    public SAbgShowEnterRsp(boolean is_show)
    {
        this.is_show = true;
        this.is_show = is_show;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(is_show, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        is_show = _is.read(is_show, 0, false);
    }

}
