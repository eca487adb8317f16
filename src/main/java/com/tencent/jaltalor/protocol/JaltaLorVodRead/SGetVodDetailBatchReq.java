/*
 * Sends a list of vid strings as optional JCE tag 0. The static cache_vid_list holds one sample
 * string element, which lets readFrom decode the list with the right element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetVodDetailBatchReq extends JceStruct
{
    static ArrayList<String> cache_vid_list = new ArrayList();
    public ArrayList<String> vid_list = null;

    public SGetVodDetailBatchReq()
    {
    }

    public SGetVodDetailBatchReq(ArrayList<String> vid_list)
    {
        // Stores the caller's list itself, so later changes to that list show up in what writeTo
        // encodes.
        this.vid_list = vid_list;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.vid_list)
        {
            _os.write(this.vid_list, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.vid_list = ((ArrayList)_is.read(cache_vid_list, 0, false));
    }

    static
    {
        cache_vid_list.add("");
    }
}
