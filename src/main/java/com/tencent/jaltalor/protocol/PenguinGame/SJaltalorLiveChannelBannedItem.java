/*
 * Carries one ban record (creation time, reason text, duration and type) as a JCE struct. It
 * writes the four fields under tags 0 to 3 and reads them back under the same tags.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SJaltalorLiveChannelBannedItem extends JceStruct {

	public long create_time;

	public String banned_reason;

	public int banned_duration;

	public int banned_type;
	public SJaltalorLiveChannelBannedItem() {
		create_time = 0;
		banned_reason = "";
		banned_duration = 0;
		banned_type = 0;
	}
	public SJaltalorLiveChannelBannedItem(long create_time, String banned_reason, int banned_duration, int banned_type) {
		this.create_time = create_time;
		this.banned_reason = banned_reason;
		this.banned_duration = banned_duration;
		this.banned_type = banned_type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(create_time, 0);
		// A null reason is skipped rather than written, so a reader finds no tag 1 for it.
		if (null != banned_reason) _os.write(banned_reason, 1);
		_os.write(banned_duration, 2);
		_os.write(banned_type, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each numeric read passes the field's current value as the fallback for when its tag is
		// absent, and none of the tags is marked required.
		create_time = _is.read(create_time, 0, false);
		banned_reason = _is.readString(1, false);
		banned_duration = _is.read(banned_duration, 2, false);
		banned_type = _is.read(banned_type, 3, false);
	}
}
