/*
 * Response holding a page of VipThroneItem entries at tag 0 with has_more, total_num and
 * polling_gap at tags 1 to 3, the same layout as SGetBeckoningRankRsp with a different element
 * type. readFrom decodes the list using the shared one-element cache_user_list template.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 
 *	拉取玩家贡献排行榜返回
 */
public final class SGetVipThroneRankRsp extends JceStruct {

	/**
	 * 玩家贡献榜单
	 */
	public ArrayList<VipThroneItem> user_list = null;

	/**
	 * 是否还有更多
	 */
	public int has_more = 0;

	/**
	 * 总的观众数量
	 */
	public long total_num = 0L;

	public int polling_gap = 0;

	public SGetVipThroneRankRsp() {
	}

	public SGetVipThroneRankRsp(ArrayList<VipThroneItem> user_list,
			int has_more, long total_num, int polling_gap) {
		this.user_list = user_list;
		this.has_more = has_more;
		this.total_num = total_num;
		this.polling_gap = polling_gap;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null user_list is omitted, while the three scalars are written even when they are 0.
		if (null != user_list) {
			_os.write(user_list, 0);
		}
		_os.write(has_more, 1);
		_os.write(total_num, 2);
		_os.write(polling_gap, 3);
	}

	static ArrayList<VipThroneItem> cache_user_list = new ArrayList<VipThroneItem>();
	static {
		VipThroneItem cacheItem = new VipThroneItem();
		cache_user_list.add(cacheItem);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		user_list = (ArrayList<VipThroneItem>) _is.read(cache_user_list,
				0, false);
		has_more = _is.read(has_more, 1, false);
		total_num = _is.read(total_num, 2, false);
		polling_gap = _is.read(polling_gap, 3, false);
	}
}
