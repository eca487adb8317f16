/*
 * Encodes a live-frame response as a JCE struct: layout items at tag 0, algo_id and gray_id at
 * tags 1 and 2, ad response items at tag 3 and max_display_time at tag 4. writeTo leaves out the
 * two lists when they are null. readFrom reads every tag as optional, and the static cache lists
 * supply the element-type samples it needs.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SLayoutItem;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsRspItem;

import java.util.ArrayList;

public final class SLiveFrameRsp extends JceStruct {

	static ArrayList<SLayoutItem> cache_node_list;
	static ArrayList<SAdsRspItem> cache_ads_rsp;
	public ArrayList<SLayoutItem> node_list       = null;
    public long          algo_id          = 0;
    public long          gray_id          = 0;
	/**
	 * There is no initializer, so a default-constructed response has a null ads_rsp and writes no
	 * tag 3.
	 */
	public ArrayList<SAdsRspItem> ads_rsp;
	public int max_display_time = 0;

    public SLiveFrameRsp() {
    }

	public SLiveFrameRsp(ArrayList<SLayoutItem> node_list, long algo_id, long gray_id, ArrayList<SAdsRspItem> ads_rsp, int max_display_time)
	{
		this.node_list = node_list;
		this.algo_id = algo_id;
		this.gray_id = gray_id;
		this.ads_rsp = ads_rsp;
		this.max_display_time = max_display_time;
	}

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != node_list) {
            _os.write(node_list, 0);
        }
        _os.write(algo_id, 1);
        _os.write(gray_id, 2);
		if (null != ads_rsp) {
			_os.write(ads_rsp, 3);
		}
		_os.write(max_display_time, 4);
    }

    static {
        // One sample element per list lets the decoder build SLayoutItem entries for tag 0 and
        // SAdsRspItem entries for tag 3.
        cache_node_list = new ArrayList<SLayoutItem>();
        SLayoutItem item = new SLayoutItem();
        cache_node_list.add(item);
		cache_ads_rsp = new ArrayList<SAdsRspItem>();
        SAdsRspItem cache_ads_rsp_temp = new SAdsRspItem();
		cache_ads_rsp.add(cache_ads_rsp_temp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        node_list = (ArrayList<SLayoutItem>)_is.read(cache_node_list,0,false);
        algo_id = _is.read(algo_id,1, false);
        gray_id = _is.read(gray_id,2, false);
		ads_rsp = (ArrayList<SAdsRspItem>) _is.read(cache_ads_rsp, 3, false);
		max_display_time = _is.read(max_display_time, 4, false);
    }

}
