/*
 * Carries one int, count_num, at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

public final class SReportCountRsp extends com.qq.taf.jce.JceStruct
{

	public int count_num;

	public SReportCountRsp()
	{
		count_num = 0;
	}

	public SReportCountRsp(int count_num)
	{
		this.count_num = 0;
		this.count_num = count_num;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		_os.write(count_num, 0);
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// This read passes true for required, unlike every other read in these structs. A message
		// without tag 0 makes decoding fail instead of leaving 0.
		count_num = _is.read(count_num, 0, true);
	}
}
