/*
 * Wraps a single SMultiPKTaskInfo at JCE tag 0 and is the second field of SMultiPKAnchorGameInfo.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKAnchorJLInfo extends JceStruct {
	static SMultiPKTaskInfo cache_task_info = new SMultiPKTaskInfo();

	//任务信息
	public SMultiPKTaskInfo task_info = null;

	public SMultiPKAnchorJLInfo() {
	}

	public SMultiPKAnchorJLInfo(SMultiPKTaskInfo task_info) {
		this.task_info = task_info;
	}

	@Override
	public void writeTo(JceOutputStream stream) {
		// With task_info null, writeTo emits nothing at all.
		if (null != task_info) {
			stream.write(task_info, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream stream) {

		task_info = (SMultiPKTaskInfo) stream.read(cache_task_info, 0, false);
	}
}
