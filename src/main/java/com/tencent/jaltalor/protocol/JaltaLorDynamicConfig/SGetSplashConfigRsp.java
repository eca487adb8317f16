/*
 * Response pairing a list of SSplashConfigItem entries with a list of SAdsRspItem entries, plus a
 * long version_num and an int max_display_time, under JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsRspItem;

import java.util.ArrayList;

public final class SGetSplashConfigRsp extends JceStruct {

	/**
	 * This sample list gives the reader SSplashConfigItem as the element type of tag 0.
	 */
	static ArrayList<SSplashConfigItem> cache_vec_config = new ArrayList<SSplashConfigItem>();

	static {
		SSplashConfigItem var_Item = new SSplashConfigItem();
		cache_vec_config.add(var_Item);
	}
	/**
	 * A second sample list, for tag 2, gives SAdsRspItem as the element type.
	 */
	static ArrayList<SAdsRspItem> cache_ads_rsp = new ArrayList<SAdsRspItem>();

	static {
		SAdsRspItem var_Item = new SAdsRspItem();
		cache_ads_rsp.add(var_Item);
	}
	public ArrayList<SSplashConfigItem> vec_config = null;
	public long version_num = 0L;
	public ArrayList<SAdsRspItem> ads_rsp = null;
	public int max_display_time = 0;

	public SGetSplashConfigRsp() {
	}

	public SGetSplashConfigRsp(ArrayList<SSplashConfigItem> vec_config, long version_num, ArrayList<SAdsRspItem> ads_rsp, int max_display_time) {
		this.vec_config = vec_config;
		this.version_num = version_num;
		this.ads_rsp = ads_rsp;
		this.max_display_time = max_display_time;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The primitives at tags 1 and 3 are always written, but each list is written only when
		// non-null, so a reader may find tags 1 and 3 without 0 or 2.
		if (null != vec_config) {
			_os.write(vec_config, 0);
		}
		_os.write(version_num, 1);
		if (null != ads_rsp) {
			_os.write(ads_rsp, 2);
		}
		_os.write(max_display_time, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vec_config = (ArrayList<SSplashConfigItem>) _is.read(cache_vec_config, 0, false);
		this.version_num = _is.read(version_num, 1, false);
		this.ads_rsp = (ArrayList<SAdsRspItem>) _is.read(cache_ads_rsp, 2, false);
		this.max_display_time = _is.read(max_display_time, 3, false);
	}
}
