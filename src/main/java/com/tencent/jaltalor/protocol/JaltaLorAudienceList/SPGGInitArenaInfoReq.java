/*
 * Request struct whose only content is an anchor id under tag 0; readFrom treats the tag as
 * optional, so a missing id keeps the field's current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SPGGInitArenaInfoReq  extends com.qq.taf.jce.JceStruct{
	public long anchor_id = 0;

	public SPGGInitArenaInfoReq()
	{

	}

	public SPGGInitArenaInfoReq(long anchor_id)
	{
		this.anchor_id = anchor_id;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(anchor_id, 0);
	}
	@Override
	public void readFrom(JceInputStream _is) {
		anchor_id = _is.read(anchor_id, 0, false);
	}
}
