/*
 * Encodes a home-page response as a JCE struct: a list of layout items at tag 0, algo_id and
 * gray_id at tags 1 and 2, and a background image at tag 3. writeTo omits the list and image when
 * they are null. readFrom reads all four tags as optional, so an absent id keeps the value the
 * object already holds.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepageFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SBackgroundImage;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SLayoutItem;

import java.util.ArrayList;

public final class SHomePageRsp extends JceStruct {

	static ArrayList<SLayoutItem> cache_node_list;
	static SBackgroundImage cache_background_img;
    public ArrayList<SLayoutItem> node_list = null;
    public long          algo_id    = 0;
    public long          gray_id    = 0;
    public SBackgroundImage background_img = null;

    public SHomePageRsp() {
    }

    public SHomePageRsp(ArrayList<SLayoutItem> node_list, long algo_id, long gray_id, SBackgroundImage background_img) {
        this.node_list = node_list;
        this.algo_id = algo_id;
        this.gray_id = gray_id;
        this.background_img = background_img;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != node_list) {
            _os.write(node_list, 0);
        }
        _os.write(algo_id, 1);
        _os.write(gray_id, 2);
        if( null != background_img) {
            _os.write(background_img,3);
        }
    }

    static {
        // The single SLayoutItem added here is the element-type sample the decoder uses to build
        // entries for the list at tag 0. The background image sample plays the same role for tag
        // 3.
        cache_node_list = new ArrayList<SLayoutItem>();
        SLayoutItem item = new SLayoutItem();
        cache_node_list.add(item);
        cache_background_img = new SBackgroundImage();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        node_list = (ArrayList<SLayoutItem>)_is.read(cache_node_list,0,false);
        // The field is passed as the default, so a stream without tag 1 leaves algo_id unchanged,
        // which is 0 on a new object.
        algo_id = _is.read(algo_id,1, false);
        gray_id = _is.read(gray_id,2, false);
        background_img = (SBackgroundImage) _is.read(cache_background_img,3,false);
    }

}
