/*
 * Response holding a page of BeckoningRankItem entries at tag 0, plus has_more, total_num and
 * polling_gap at tags 1 to 3. readFrom decodes the list using cache_user_list, a one-element list
 * shared by every instance, as the element-type template.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 
 *	获取招手人数排行榜返回
 */
public final class SGetBeckoningRankRsp extends JceStruct {

	/**
	 * 招手排行榜列表
	 */
	public ArrayList<BeckoningRankItem> user_list = null;

	/**
	 * 是否还有更多
	 */
	public int has_more = 0;

	/**
	 * 招手总人数
	 */
	public long total_num = 0L;

	public int polling_gap = 0;

	public SGetBeckoningRankRsp() {
	}

	public SGetBeckoningRankRsp(ArrayList<BeckoningRankItem> user_list,
			int has_more, long total_num, int polling_gap) {
		this.user_list = user_list;
		this.has_more = has_more;
		this.total_num = total_num;
		this.polling_gap = polling_gap;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null user_list is skipped rather than written, so tag 0 is simply absent on the wire
		// while the three scalars are always sent.
		if (null != user_list) {
			_os.write(user_list, 0);
		}
		_os.write(has_more, 1);
		_os.write(total_num, 2);
		_os.write(polling_gap, 3);
	}

	/**
	 * Holds one default item so the stream knows what each decoded list element should become.
	 */
	static ArrayList<BeckoningRankItem> cache_user_list = new ArrayList<BeckoningRankItem>();
	static {
		BeckoningRankItem cacheItem = new BeckoningRankItem();
		cache_user_list.add(cacheItem);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		user_list = (ArrayList<BeckoningRankItem>) _is.read(
				cache_user_list, 0, false);
		has_more = _is.read(has_more, 1, false);
		total_num = _is.read(total_num, 2, false);
		polling_gap = _is.read(polling_gap, 3, false);
	}
}
