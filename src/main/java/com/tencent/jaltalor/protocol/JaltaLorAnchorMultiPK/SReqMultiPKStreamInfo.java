/*
 * Encodes three ints, height, width and layout_type, at tags 0, 1 and 2. All three are always
 * written, and readFrom restores them by the same tags, keeping the current value for any tag
 * absent from the input.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReqMultiPKStreamInfo extends JceStruct
{
	public SReqMultiPKStreamInfo()
	{
	}

	public SReqMultiPKStreamInfo(int height, int width, int layout_type)
	{
		this.height = height;
		this.width = width;
		this.layout_type = layout_type;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.height, 0);
		_os.write(this.width, 1);
		_os.write(this.layout_type, 2);
	}

	public void readFrom(JceInputStream _is)
	{
		this.height = _is.read(this.height, 0, false);
		this.width = _is.read(this.width, 1, false);
		this.layout_type = _is.read(this.layout_type, 2, false);
	}

	
	public int height = 0;
	public int width = 0;
	public int layout_type = 0;
}
