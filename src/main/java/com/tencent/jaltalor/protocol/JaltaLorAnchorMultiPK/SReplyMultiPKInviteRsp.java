/*
 * Holds two status structs of the same type at tags 0 and 1, each written only when non-null. Each
 * read uses its own prototype instance, and readFrom casts the returned object to the struct type,
 * so the prototypes' types must match the field types.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReplyMultiPKInviteRsp extends JceStruct
{
	static SMultiPKAnchorStatusInfo cache_major_status;
	static SMultiPKAnchorStatusInfo cache_minor_status;

	public SReplyMultiPKInviteRsp()
	{
	}

	public SReplyMultiPKInviteRsp(SMultiPKAnchorStatusInfo major_status, SMultiPKAnchorStatusInfo minor_status)
	{
		this.major_status = major_status;
		this.minor_status = minor_status;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.major_status) {
			_os.write(this.major_status, 0);
		}
		if (null != this.minor_status) {
			_os.write(this.minor_status, 1);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.major_status = ((SMultiPKAnchorStatusInfo)_is.read(cache_major_status, 0, false));
		this.minor_status = ((SMultiPKAnchorStatusInfo)_is.read(cache_minor_status, 1, false));
	}

	static
	{
		cache_major_status = new SMultiPKAnchorStatusInfo();

		cache_minor_status = new SMultiPKAnchorStatusInfo();
	}

	public SMultiPKAnchorStatusInfo major_status = null;
	public SMultiPKAnchorStatusInfo minor_status = null;
}
