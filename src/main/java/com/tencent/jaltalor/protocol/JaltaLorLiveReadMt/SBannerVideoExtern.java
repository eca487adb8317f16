/*
 * Encodes two ints as a JCE struct, with video_tid at tag 0 and video_aid at tag 1, and decodes
 * them in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * banner跳转类型为视频对应字段
 * </pre>
 */
public final class SBannerVideoExtern extends JceStruct {

	/**
	 * <pre>
	 * video分区id
	 * </pre>
	 */
	public int video_tid = 0;
	/**
	 * <pre>
	 * video视频id
	 * </pre>
	 */
	public int video_aid = 0;

	public SBannerVideoExtern() {
	}

	public SBannerVideoExtern(int video_tid, int video_aid) {
		this.video_tid = video_tid;
		this.video_aid = video_aid;
	}

	public void writeTo(JceOutputStream _os) {
		// Both ints are always written, even when they are 0, so every encoded instance contains
		// tags 0 and 1.
		_os.write(video_tid, 0);
		_os.write(video_aid, 1);
	}

	public void readFrom(JceInputStream _is) {
		// Both tags are optional, and a missing tag falls back to the current field value that is
		// passed in.
		this.video_tid = _is.read(video_tid, 0, false);
		this.video_aid = _is.read(video_aid, 1, false);
	}
}
