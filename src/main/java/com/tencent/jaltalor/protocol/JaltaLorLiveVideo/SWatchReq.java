/*
 * Encodes a watch-status request: the room id at tag 0, the status at tag 1 (WATCH is 1, LEAVE is
 * 2), a live-or-replay boolean at tag 2 and an optional SReportInfo struct at tag 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorReportDefine.SReportInfo;

public final class SWatchReq extends JceStruct {

	/**
	 * Shared instance passed to readFrom only so the JCE reader knows which struct class to decode
	 * at tag 3.
	 */
	static SReportInfo cache_report_info;
	
	static {
		cache_report_info = new SReportInfo();
	}

	public String id = "";//直播间 ID
	public int status = 0;//是否在看,参考 EM_LIVE_VIDEO_WATCH_STATUS_WATCH / EM_LIVE_VIDEO_WATCH_STATUS_LEAVE
	public boolean is_live = true;//是否直播,是否可以直接取当前内存信息,true:表示直播,false:表示回看
	public SReportInfo report_info = null;//上报信息

	public SWatchReq() {
	}

	public SWatchReq(String id, int status, boolean is_live, SReportInfo report_info) {
		this.id = id;
		this.status = status;
		this.is_live = is_live;
		this.report_info = report_info;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		
		if (null != this.id) {
			_os.write(this.id, 0);
		}
		
		_os.write(this.status, 1);
		
		_os.write(this.is_live, 2);
		
		if (null != this.report_info) {
			_os.write(this.report_info, 3);
		}
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		
		this.id = _is.readString(0, false);
		this.status = _is.read(this.status, 1, false);
		// The current is_live is the fallback, so a new instance reading a stream without tag 2
		// stays true, meaning live.
		this.is_live = _is.read(this.is_live, 2, false);
		this.report_info = (SReportInfo) _is.read(cache_report_info, 3, false);
	}
}
