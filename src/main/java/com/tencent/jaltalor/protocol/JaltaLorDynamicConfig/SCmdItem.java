/*
 * Carries one command entry, a string and three long values, over JCE under tags 0 to 3, and
 * writeTo and readFrom must give each field the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCmdItem extends JceStruct {

	public String cmd_content = "";
	public long exe_time = 0L;
	public long id = 0L;
	public long is_need_notify = 0L;

	public SCmdItem() {
	}

	public SCmdItem(String cmd_content, long exe_time, long id, long is_need_notify) {
		this.cmd_content = cmd_content;
		this.exe_time = exe_time;
		this.id = id;
		this.is_need_notify = is_need_notify;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null string is left out rather than written, so the reader then finds no tag 0, while
		// the three longs are always written.
		if (null != cmd_content) {
			_os.write(cmd_content, 0);
		}
		_os.write(exe_time, 1);
		_os.write(id, 2);
		_os.write(is_need_notify, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.cmd_content = _is.readString(0, false);
		this.exe_time = _is.read(exe_time, 1, false);
		this.id = _is.read(id, 2, false);
		this.is_need_notify = _is.read(is_need_notify, 3, false);
	}
}
