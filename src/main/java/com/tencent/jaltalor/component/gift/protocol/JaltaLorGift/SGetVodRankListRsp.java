/*
 * Response with one SRankItem on tag 0, omitted when null and decoded against the static
 * cache_rank prototype, and an int total on tag 1 that is always written and keeps its current
 * value when absent.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetVodRankListRsp extends JceStruct {

	static SRankItem cache_rank = new SRankItem();
	public SRankItem rank = null;
	public int total = 0;

	public SGetVodRankListRsp() {
	}

	public SGetVodRankListRsp(SRankItem rank, int total) {
		this.rank = rank;
		this.total = total;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != this.rank) {
			_os.write(this.rank, 0);
		}

		_os.write(this.total, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.rank = (SRankItem) _is.read(cache_rank, 0, false);

		this.total = _is.read(this.total, 1, false);

	}

}
