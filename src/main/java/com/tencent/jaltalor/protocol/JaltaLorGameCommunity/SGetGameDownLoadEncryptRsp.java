/*
 * Response with a single encrypt_data string under JCE tag 0. It is omitted on write when null and
 * decoded from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGetGameDownLoadEncryptRsp extends JceStruct
{

	public String encrypt_data = "";

	public SGetGameDownLoadEncryptRsp()
	{
	}

	public SGetGameDownLoadEncryptRsp(String encrypt_data)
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
		// Tag 0 is read as optional, so a stream that lacks it does not fail at this step.
		this.encrypt_data = _is.readString(0, false);
	}


}
