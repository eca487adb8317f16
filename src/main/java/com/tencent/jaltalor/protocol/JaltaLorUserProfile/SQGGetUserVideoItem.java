/*
 * Describes one watch record with a vid, an update_ts and a last_watch_seconds value, mapped to
 * JCE tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 个人观看回放记录
 */
public final class SQGGetUserVideoItem extends JceStruct {

	public String vid = "";
	public long update_ts = 0l;
	public int last_watch_seconds = 0;

	public SQGGetUserVideoItem() {

	}

	public SQGGetUserVideoItem(String vid, long update_ts, int last_watch_seconds) {
		this.vid = vid;
		this.update_ts = update_ts;
		this.last_watch_seconds = last_watch_seconds;
	}

	@Override
	public void writeTo(JceOutputStream os) {
		// A null vid is left out, so tag 0 can be missing while tags 1 and 2 are always written.
		if (this.vid != null) {
			os.write(this.vid, 0);
		}
		os.write(this.update_ts, 1);
		os.write(this.last_watch_seconds, 2);
	}

	@Override
	public void readFrom(JceInputStream is) {
		// vid is read without a default, unlike update_ts and last_watch_seconds, which keep their
		// earlier values when their tags are absent.
		this.vid = is.readString(0, false);
		this.update_ts = is.read(this.update_ts, 1, false);
		this.last_watch_seconds = is.read(this.last_watch_seconds, 2, false);
	}
}
