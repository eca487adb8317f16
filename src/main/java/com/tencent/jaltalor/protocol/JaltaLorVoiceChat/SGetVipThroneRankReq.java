/*
 * Paged request for the contribution rank of a voice room: anchor_id at tag 0, pid at tag 1
 * (skipped when null), then page_index and page_size at tags 2 and 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	拉取玩家贡献排行榜
 */
public final class SGetVipThroneRankReq extends JceStruct {

	/**
	 * 主播uid
	 */
	public long anchor_id = 0L;

	/**
	 * 语音房间id
	 */
	public String pid = "";

	/**
	 * 分页页码
	 */
	public int page_index = 0;

	/**
	 * 分页大小
	 */
	public int page_size = 0;

	public SGetVipThroneRankReq() {
	}

	public SGetVipThroneRankReq(long anchor_id, String pid, int page_index,
			int page_size) {
		this.anchor_id = anchor_id;
		this.pid = pid;
		this.page_index = page_index;
		this.page_size = page_size;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		if (null != pid) {
			_os.write(pid, 1);
		}
		// page_index and page_size are written even when 0, so the receiver finds tags 2 and 3 on
		// every write.
		_os.write(page_index, 2);
		_os.write(page_size, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		anchor_id = _is.read(anchor_id, 0, false);
		pid = _is.readString(1, false);
		page_index = _is.read(page_index, 2, false);
		page_size = _is.read(page_size, 3, false);
	}
}
