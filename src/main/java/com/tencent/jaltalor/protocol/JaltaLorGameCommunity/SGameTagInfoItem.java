/*
 * Encodes a tag entry, a numeric id at JCE tag 0 and a name at tag 1. Reading and writing use the
 * same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGameTagInfoItem extends JceStruct
{

	public long id = 0;
	public String name = "";

	public SGameTagInfoItem()
	{
	}

	public SGameTagInfoItem(long id, String name)
	{
		this.id = id;
		this.name = name;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// id is always written, and name is written only when it is non-null.
		_os.write(id, 0);
		if(null != name)
		{
			_os.write(name, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.id = _is.read(id, 0, false);
		this.name = _is.readString(1, false);
	}


}
