/*
 * Serializes an anchor's id, thumbnail picture, nick and fan count at JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

// 推荐主播
public final class SRecomAnchorItem extends com.qq.taf.jce.JceStruct
{

	public long anchor_id;

	public String thumb_pic;

	public String nick;

	public int fans_count;

	public SRecomAnchorItem()
	{
		anchor_id = 0L;
		thumb_pic = "";
		nick = "";
		fans_count = 0;
	}

	public SRecomAnchorItem(long anchor_id, String thumb_pic, String nick, int fans_count)
	{
		this.anchor_id = 0L;
		this.thumb_pic = "";
		this.nick = "";
		this.fans_count = 0;
		this.anchor_id = anchor_id;
		this.thumb_pic = thumb_pic;
		this.nick = nick;
		this.fans_count = fans_count;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		// anchor_id and fans_count are always written. thumb_pic and nick are written only when
		// non-null.
		_os.write(anchor_id, 0);
		if(thumb_pic != null)
		{
			_os.write(thumb_pic, 1);
		}
		if(nick != null)
		{
			_os.write(nick, 2);
		}
		_os.write(fans_count, 3);
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// Each read uses the same tag its matching write used. The numeric fields fall back to
		// their current values when their tags are absent, and all four fields are optional.
		anchor_id = _is.read(anchor_id, 0, false);
		thumb_pic = _is.readString(1, false);
		nick = _is.readString(2, false);
		fans_count = _is.read(fans_count, 3, false);
	}
}
