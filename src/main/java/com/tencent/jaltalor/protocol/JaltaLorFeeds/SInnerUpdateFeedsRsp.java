/*
 * Returns a single feeds_id string at JCE tag 0. It is written only when non-null and read back as
 * an optional field.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

public final class SInnerUpdateFeedsRsp extends com.qq.taf.jce.JceStruct
{

	public String feeds_id;

	public SInnerUpdateFeedsRsp()
	{
		feeds_id = "";
	}

	public SInnerUpdateFeedsRsp(String feeds_id)
	{
		this.feeds_id = "";
		this.feeds_id = feeds_id;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		if(feeds_id != null)
		{
			_os.write(feeds_id, 0);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		feeds_id = _is.readString(0, false);
	}
}
