/*
 * Response struct holding a list of SLotteryAnchorItem at tag 0. It writes the list only when it
 * is non-null and reads it back as optional through a static template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <pre>
 * 获取抽奖主播标签列表
 * </pre>
 */
public final class SGetLotteryAnchorListRsp extends JceStruct {

	/**
	 * <pre>
	 * 主播标签列表
	 * </pre>
	 */
	public ArrayList<SLotteryAnchorItem> live_list = null;

	public SGetLotteryAnchorListRsp() {
	}

	public SGetLotteryAnchorListRsp(ArrayList<SLotteryAnchorItem> live_list) {
		this.live_list = live_list;
	}

	public void writeTo(JceOutputStream _os) {
		// Skipping a null list leaves tag 0 out of the stream.
		if (null != live_list) {
			_os.write(live_list, 0);
		}
	}

	/**
	 * The single default SLotteryAnchorItem tells the reader how to decode each element. It is
	 * static, so all instances share it.
	 */
	static ArrayList<SLotteryAnchorItem> cache_live_list;
	static {
		cache_live_list = new ArrayList<SLotteryAnchorItem>();
		SLotteryAnchorItem var_live_list0 = new SLotteryAnchorItem();
		cache_live_list.add(var_live_list0);
	}

	/**
	 * Tag 0 is optional, which is consistent with writeTo.
	 */
	public void readFrom(JceInputStream _is) {
		this.live_list = (ArrayList<SLotteryAnchorItem>) _is.read(
				cache_live_list, 0, false);
	}
}
