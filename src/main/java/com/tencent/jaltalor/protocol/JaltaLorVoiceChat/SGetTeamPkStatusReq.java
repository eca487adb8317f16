/*
 * Request for a team PK status, identifying the anchor by anchor_id at tag 0 and the voice room by
 * pid at tag 1; pid is left out of the stream when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	拉取团队PK状态请求
 */
public final class SGetTeamPkStatusReq extends JceStruct {

	/**
	 * 主播id
	 */
	public long anchor_id = 0L;

	/**
	 * 语音房间id
	 */
	public String pid = "";

	public SGetTeamPkStatusReq() {
	}

	public SGetTeamPkStatusReq(long anchor_id, String pid) {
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
		pid = _is.readString(1, false);
	}
}
