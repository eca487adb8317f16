/*
 * Mic-control state notification for a multi-anchor link. It bundles a nested status struct with
 * the link's id, owner, start and end times, polling gap, countdown and a description. Fields map
 * to JCE tags 0 to 8 in declaration order, and readFrom must read the same tags back.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

//多人连麦麦控状态通知结构体
public final class SMultiPKControlInfo extends JceStruct {
	static SMultiPKAnchorStatusInfo cache_major_status = new SMultiPKAnchorStatusInfo();

	//麦控状态
	public SMultiPKAnchorStatusInfo major_status = null;
	/**
	 * status is an int written at tag 1, separate from major_status.cur_status. This class does
	 * not keep the two in sync.
	 */
	public int status = 0;
	public String link_id = "";
	//麦权人的id
	public long owner_id = 0L;
	//连麦链路开始时间
	public long link_start_ts = 0L;
	//连麦链路结束时间
	public long link_end_ts = 0L;
	//轮询间隔 ms
	public int polling_gap = 1000;
	//倒计时
	public int count_down = 0;
	//主播状态描述
	public String status_desc = "";

	public SMultiPKControlInfo() {
	}

	public SMultiPKControlInfo(SMultiPKAnchorStatusInfo major_status, int status, String link_id, long owner_id, long link_start_ts, long link_end_ts, int polling_gap, int count_down, String status_desc) {
		this.major_status = major_status;
		this.status = status;
		this.link_id = link_id;
		this.owner_id = owner_id;
		this.link_start_ts = link_start_ts;
		this.link_end_ts = link_end_ts;
		this.polling_gap = polling_gap;
		this.count_down = count_down;
		this.status_desc = status_desc;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		if (null != major_status) {
			stream.write(major_status, 0);
		}
		// The six primitive fields always go out, even at 0. Only major_status, link_id and
		// status_desc are skipped when null.
		stream.write(status, 1);
		if (null != link_id) {
			stream.write(link_id, 2);
		}
		stream.write(owner_id, 3);
		stream.write(link_start_ts, 4);
		stream.write(link_end_ts, 5);
		stream.write(polling_gap, 6);
		stream.write(count_down, 7);
		if (null != status_desc) {
			stream.write(status_desc, 8);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		major_status = (SMultiPKAnchorStatusInfo) stream.read(cache_major_status, 0, false);

		status = stream.read(status, 1, false);

		link_id = stream.readString(2, false);

		owner_id = stream.read(owner_id, 3, false);

		link_start_ts = stream.read(link_start_ts, 4, false);

		link_end_ts = stream.read(link_end_ts, 5, false);

		// Because the read falls back to the field's current value, an object built by the default
		// constructor keeps 1000 when tag 6 is absent, while one whose polling_gap was changed
		// keeps that value instead.
		polling_gap = stream.read(polling_gap, 6, false);

		count_down = stream.read(count_down, 7, false);

		status_desc = stream.readString(8, false);
	}
}
