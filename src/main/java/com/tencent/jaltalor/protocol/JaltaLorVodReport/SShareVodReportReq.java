/*
 * Reports that a video was shared, giving the video ID and a target code from EShareTarget under
 * tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SShareVodReportReq extends JceStruct {

	// 视频号
	public String vid = "";
	// 点击分享的目标位置
	public int target = 0;

	public SShareVodReportReq() {
	}

	public SShareVodReportReq(String vid, int target) {
		this.vid = vid;
		this.target = target;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vid) {
			_os.write(vid, 0);
		}
		_os.write(target, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vid = _is.readString(0, false);
		// target defaults to 0, which no EShareTarget code uses, so a decoded 0 shows that tag 1
		// was missing.
		this.target = _is.read(target, 1, false);
	}

	static int cache_target;
}
