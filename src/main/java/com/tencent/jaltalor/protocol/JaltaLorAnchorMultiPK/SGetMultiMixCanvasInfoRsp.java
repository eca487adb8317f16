/*
 * Answers a mixed canvas request with the stream owner, a list of image items and the canvas size.
 * writeTo skips the list and the canvas when they are null. readFrom decodes them through static
 * templates, where the list holds a single SMultiMixImageItem so the stream knows the element
 * type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMultiMixCanvasInfoRsp extends JceStruct
        {

    //长整型 流的拥有者
    public  long owner_id = 0L;
    //列表 图标信息
    public  ArrayList<SMultiMixImageItem> image_list = null;
    //画布信息
    public  SCanvasInfo canvas_info = null;

    public SGetMultiMixCanvasInfoRsp () {
    }

    public SGetMultiMixCanvasInfoRsp (
        long owner_id,ArrayList<SMultiMixImageItem> image_list,SCanvasInfo canvas_info     ) {

        this.owner_id = owner_id;
        this.image_list = image_list;
        this.canvas_info = canvas_info;

    }

    public void writeTo (JceOutputStream _os) {
        _os.write (owner_id, 0);
        if(null != image_list ) {
            _os.write (image_list, 1);
        }
        if(null != canvas_info ) {
            _os.write (canvas_info, 2);
        }
    }

    public void readFrom (JceInputStream _is) {

        owner_id = _is.read (owner_id, 0, false);

        image_list = (ArrayList<SMultiMixImageItem>) _is.read (cache_image_list, 1, false);

        canvas_info = (SCanvasInfo) _is.read (cache_canvas_info, 2, false);
    }

    static ArrayList<SMultiMixImageItem> cache_image_list;

    static SCanvasInfo cache_canvas_info;

    static {
        // The added element serves as the type sample for list entries, and writeTo never writes
        // this template.
        cache_image_list = new ArrayList<SMultiMixImageItem>();
        cache_image_list.add(new  SMultiMixImageItem  ());
        cache_canvas_info = new SCanvasInfo();
    }
}
