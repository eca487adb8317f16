/*
 * Carries one int at tag 0 whose default is -1 rather than 0, so decoding input without tag 0 into
 * a fresh instance leaves allow_invite_type at -1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetMultiPKSettingReq extends JceStruct
{
	public SSetMultiPKSettingReq()
	{
	}

	public SSetMultiPKSettingReq(int allow_invite_type)
	{
		this.allow_invite_type = allow_invite_type;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.allow_invite_type, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		this.allow_invite_type = _is.read(this.allow_invite_type, 0, false);
	}

	
	public int allow_invite_type = -1;
}
