/*
 * Request naming an anchor and voice room: anchor_id goes to tag 0 and pid to tag 1, with pid left
 * out when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	拉取爱心用户请求
 */
public final class SGetLoveStarReq extends JceStruct {

	/**
	 * 主播uid
	 */
	public long anchor_id = 0L;

	/**
	 * 语音房间id
	 */
	public String pid = "";

	public SGetLoveStarReq() {
	}

	public SGetLoveStarReq(long anchor_id, String pid) {
		this.anchor_id = anchor_id;
		this.pid = pid;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
		if (null != pid) {
			_os.write(pid, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		anchor_id = _is.read(anchor_id, 0, false);
		// Tag 1 must stay in step with writeTo, or the room id would be read from the wrong slot.
		pid = _is.readString(1, false);
	}
}
