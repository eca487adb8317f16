/*
 * Notification that a voice chat has started, with the same layout as the end request: anchor_id
 * at tag 0 and pid at tag 1, pid skipped when null, both optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	语音开始通知请求
 */
public final class SNotifyVoiceChatStartReq extends JceStruct {

	/**
	 * 主播uid
	 */
	public long anchor_id = 0L;

	/**
	 * 语音房间id
	 */
	public String pid = "";

	public SNotifyVoiceChatStartReq() {
	}

	public SNotifyVoiceChatStartReq(long anchor_id, String pid) {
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
