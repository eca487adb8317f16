/*
 * Reports one viewing of a video: its ID, the seconds watched and the scene it was opened from,
 * under tags 0 to 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWatchVodReportReq extends JceStruct {

	// 视频号
	public String vid = "";
	// 本次观看时长
	public long watch_sec = 0L;
	// 观看视频点击的场景
	public int scene = 0;

	public SWatchVodReportReq() {
	}

	public SWatchVodReportReq(String vid, long watch_sec, int scene) {
		this.vid = vid;
		this.watch_sec = watch_sec;
		this.scene = scene;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vid) {
			_os.write(vid, 0);
		}
		// watch_sec is a count of seconds, so 90 means a minute and a half; it is written even
		// when it is 0.
		_os.write(watch_sec, 1);
		_os.write(scene, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vid = _is.readString(0, false);
		this.watch_sec = _is.read(watch_sec, 1, false);
		this.scene = _is.read(scene, 2, false);
	}
}
