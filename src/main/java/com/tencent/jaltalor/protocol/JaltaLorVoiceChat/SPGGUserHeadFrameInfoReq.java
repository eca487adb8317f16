/*
 * A request carrying a user id, an integer level, and a start and an end timestamp as JCE tags 0
 * to 3. All four are primitives, so writeTo always emits every tag, even zeros. readFrom reads
 * each tag as optional, with the current value as the default.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPGGUserHeadFrameInfoReq extends JceStruct {

	public long uid = 0;

	public int level = 0;

	public long start_ts = 0;

	public long end_ts = 0;

	public SPGGUserHeadFrameInfoReq() {
	}

	public SPGGUserHeadFrameInfoReq(long uid, int level, long start_ts, long end_ts) {
		this.uid = uid;
		this.level = level;
		this.start_ts = start_ts;
		this.end_ts = end_ts;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(uid, 0);
		_os.write(level, 1);
		_os.write(start_ts, 2);
		_os.write(end_ts, 3);
	}

	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(uid, 0, false);

		this.level = _is.read(level, 1, false);

		this.start_ts = _is.read(start_ts, 2, false);

		this.end_ts = _is.read(end_ts, 3, false);
	}
}
