/*
 * Pairs an int id at tag 0, always written, with a name string at tag 1, skipped when null, in JCE
 * tagged form. Both fields are optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

// 点播标签信息
public final class SVodTagItem extends com.qq.taf.jce.JceStruct
{

	public int id;

	public String name;

	public SVodTagItem()
	{
		id = 0;
		name = "";
	}

	public SVodTagItem(int id, String name)
	{
		this.id = 0;
		this.name = "";
		this.id = id;
		this.name = name;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		_os.write(id, 0);
		if(name != null)
		{
			_os.write(name, 1);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		id = _is.read(id, 0, false);
		name = _is.readString(1, false);
	}
}
