/*
 * Encodes a topic's numeric id together with its name, brief, tag_id and tag_name strings at JCE
 * tags 0 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

// 话题信息
public final class STopicItem extends com.qq.taf.jce.JceStruct
{

	public int id;

	public String name;

	public String brief;

	public String tag_id;

	public String tag_name;

	public STopicItem()
	{
		id = 0;
		name = "";
		brief = "";
		tag_id = "";
		tag_name = "";
	}

	public STopicItem(int id, String name, String brief, String tag_id, String tag_name)
	{
		this.id = 0;
		this.name = "";
		this.brief = "";
		this.tag_id = "";
		this.tag_name = "";
		this.id = id;
		this.name = name;
		this.brief = brief;
		this.tag_id = tag_id;
		this.tag_name = tag_name;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		// id is always written. Each string is written only when non-null, so a null string leaves
		// a gap in the tag sequence.
		_os.write(id, 0);
		if(name != null)
		{
			_os.write(name, 1);
		}
		if(brief != null)
		{
			_os.write(brief, 2);
		}
		if(tag_id != null)
		{
			_os.write(tag_id, 3);
		}
		if(tag_name != null)
		{
			_os.write(tag_name, 4);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// Every read is optional, so a gap left by a null string is accepted when decoding. id
		// keeps its current value if tag 0 is missing.
		id = _is.read(id, 0, false);
		name = _is.readString(1, false);
		brief = _is.readString(2, false);
		tag_id = _is.readString(3, false);
		tag_name = _is.readString(4, false);
	}
}
