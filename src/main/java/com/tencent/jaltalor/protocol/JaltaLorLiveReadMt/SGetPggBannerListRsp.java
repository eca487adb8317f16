/*
 * Response carrying a list of SPggBannerItem at tag 0 and an int algorithm_id at tag 1. Both
 * fields are written unconditionally and read back as required, with the list decoded through a
 * static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 获取拍拍狗广告位列表
 * </pre>
 */
public final class SGetPggBannerListRsp extends JceStruct {

	/**
	 * <pre>
	 * 广告位列表
	 * </pre>
	 */
	public ArrayList<SPggBannerItem> pgg_banner_list = null;
	/**
	 * <pre>
	 * 拍拍狗算法Id
	 * </pre>
	 */
	public int algorithm_id = 0;

	public SGetPggBannerListRsp() {
	}

	public SGetPggBannerListRsp(ArrayList<SPggBannerItem> pgg_banner_list,
			int algorithm_id) {
		this.pgg_banner_list = pgg_banner_list;
		this.algorithm_id = algorithm_id;
	}

	public void writeTo(JceOutputStream _os) {
		// There is no null check, so the list is written as it stands, followed by the algorithm
		// id at tag 1.
		_os.write(pgg_banner_list, 0);
		_os.write(algorithm_id, 1);
	}

	/**
	 * Static one-element template that gives the reader the element type of the list. It is built
	 * once and shared by every instance.
	 */
	static ArrayList<SPggBannerItem> cache_pgg_banner_list;
	static {
		cache_pgg_banner_list = new ArrayList<SPggBannerItem>();
		SPggBannerItem var_pgg_banner_list0 = new SPggBannerItem();
		cache_pgg_banner_list.add(var_pgg_banner_list0);
	}

	public void readFrom(JceInputStream _is) {
		// Both tags are required, so the reader rejects a response that lacks either the list or
		// the algorithm id.
		this.pgg_banner_list = (ArrayList<SPggBannerItem>) _is
				.read(cache_pgg_banner_list, 0, true);
		this.algorithm_id = _is.read(algorithm_id, 1, true);
	}
}
