/*
 * Bundles several result lists (tag items, top videos, videos and ad video items) with numeric
 * source, algorithm and strategy ids and a jump URL, for JCE transport under tags 0 to 7. writeTo
 * skips whichever of the four lists or the string are null but always writes the three numbers,
 * and readFrom reads each tag as optional. Each list is decoded through its own static template
 * list holding one blank element, and these templates are shared by every instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

/**
 * <p>Title: SGetHomepageRecommRsp</p>
 */


public final class SGetHomepageRecommRsp extends JceStruct {

	public ArrayList<SRecommTagItem> tag_list = null;
	public ArrayList<SVodDetailItem> top_list = null;
	public ArrayList<SVodDetailItem> video_list = null;
	/**
	 * Stored as a raw int, so any value the peer sends is kept as is.
	 */
	public int recomm_source = 0;
	public long algo_id = 0L;
	public int strategy_id = 0;
	public String series_jump_url = "";
	public ArrayList<SAdVodItem> ad_vod_list = null;

	public SGetHomepageRecommRsp() {

	}

	/**
	 * Assigns each argument directly, so null lists passed here are simply left out when written.
	 */
	public SGetHomepageRecommRsp(ArrayList<SRecommTagItem> tag_list, ArrayList<SVodDetailItem> top_list,
			ArrayList<SVodDetailItem> video_list, int recomm_source, long algo_id, int strategy_id,
			String series_jump_url, ArrayList<SAdVodItem> ad_vod_list) {
		this.tag_list = tag_list;
		this.top_list = top_list;
		this.video_list = video_list;
		this.recomm_source = recomm_source;
		this.algo_id = algo_id;
		this.strategy_id = strategy_id;
		this.series_jump_url = series_jump_url;
		this.ad_vod_list = ad_vod_list;
	}

	public void writeTo(JceOutputStream jceOutputStream) {
		if (null != this.tag_list) {
			jceOutputStream.write(this.tag_list, 0);
		}
		if (null != this.top_list) {
			jceOutputStream.write(this.top_list, 1);
		}
		if (null != this.video_list) {
			jceOutputStream.write(this.video_list, 2);
		}
		jceOutputStream.write(this.recomm_source, 3);
		jceOutputStream.write(this.algo_id, 4);
		jceOutputStream.write(this.strategy_id, 5);
		if (null != this.series_jump_url) {
			jceOutputStream.write(this.series_jump_url, 6);
		}
		if (null != this.ad_vod_list) {
			jceOutputStream.write(this.ad_vod_list, 7);
		}
	}

	/**
	 * One blank element gives the reader the type of each tag_list entry.
	 */
	static ArrayList<SRecommTagItem> cache_tag_list = new ArrayList<SRecommTagItem>();
	static {
		SRecommTagItem svar_RecommTagItem = new SRecommTagItem();
		cache_tag_list.add(svar_RecommTagItem);
	}
	static ArrayList<SVodDetailItem> cache_top_list = new ArrayList<SVodDetailItem>();
	static {
		SVodDetailItem svar_VodDetailItem = new SVodDetailItem();
		cache_top_list.add(svar_VodDetailItem);
	}
	static ArrayList<SVodDetailItem> cache_video_list = new ArrayList<SVodDetailItem>();
	static {
		SVodDetailItem svar_VodDetailItem = new SVodDetailItem();
		cache_video_list.add(svar_VodDetailItem);
	}
	static int cache_recomm_source = 0;
	static ArrayList<SAdVodItem> cache_ad_vod_list = new ArrayList<SAdVodItem>();
	static {
		SAdVodItem svar_AdVodItem = new SAdVodItem();
		cache_ad_vod_list.add(svar_AdVodItem);
	}

	/**
	 * Reads tags in ascending order, matching writeTo: lists at 0 to 2, numbers at 3 to 5, the URL
	 * at 6 and ad items at 7; an absent number keeps the field's current value.
	 */
	public void readFrom(JceInputStream jceInputStream) {
		this.tag_list = (ArrayList<SRecommTagItem>) jceInputStream.read(cache_tag_list, 0, false);
		this.top_list = (ArrayList<SVodDetailItem>) jceInputStream.read(cache_top_list, 1, false);
		this.video_list = (ArrayList<SVodDetailItem>) jceInputStream.read(cache_video_list, 2, false);
		this.recomm_source = jceInputStream.read(this.recomm_source, 3, false);
		this.algo_id = jceInputStream.read(this.algo_id, 4, false);
		this.strategy_id = jceInputStream.read(this.strategy_id, 5, false);
		this.series_jump_url = jceInputStream.readString(6, false);
		this.ad_vod_list = (ArrayList<SAdVodItem>) jceInputStream.read(cache_ad_vod_list, 7, false);
	}

}
