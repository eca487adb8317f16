/*
 * Holds one message for all users and serializes it over JCE tags 0 to 9: title, content, target,
 * a platform code, a base type with its icon and image, a task id, and creation and modify times.
 * SPggAllUserMsgInfo reads a list of these through its prototype list, so changing tags here
 * changes how that list decodes.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPggAllUserMsgItem extends JceStruct {

	public String title;

	public String content;

	public String target;

	public int plat;

	public int msg_base_type;

	public String msg_base_icon;

	public String msg_base_image;

	public long task_id;

	public long create_ts;

	public long modify_ts;
	public SPggAllUserMsgItem() {
		title = "";
		content = "";
		target = "";
		plat = 0;
		msg_base_type = 0;
		msg_base_icon = "";
		msg_base_image = "";
		task_id = 0;
		create_ts = 0;
		modify_ts = 0;
	}
	public SPggAllUserMsgItem(String title, String content, String target, int plat, int msg_base_type, String msg_base_icon, String msg_base_image, long task_id, long create_ts, long modify_ts) {
		this.title = title;
		this.content = content;
		this.target = target;
		this.plat = plat;
		this.msg_base_type = msg_base_type;
		this.msg_base_icon = msg_base_icon;
		this.msg_base_image = msg_base_image;
		this.task_id = task_id;
		this.create_ts = create_ts;
		this.modify_ts = modify_ts;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null strings at tags 0, 1, 2, 5 and 6 are left out of the output.
		if (null != title) _os.write(title, 0);
		if (null != content) _os.write(content, 1);
		if (null != target) _os.write(target, 2);
		_os.write(plat, 3);
		_os.write(msg_base_type, 4);
		if (null != msg_base_icon) _os.write(msg_base_icon, 5);
		if (null != msg_base_image) _os.write(msg_base_image, 6);
		// The three longs close the struct at tags 7 to 9, after both string groups.
		_os.write(task_id, 7);
		_os.write(create_ts, 8);
		_os.write(modify_ts, 9);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// String reads pass no fallback, while the numeric reads below pass the field's current
		// value for use when a tag is missing.
		title = _is.readString(0, false);
		content = _is.readString(1, false);
		target = _is.readString(2, false);
		plat = _is.read(plat, 3, false);
		msg_base_type = _is.read(msg_base_type, 4, false);
		msg_base_icon = _is.readString(5, false);
		msg_base_image = _is.readString(6, false);
		task_id = _is.read(task_id, 7, false);
		create_ts = _is.read(create_ts, 8, false);
		modify_ts = _is.read(modify_ts, 9, false);
	}
}
