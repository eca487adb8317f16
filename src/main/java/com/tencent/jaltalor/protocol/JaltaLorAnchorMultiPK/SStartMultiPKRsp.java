/*
 * Returns two status structs at tags 0 and 1 and a string at tag 2, each written only when
 * non-null. readFrom reads them in the same ascending tag order, decodes the structs through
 * prototypes set up in the static block, and casts each result back to the struct type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartMultiPKRsp extends JceStruct
{
	static SMultiPKAnchorStatusInfo cache_major_status;
	static SMultiPKAnchorStatusInfo cache_minor_status;

	public SStartMultiPKRsp()
	{
	}

	public SStartMultiPKRsp(SMultiPKAnchorStatusInfo major_status, SMultiPKAnchorStatusInfo minor_status, String link_id)
	{
		this.major_status = major_status;
		this.minor_status = minor_status;
		this.link_id = link_id;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.major_status) {
			_os.write(this.major_status, 0);
		}
		if (null != this.minor_status) {
			_os.write(this.minor_status, 1);
		}
		if (null != this.link_id) {
			_os.write(this.link_id, 2);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.major_status = ((SMultiPKAnchorStatusInfo)_is.read(cache_major_status, 0, false));
		this.minor_status = ((SMultiPKAnchorStatusInfo)_is.read(cache_minor_status, 1, false));
		// Existing tags must stay as they are for encoded data to line up with the peer, so a new
		// field would need an unused tag number above 2.
		this.link_id = _is.readString(2, false);
	}

	static
	{
		cache_major_status = new SMultiPKAnchorStatusInfo();

		cache_minor_status = new SMultiPKAnchorStatusInfo();
	}
	
	public SMultiPKAnchorStatusInfo major_status = null;
	public SMultiPKAnchorStatusInfo minor_status = null;
	public String link_id = "";
}
