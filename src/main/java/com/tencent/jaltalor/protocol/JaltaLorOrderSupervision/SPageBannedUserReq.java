/*
 * Request to ban a user from a page, serialized under tags 0 to 6. It carries page_source,
 * anchor_id, quanzi_id and user_id, then a feed id, a ban duration and the content. Unlike
 * SBannedUserReq, it has no channel, program or nested detail. It is serialized field by field in
 * tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPageBannedUserReq extends JceStruct {
	public int page_source = 0;
	public long anchor_id = 0L;
	public long quanzi_id = 0L;
	public long user_id = 0L;
	public String feeds_id = "";
	public int banned_duration = 0;
	public String banned_content = "";

	public SPageBannedUserReq() {
	}

	public SPageBannedUserReq(int page_source, long anchor_id, long quanzi_id, long user_id, String feeds_id, int banned_duration, String banned_content) {
		this.page_source = page_source;
		this.anchor_id = anchor_id;
		this.quanzi_id = quanzi_id;
		this.user_id = user_id;
		this.feeds_id = feeds_id;
		this.banned_duration = banned_duration;
		this.banned_content = banned_content;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Four numeric identifiers fill tags 0 to 3 and are always sent, even when zero.
		_os.write(page_source, 0);

		_os.write(anchor_id, 1);

		_os.write(quanzi_id, 2);

		_os.write(user_id, 3);

		if (feeds_id != null) {
			_os.write(feeds_id, 4);
		}

		// banned_duration is written as a plain int, with no unit or range enforced here.
		_os.write(banned_duration, 5);

		if (banned_content != null) {
			_os.write(banned_content, 6);
		}

	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Reads mirror writeTo tag for tag, and absent tags leave the numeric fields at their
		// current value.
		page_source = _is.read(page_source, 0, false);
		anchor_id = _is.read(anchor_id, 1, false);
		quanzi_id = _is.read(quanzi_id, 2, false);
		user_id = _is.read(user_id, 3, false);
		feeds_id = _is.readString(4, false);
		banned_duration = _is.read(banned_duration, 5, false);
		banned_content = _is.readString(6, false);
	}
}
