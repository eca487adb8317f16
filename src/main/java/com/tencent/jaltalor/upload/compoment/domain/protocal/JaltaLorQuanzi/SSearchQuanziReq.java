/*
 * Search request carrying one keywords string as JCE tag 0; writeTo skips the tag when keywords is
 * null, and readFrom reads it back as optional.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorQuanzi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSearchQuanziReq extends JceStruct
{

	public SSearchQuanziReq()
	{
	}

	public SSearchQuanziReq(String keywords)
	{
		this.keywords = keywords;
	}

	public void writeTo(JceOutputStream _os) 
	{
		if (null != keywords) 
		{
			_os.write(keywords, 0);
		}
	}

	public void readFrom(JceInputStream _is) 
	{
		this.keywords = _is.readString(0, false);
	}

	public String keywords = "";
}
