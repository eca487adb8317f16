/*
 * Request struct for fetching the quanzi list, with a single string field, empty, sent as JCE tag
 * 0 and left off the wire when null.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetQuanziListReq extends JceStruct
{
	public SGetQuanziListReq()
	{
	}

	public SGetQuanziListReq(String empty)
	{
		this.empty = empty;
	}
	public void writeTo(JceOutputStream _os) 
	{
		if (null != empty) 
		{
			_os.write(empty, 0);
		}
	}

	public void readFrom(JceInputStream _is) 
	{
		this.empty = 	_is.readString(0, false);
	}

	public String empty = "";
}
