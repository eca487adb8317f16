/*
 * Describes one tag node that can hold child nodes of the same type in list, forming a tree that
 * is encoded recursively through JCE tags 0 to 4. Alongside the children it carries total_num,
 * tag_id, tag_name and child_tag_type. writeTo skips list and tag_name when null, and readFrom
 * decodes the children using the static cache_list sample.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGameTagItem extends JceStruct
{
    /**
     * The sample element is an SQGameTagItem built in this class's own static block. That is
     * allowed because the class is already initializing, and the sample's own list stays null, so
     * building it does not recurse.
     */
    static ArrayList<SQGameTagItem> cache_list = new ArrayList();
    public ArrayList<SQGameTagItem> list = null;
    public int total_num = 0;
    public int tag_id = 0;
    public String tag_name = "";
    public int child_tag_type = 0;

    public SQGameTagItem()
    {
    }

    public SQGameTagItem(ArrayList<SQGameTagItem> list, int total_num, int tag_id, String tag_name, int child_tag_type)
    {
        this.list = list;
        this.total_num = total_num;
        this.tag_id = tag_id;
        this.tag_name = tag_name;
        this.child_tag_type = child_tag_type;
    }

    public void writeTo(JceOutputStream _os)
    {
        if (null != this.list)
        {
            _os.write(this.list, 0);
        }
        _os.write(this.total_num, 1);
        _os.write(this.tag_id, 2);
        if (null != this.tag_name)
        {
            _os.write(this.tag_name, 3);
        }
        _os.write(this.child_tag_type, 4);
    }

    public void readFrom(JceInputStream _is)
    {
        this.list = ((ArrayList)_is.read(cache_list, 0, false));
        this.total_num = _is.read(this.total_num, 1, false);
        this.tag_id = _is.read(this.tag_id, 2, false);
        this.tag_name = _is.readString(3, false);
        this.child_tag_type = _is.read(this.child_tag_type, 4, false);
    }

    static
    {
        SQGameTagItem item = new SQGameTagItem();
        cache_list.add(item);
    }
}
