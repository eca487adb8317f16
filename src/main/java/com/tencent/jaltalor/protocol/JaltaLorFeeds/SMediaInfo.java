/*
 * Encodes a url string at tag 0 and an int type at tag 1. The url is skipped when null, while type
 * is always written and keeps its current value on read when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

// 媒体信息
public final class SMediaInfo extends com.qq.taf.jce.JceStruct
{

	public String url;

	public int type;

	public SMediaInfo()
	{
		url = "";
		type = 0;
	}

	public SMediaInfo(String url, int type)
	{
		this.url = "";
		this.type = 0;
		this.url = url;
		this.type = type;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		if(url != null)
		{
			_os.write(url, 0);
		}
		_os.write(type, 1);
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		url = _is.readString(0, false);
		type = _is.read(type, 1, false);
	}
}
