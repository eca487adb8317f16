/*
 * Pairs an optional status struct at tag 0 with a long at tag 1. The long is always written, while
 * the struct is skipped when null. The static prototype set at class load lets readFrom decode tag
 * 0 as the matching struct type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKStatusLinkInfo extends JceStruct
{
	static SMultiPKAnchorStatusInfo cache_minor_status;

	public SMultiPKStatusLinkInfo()
	{
	}

	public SMultiPKStatusLinkInfo(SMultiPKAnchorStatusInfo minor_status, long invite_anchor_id)
	{
		this.minor_status = minor_status;
		this.invite_anchor_id = invite_anchor_id;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.minor_status) {
			_os.write(this.minor_status, 0);
		}
		_os.write(this.invite_anchor_id, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		this.minor_status = ((SMultiPKAnchorStatusInfo)_is.read(cache_minor_status, 0, false));
		this.invite_anchor_id = _is.read(this.invite_anchor_id, 1, false);
	}

	static
	{
		cache_minor_status = new SMultiPKAnchorStatusInfo();
	}

	
	public SMultiPKAnchorStatusInfo minor_status = null;
	public long invite_anchor_id = 0L;
}
