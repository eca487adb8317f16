/*
 * Response flag at JCE tag 0 that says whether a popup should be shown.
 */
package com.tencent.jaltalor.protocol.JaltaLorAbgUser;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAppCheckShowAbgGameRsp
        extends JceStruct
{
    /**
     * 是否显示弹窗
     */
    public boolean need_show;

    public SAppCheckShowAbgGameRsp()
    {
        // The default here is false, unlike SAbgShowEnterRsp's flag. Because readFrom falls back
        // to the current value, a message without tag 0 decodes as "no popup".
        this.need_show = false;
    }

    public SAppCheckShowAbgGameRsp(boolean need_show)
    {
        this.need_show = false;
        this.need_show = need_show;
    }

    public void writeTo(JceOutputStream _os)
    {
        _os.write(need_show, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        need_show = _is.read(need_show, 0, false);
    }

}
