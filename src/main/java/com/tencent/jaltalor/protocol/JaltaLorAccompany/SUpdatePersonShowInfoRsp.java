/*
 * Response whose single JCE field, the string named empty at tag 0, is written only when non-null
 * and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *@brief 更新技能资料页返回值
 */

public final class SUpdatePersonShowInfoRsp extends JceStruct {

	public String empty = "";

	public SUpdatePersonShowInfoRsp()
	{
	}

	public SUpdatePersonShowInfoRsp(String empty)
	{
		this.empty = empty;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != empty) {
			_os.write(empty, 0);
		}
	}


	public void readFrom(JceInputStream _is)
	{
		this.empty = _is.readString(0, false);
	}
}
