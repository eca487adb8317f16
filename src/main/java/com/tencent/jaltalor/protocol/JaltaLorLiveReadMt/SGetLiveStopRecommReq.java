/*
 * Request struct with three fields: a long id at tag 0, a string appid at tag 1 and a long
 * anchor_id at tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 获取直播停播推荐
 * </pre>
 */
public final class SGetLiveStopRecommReq extends JceStruct {

	public long id = 0;
	/**
	 * <pre>
	 * appid
	 * </pre>
	 */
	public String appid = "";
	/**
	 * <pre>
	 * 主播id
	 * </pre>
	 */
	public long anchor_id = 0;

	public SGetLiveStopRecommReq() {
	}

	public SGetLiveStopRecommReq(long id, String appid, long anchor_id) {
		this.id = id;
		this.appid = appid;
		this.anchor_id = anchor_id;
	}

	public void writeTo(JceOutputStream _os) {
		// All three fields are written in tag order 0, 1, 2 with no null checks.
		_os.write(id, 0);
		_os.write(appid, 1);
		_os.write(anchor_id, 2);
	}

	public void readFrom(JceInputStream _is) {
		// Every tag is read as required, so the reader rejects a stream that lacks id, appid or
		// anchor_id.
		this.id = _is.read(id, 0, true);
		this.appid = _is.readString(1, true);
		this.anchor_id = _is.read(anchor_id, 2, true);
	}
}
