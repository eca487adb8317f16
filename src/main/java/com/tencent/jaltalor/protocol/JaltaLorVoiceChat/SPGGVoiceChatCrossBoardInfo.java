/*
 * Describes a range by a start and an end integer position at JCE tags 0 and 1. Both values are
 * always written. The struct accepts any pair of values, including a start_pos above end_pos.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGVoiceChatCrossBoardInfo extends JceStruct {
	public int start_pos = 0;
	public int end_pos = 0;

	public SPGGVoiceChatCrossBoardInfo() {
	}

	public SPGGVoiceChatCrossBoardInfo(int start_pos, int end_pos) {
		this.start_pos = start_pos;
		this.end_pos = end_pos;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(start_pos, 0);
		_os.write(end_pos, 1);
	}

	public void readFrom(JceInputStream _is) {
		this.start_pos = _is.read(start_pos, 0, false);
		this.end_pos = _is.read(end_pos, 1, false);
	}
}
