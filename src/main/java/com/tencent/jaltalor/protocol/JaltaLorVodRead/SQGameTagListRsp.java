/*
 * Returns total_num at JCE tag 0 and a list of SQGameTagItem at tag 1; this is the reverse of
 * SQGameTagItem, where list is tag 0. readFrom decodes the list using the static cache_list
 * sample, which holds one SQGameTagItem.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGameTagListRsp extends JceStruct
{
    static ArrayList<SQGameTagItem> cache_list = new ArrayList();
    public int total_num = 0;
    public ArrayList<SQGameTagItem> list = null;

    public SQGameTagListRsp()
    {
    }

    public SQGameTagListRsp(int total_num, ArrayList<SQGameTagItem> list)
    {
        this.total_num = total_num;
        this.list = list;
    }

    public void writeTo(JceOutputStream _os)
    {
        // total_num is written even when zero, while a null list is omitted.
        _os.write(this.total_num, 0);
        if (null != this.list)
        {
            _os.write(this.list, 1);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.total_num = _is.read(this.total_num, 0, false);
        this.list = ((ArrayList)_is.read(cache_list, 1, false));
    }

    static
    {
        SQGameTagItem item = new SQGameTagItem();
        cache_list.add(item);
    }
}
