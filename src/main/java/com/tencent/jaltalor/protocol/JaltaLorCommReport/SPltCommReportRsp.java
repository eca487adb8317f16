/*
 * Holds a report response with one int at tag 0. writeTo always emits it, and readFrom reads it as
 * optional with the current value as fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorCommReport;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPltCommReportRsp extends JceStruct
{

	public int empty = 0;

	public SPltCommReportRsp()
	{
	}

	public SPltCommReportRsp(int empty)
	{
		this.empty = empty;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(empty, 0);
	}

	public void readFrom(JceInputStream _is)
	{
		this.empty = _is.read(empty, 0, false);
	}

}
