/*
 * Holds the fields of a feed update request and maps them onto JCE tags 0 to 18 in declaration
 * order. writeTo emits every primitive field and every non-null string or list. readFrom reads the
 * same tags back, all as non-required. Static template lists supply the element types for pic_list
 * and key_list. The tag numbers form the wire contract: renumbering or reusing one breaks decoding
 * for any peer that uses the current layout.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorFeeds.SFeedsPicItem;

public final class SInnerUpdateFeedsReq extends com.qq.taf.jce.JceStruct
{

	/**
	 * Template for tag 11. Its single default SFeedsPicItem tells the decoder what each element
	 * is.
	 */
	static java.util.ArrayList<SFeedsPicItem> cache_pic_list;

	static 
	{
		cache_pic_list = new java.util.ArrayList<SFeedsPicItem>();
		SFeedsPicItem _tmp_cache_pic_list_element_0 = new SFeedsPicItem();
		cache_pic_list.add(_tmp_cache_pic_list_element_0);
	}
	/**
	 * Template for tag 12, which gives String as the element type.
	 */
	static java.util.ArrayList<String> cache_key_list;

	static 
	{
		cache_key_list = new java.util.ArrayList<String>();
		String _tmp_cache_key_list_element_0 = "";
		cache_key_list.add(_tmp_cache_key_list_element_0);
	}
	public int type;

	public long uid;

	public String title;

	public String text;

	public String pid;

	public String cover;

	public String vid;

	public long duration;

	public int news_id;

	public int news_type;

	public String ext;

	public java.util.ArrayList<SFeedsPicItem> pic_list;

	public java.util.ArrayList<String> key_list;

	public long create_ts;

	public String game_review_id;

	public String appid;

	public int game_score;

	public String outer_source_id;

	public String outer_source;

	/**
	 * Strings start empty and lists start null. A freshly built request therefore writes empty
	 * strings for its string tags but omits tags 11 and 12 entirely.
	 */
	public SInnerUpdateFeedsReq()
	{
		type = 0;
		uid = 0L;
		title = "";
		text = "";
		pid = "";
		cover = "";
		vid = "";
		duration = 0L;
		news_id = 0;
		news_type = 0;
		ext = "";
		pic_list = null;
		key_list = null;
		create_ts = 0L;
		game_review_id = "";
		appid = "";
		game_score = 0;
		outer_source_id = "";
		outer_source = "";
	}

	/**
	 * Each field is reset to its default and then overwritten by its argument. A null argument
	 * therefore leaves the field null, and writeTo later skips it.
	 */
	public SInnerUpdateFeedsReq(int type, long uid, String title, String text, String pid, String cover, String vid, long duration, int news_id, int news_type, String ext, java.util.ArrayList<SFeedsPicItem> pic_list, java.util.ArrayList<String> key_list, long create_ts,
			String game_review_id, String appid, int game_score, String outer_source_id, String outer_source)
	{
		this.type = 0;
		this.uid = 0L;
		this.title = "";
		this.text = "";
		this.pid = "";
		this.cover = "";
		this.vid = "";
		this.duration = 0L;
		this.news_id = 0;
		this.news_type = 0;
		this.ext = "";
		this.pic_list = null;
		this.key_list = null;
		this.create_ts = 0L;
		this.game_review_id = "";
		this.appid = "";
		this.game_score = 0;
		this.outer_source_id = "";
		this.outer_source = "";
		this.type = type;
		this.uid = uid;
		this.title = title;
		this.text = text;
		this.pid = pid;
		this.cover = cover;
		this.vid = vid;
		this.duration = duration;
		this.news_id = news_id;
		this.news_type = news_type;
		this.ext = ext;
		this.pic_list = pic_list;
		this.key_list = key_list;
		this.create_ts = create_ts;
		this.game_review_id = game_review_id;
		this.appid = appid;
		this.game_score = game_score;
		this.outer_source_id = outer_source_id;
		this.outer_source = outer_source;
	}

	public void writeTo(com.qq.taf.jce.JceOutputStream _os)
	{
		// Tags are written in ascending order, the same order readFrom consumes them.
		_os.write(type, 0);
		_os.write(uid, 1);
		if(title != null)
		{
			_os.write(title, 2);
		}
		if(text != null)
		{
			_os.write(text, 3);
		}
		if(pid != null)
		{
			_os.write(pid, 4);
		}
		if(cover != null)
		{
			_os.write(cover, 5);
		}
		if(vid != null)
		{
			_os.write(vid, 6);
		}
		// duration, news_id, news_type, create_ts and game_score are primitives, so they are
		// always sent. A value of zero goes out as an ordinary value.
		_os.write(duration, 7);
		_os.write(news_id, 8);
		_os.write(news_type, 9);
		if(ext != null)
		{
			_os.write(ext, 10);
		}
		if(pic_list != null)
		{
			_os.write(pic_list, 11);
		}
		if(key_list != null)
		{
			_os.write(key_list, 12);
		}
		_os.write(create_ts, 13);
		if(game_review_id != null)
		{
			_os.write(game_review_id, 14);
		}
		if(appid != null)
		{
			_os.write(appid, 15);
		}
		_os.write(game_score, 16);
		if(outer_source_id != null)
		{
			_os.write(outer_source_id, 17);
		}
		if(outer_source != null)
		{
			_os.write(outer_source, 18);
		}
	}

	public void readFrom(com.qq.taf.jce.JceInputStream _is)
	{
		// For primitives the current field value is the fallback. On a new object, a missing tag
		// therefore leaves 0.
		type = _is.read(type, 0, false);
		uid = _is.read(uid, 1, false);
		// Each string field is replaced by whatever readString returns for its tag. The previous
		// value is not reused as a fallback.
		title = _is.readString(2, false);
		text = _is.readString(3, false);
		pid = _is.readString(4, false);
		cover = _is.readString(5, false);
		vid = _is.readString(6, false);
		duration = _is.read(duration, 7, false);
		news_id = _is.read(news_id, 8, false);
		news_type = _is.read(news_type, 9, false);
		ext = _is.readString(10, false);
		// This cast is unchecked. The element type comes from the template list, not from the
		// generic declaration.
		pic_list = (java.util.ArrayList<SFeedsPicItem>)_is.read(cache_pic_list, 11, false);
		key_list = (java.util.ArrayList<String>)_is.read(cache_key_list, 12, false);
		create_ts = _is.read(create_ts, 13, false);
		game_review_id = _is.readString(14, false);
		appid = _is.readString(15, false);
		game_score = _is.read(game_score, 16, false);
		outer_source_id = _is.readString(17, false);
		outer_source = _is.readString(18, false);
	}
}
