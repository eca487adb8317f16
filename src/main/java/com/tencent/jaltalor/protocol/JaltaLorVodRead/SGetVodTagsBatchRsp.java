/*
 * Maps each vid to a list of SVodReadTagItem, carried as optional JCE tag 0. Because the decoder
 * needs the nested types, the static block builds a sample map whose one entry is a list holding
 * one SVodReadTagItem.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetVodTagsBatchRsp extends JceStruct
{
    static Map<String, ArrayList<SVodReadTagItem>> cache_vid_tags_map = new HashMap();
    public Map<String, ArrayList<SVodReadTagItem>> vid_tags_map = null;

    public SGetVodTagsBatchRsp()
    {
    }

    public SGetVodTagsBatchRsp(Map<String, ArrayList<SVodReadTagItem>> vid_tags_map)
    {
        this.vid_tags_map = vid_tags_map;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.vid_tags_map)
        {
            // A null map is not written, leaving tag 0 absent from the encoding.
            _os.write(this.vid_tags_map, 0);
        }
    }

    public void readFrom(JceInputStream _is)
    {
        this.vid_tags_map = ((Map)_is.read(cache_vid_tags_map, 0, false));
    }

    static
    {
        ArrayList<SVodReadTagItem> list = new ArrayList();
        SVodReadTagItem item = new SVodReadTagItem();
        list.add(item);
        cache_vid_tags_map.put("", list);
    }
}
