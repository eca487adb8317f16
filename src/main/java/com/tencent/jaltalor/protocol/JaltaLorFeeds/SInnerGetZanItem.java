/*
 * Holds one item of a like-count lookup and converts it to and from the JCE tagged binary format.
 * writeTo and readFrom must give each field the same tag, 0 to 4, or the two sides stop matching.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

public final class SInnerGetZanItem extends com.qq.taf.jce.JceStruct
{

	public int type;

	public String pid;

	public int news_id;

	public String vid;

	public String game_review_id;

	public SInnerGetZanItem()
	{
		type = 0;
		pid = "";
		news_id = 0;
		vid = "";
		game_review_id = "";
	}

	public SInnerGetZanItem(int type, String pid, int news_id, String vid, String game_review_id)
	{
		this.type = 0;
		this.pid = "";
		this.news_id = 0;
		this.vid = "";
		this.game_review_id = "";
		this.type = type;
		this.pid = pid;
		this.news_id = news_id;
		this.vid = vid;
		this.game_review_id = game_review_id;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		// Ints are always written. Strings are written only when non-null, so a null field is
		// simply absent from the encoded data.
		_os.write(type, 0);
		if(pid != null)
		{
			_os.write(pid, 1);
		}
		_os.write(news_id, 2);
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
		// The current value is passed in as the fallback, so an int whose tag is missing keeps the
		// value it already had.
		type = _is.read(type, 0, false);
		pid = _is.readString(1, false);
		news_id = _is.read(news_id, 2, false);
		vid = _is.readString(3, false);
		game_review_id = _is.readString(4, false);
	}
}
