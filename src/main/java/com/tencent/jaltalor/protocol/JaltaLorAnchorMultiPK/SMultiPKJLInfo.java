/*
 * Wraps a single int, sequence, carried at tag 0; if the tag is absent on read, the field keeps
 * its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SMultiPKJLInfo extends JceStruct
{
	public SMultiPKJLInfo()
	{
	}

	public SMultiPKJLInfo(int sequence)
	{
		this.sequence = sequence;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.sequence, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		this.sequence = _is.read(this.sequence, 0, false);
	}

	
	public int sequence = 0;
}
