/*
 * Encodes a count report request: feeds_id, iAppid, type, vid and game_review_id at JCE tags 0 to
 * 4. Strings are sent only when non-null and ints are always sent. Every field is optional on
 * read.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

public final class SReportCountReq extends com.qq.taf.jce.JceStruct
{

	public String feeds_id;

	public int iAppid;

	public int type;

	public String vid;

	public String game_review_id;

	public SReportCountReq()
	{
		feeds_id = "";
		iAppid = 0;
		type = 0;
		vid = "";
		game_review_id = "";
	}

	public SReportCountReq(String feeds_id, int iAppid, int type, String vid, String game_review_id)
	{
		this.feeds_id = "";
		this.iAppid = 0;
		this.type = 0;
		this.vid = "";
		this.game_review_id = "";
		this.feeds_id = feeds_id;
		this.iAppid = iAppid;
		this.type = type;
		this.vid = vid;
		this.game_review_id = game_review_id;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		if(feeds_id != null)
		{
			_os.write(feeds_id, 0);
		}
		_os.write(iAppid, 1);
		_os.write(type, 2);
		if(vid != null)
		{
			_os.write(vid, 3);
		}
		if(game_review_id != null)
		{
			_os.write(game_review_id, 4);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// The ints keep their current values when their tags are missing. The strings take
		// whatever readString yields, with no fallback to the previous value.
		feeds_id = _is.readString(0, false);
		iAppid = _is.read(iAppid, 1, false);
		type = _is.read(type, 2, false);
		vid = _is.readString(3, false);
		game_review_id = _is.readString(4, false);
	}
}
