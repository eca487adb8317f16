/*
 * Pairs a model ID with the action ID that model produced and serializes them as JCE tags 0 and 1.
 * Both SAiStreamControlInfo and SAiStreamControlRsp embed it, so the client echoes back the model
 * state it was last given.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAiModelState extends JceStruct {

	/**
	 * 模型ID
	 */
	public long model_id = 0L;
	
	/**
	 * 模型产生的Action ID
	 */
	public long action_id = 0L;

	public SAiModelState () {
	}

	public SAiModelState (long model_id, long action_id) {
		this.model_id = model_id;
		this.action_id = action_id;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(model_id, 0);
		_os.write(action_id, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Both tags are optional, so a missing tag keeps the field's current value, which is 0 on
		// a fresh instance.
		this.model_id = _is.read(model_id, 0, false);
		this.action_id = _is.read(action_id, 1, false);
	}

}
