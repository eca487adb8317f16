/*
 * Pairs login_type at tag 0 with openid at tag 1 in JCE tagged form.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

public final class SLoginInfo extends com.qq.taf.jce.JceStruct
{

	public int login_type;

	public String openid;

	public SLoginInfo()
	{
		// login_type defaults to 1 rather than 0. Because readFrom passes the current value as the
		// fallback, a new object decoding a message without tag 0 keeps 1.
		login_type = 1;
		openid = "";
	}

	public SLoginInfo(int login_type, String openid)
	{
		this.login_type = 1;
		this.openid = "";
		this.login_type = login_type;
		this.openid = openid;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		_os.write(login_type, 0);
		if(openid != null)
		{
			_os.write(openid, 1);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		login_type = _is.read(login_type, 0, false);
		openid = _is.readString(1, false);
	}
}
