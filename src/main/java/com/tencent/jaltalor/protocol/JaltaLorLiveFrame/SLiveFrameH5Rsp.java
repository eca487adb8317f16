/*
 * Encodes a live-frame H5 response as a JCE struct: layout items at tag 0, algo_id and gray_id at
 * tags 1 and 2, an SQQEntrBannerDBItem at tag 3, ad response items at tag 4 and max_display_time
 * at tag 5. SLiveFrameRsp puts ads_rsp at tag 3 and max_display_time at tag 4. Here the banner
 * takes tag 3 and moves those two fields to tags 4 and 5, so the two layouts differ from tag 3 on.
 * readFrom reads every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SLayoutItem;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsRspItem;

import java.util.ArrayList;

public final class SLiveFrameH5Rsp extends JceStruct {

	static ArrayList<SLayoutItem> cache_node_list;
	static SQQEntrBannerDBItem cache_entr_banner;
	static ArrayList<SAdsRspItem> cache_ads_rsp;
	public ArrayList<SLayoutItem> node_list       = null;
    public long          algo_id          = 0;
    public long          gray_id          = 0;
	public SQQEntrBannerDBItem entr_banner = null;
	/**
	 * There is no initializer, so a default-constructed response has a null ads_rsp and writeTo
	 * emits no tag 4.
	 */
	public ArrayList<SAdsRspItem> ads_rsp;
	public int max_display_time = 0;

    public SLiveFrameH5Rsp() {
    }

	public SLiveFrameH5Rsp(ArrayList<SLayoutItem> node_list, long algo_id, long gray_id, SQQEntrBannerDBItem entr_banner, ArrayList<SAdsRspItem> ads_rsp, int max_display_time)
	{
		this.node_list = node_list;
		this.algo_id = algo_id;
		this.gray_id = gray_id;
		this.entr_banner = entr_banner;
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
		if (null != entr_banner) {
			_os.write(entr_banner, 3);
		}
		if (null != ads_rsp) {
			_os.write(ads_rsp, 4);
		}
		_os.write(max_display_time, 5);
    }

    static {
        // Each cached list gets one sample element so the decoder knows to build SLayoutItem
        // entries for tag 0 and SAdsRspItem entries for tag 4. The banner sample serves tag 3.
        cache_node_list = new ArrayList<SLayoutItem>();
        SLayoutItem item = new SLayoutItem();
        cache_node_list.add(item);
		cache_entr_banner = new SQQEntrBannerDBItem();
		cache_ads_rsp = new ArrayList<SAdsRspItem>();
        SAdsRspItem cache_ads_rsp_temp = new SAdsRspItem();
		cache_ads_rsp.add(cache_ads_rsp_temp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        node_list = (ArrayList<SLayoutItem>)_is.read(cache_node_list,0,false);
        algo_id = _is.read(algo_id,1, false);
        gray_id = _is.read(gray_id,2, false);
		entr_banner = (SQQEntrBannerDBItem) _is.read(cache_entr_banner, 3, false);
		ads_rsp = (ArrayList<SAdsRspItem>) _is.read(cache_ads_rsp, 4, false);
		// The current max_display_time is passed as the default, so it survives when tag 5 is
		// absent.
		max_display_time = _is.read(max_display_time, 5, false);
    }

}
