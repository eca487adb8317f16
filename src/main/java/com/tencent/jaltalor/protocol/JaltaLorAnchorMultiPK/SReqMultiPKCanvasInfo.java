/*
 * Encodes a height and a width as ints at tags 0 and 1, both always written; on read, a missing
 * tag leaves the field at its current value, which is 0 for a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReqMultiPKCanvasInfo extends JceStruct
{
	public SReqMultiPKCanvasInfo()
	{
	}

	public SReqMultiPKCanvasInfo(int height, int width)
	{
		this.height = height;
		this.width = width;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.height, 0);
		_os.write(this.width, 1);
	}

	public void readFrom(JceInputStream _is)
	{
		this.height = _is.read(this.height, 0, false);
		this.width = _is.read(this.width, 1, false);
	}

	
	public int height = 0;
	public int width = 0;
}
