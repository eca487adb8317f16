/*
 * Carries a single string at tag 0, written only when non-null and read back from the same tag, so
 * a null value produces a struct with no fields.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetMultiPKSettingRsp extends JceStruct
{
	public SSetMultiPKSettingRsp()
	{
	}

	public SSetMultiPKSettingRsp(String empty)
	{
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (null != this.empty) {
			_os.write(this.empty, 0);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		this.empty = _is.readString(0, false);
	}

	
	public String empty = "";
}
