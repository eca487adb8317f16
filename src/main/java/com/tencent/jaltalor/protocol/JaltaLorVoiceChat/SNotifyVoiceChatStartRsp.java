/*
 * Reply to the voice chat start notification; its only content is the placeholder string empty at
 * tag 0, omitted when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 *	语音开始通知返回
 */
public final class SNotifyVoiceChatStartRsp extends JceStruct {

	/**
	 * 占位字段
	 */
	public String empty = "";

	public SNotifyVoiceChatStartRsp() {
	}

	public SNotifyVoiceChatStartRsp(String empty) {
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != empty) {
			_os.write(empty, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		empty = _is.readString(0, false);
	}
}
