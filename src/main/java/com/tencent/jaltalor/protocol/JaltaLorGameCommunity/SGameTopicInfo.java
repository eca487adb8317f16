/*
 * Describes a topic with an int id, three strings and a list of SGamePromotionSubItem, encoded as
 * JCE tags 0 to 4. writeTo skips null references. readFrom decodes the same tags and uses the
 * static cache_game_detail list as the shape template for tag 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

@SuppressWarnings("all")
public final class SGameTopicInfo extends JceStruct
{

	public int id = 0;
	public String image = "";
	public String title = "";
	public String more_text = "";
	public java.util.ArrayList<SGamePromotionSubItem> game_detail = null;

	public SGameTopicInfo()
	{
	}

	public SGameTopicInfo(int id, String image, String title, String more_text, java.util.ArrayList<SGamePromotionSubItem> game_detail)
	{
		this.id = id;
		this.image = image;
		this.title = title;
		this.more_text = more_text;
		this.game_detail = game_detail;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(id, 0);
		if(null != image)
		{
			_os.write(image, 1);
		}
		if(null != title)
		{
			_os.write(title, 2);
		}
		if(null != more_text)
		{
			_os.write(more_text, 3);
		}
		// An empty but non-null list is still written under tag 4. Only null omits the tag.
		if(null != game_detail)
		{
			_os.write(game_detail, 4);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.id = _is.read(id, 0, false);
		this.image = _is.readString(1, false);
		this.title = _is.readString(2, false);
		this.more_text = _is.readString(3, false);
		// The unchecked cast depends on cache_game_detail holding SGamePromotionSubItem elements,
		// which makes the decoded list that element type.
		this.game_detail = (java.util.ArrayList<SGamePromotionSubItem>)_is.read(cache_game_detail, 4, false);
	}


	/**
	 * The static block fills this with one default element so the reader can see the list's
	 * element type. Nothing in this class changes it afterward.
	 */
	static java.util.ArrayList<SGamePromotionSubItem> cache_game_detail;

	static {
		cache_game_detail = new java.util.ArrayList<SGamePromotionSubItem>();
		SGamePromotionSubItem item = new SGamePromotionSubItem();
		cache_game_detail.add(item);
	}
}
