/*
 * Response holding one encrypt_data string at JCE tag 0. writeTo skips it when null, and readFrom
 * reads the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameDownLoadEncryptByUrlRsp extends JceStruct
{

	public String encrypt_data = "";

	public SGetGameDownLoadEncryptByUrlRsp()
	{
	}

	public SGetGameDownLoadEncryptByUrlRsp(String encrypt_data)
	{
		this.encrypt_data = encrypt_data;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if(null != encrypt_data)
		{
			_os.write(encrypt_data, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The tag is optional on read, matching writeTo's omission of a null value.
		this.encrypt_data = _is.readString(0, false);
	}


}
