/*
 * Request for an order menu list, serialized under tags 0 to 9. It carries page_source, anchor_id
 * and uid, plus comment, reply, quanzi_id, feed, program and resource identifiers. The leading
 * numeric fields and quanzi_id are always written, and each string is written only when non-null.
 * readFrom reads the same tags in the same order, and none of them is required.
 */
package com.tencent.jaltalor.protocol.JaltaLorOrderSupervision;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SOrderGetMenuListReq extends JceStruct {
	public int page_source = 0;
	public long anchor_id = 0L;
	public long uid = 0L;
	public String comment_id = "";
	public String reply_comment_id = "";
	public long quanzi_id = 0L;
	public String feeds_id = "";
	public String program_id = "";
	public String resource_type = "";
	public String resource_id = "";

	public SOrderGetMenuListReq() {
	}

	public SOrderGetMenuListReq(int page_source, long anchor_id, long uid, String comment_id, String reply_comment_id, long quanzi_id, String feeds_id, String program_id, String resource_type, String resource_id) {
		this.page_source = page_source;
		this.anchor_id = anchor_id;
		this.uid = uid;
		this.comment_id = comment_id;
		this.reply_comment_id = reply_comment_id;
		this.quanzi_id = quanzi_id;
		this.feeds_id = feeds_id;
		this.program_id = program_id;
		this.resource_type = resource_type;
		this.resource_id = resource_id;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Tags 0 to 2 are always present on the wire, because primitives cannot be null.
		_os.write(page_source, 0);

		_os.write(anchor_id, 1);

		_os.write(uid, 2);

		if (comment_id != null) {
			_os.write(comment_id, 3);
		}

		if (reply_comment_id != null) {
			_os.write(reply_comment_id, 4);
		}

		// quanzi_id sits among string tags yet is written unconditionally, so a zero id is still
		// sent.
		_os.write(quanzi_id, 5);

		if (feeds_id != null) {
			_os.write(feeds_id, 6);
		}

		if (program_id != null) {
			_os.write(program_id, 7);
		}

		if (resource_type != null) {
			_os.write(resource_type, 8);
		}

		// Writes go in ascending tag order, the same order in which readFrom reads them.
		if (resource_id != null) {
			_os.write(resource_id, 9);
		}

	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each numeric read passes in the field's current value, which is returned when its tag is
		// absent.
		page_source = _is.read(page_source, 0, false);
		anchor_id = _is.read(anchor_id, 1, false);
		uid = _is.read(uid, 2, false);
		comment_id = _is.readString(3, false);
		reply_comment_id = _is.readString(4, false);
		quanzi_id = _is.read(quanzi_id, 5, false);
		feeds_id = _is.readString(6, false);
		program_id = _is.readString(7, false);
		resource_type = _is.readString(8, false);
		resource_id = _is.readString(9, false);
	}
}
