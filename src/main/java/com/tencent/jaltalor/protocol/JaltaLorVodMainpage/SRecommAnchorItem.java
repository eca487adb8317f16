/*
 * Encodes one anchor entry as eight JCE fields, with tags 0 to 7 in declaration order. The long
 * and the two booleans are written every time, while the five strings are written only when
 * non-null. readFrom reads every tag as optional and needs no static samples, since all the fields
 * are primitives or strings.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodMainpage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRecommAnchorItem extends JceStruct
{
	public long anchor_id = 0L;

	public String anchor_face_url = "";

	public String anchor_nick = "";

	public boolean is_vip = true;

	public String anchor_auth_words = "";

	public String update_video_words = "";

	public String total_video_words = "";

	public boolean is_living = true;

	public SRecommAnchorItem()
	{
	}
	public SRecommAnchorItem(long _anchor_id, String _anchor_face_url, String _anchor_nick, boolean _is_vip, String _anchor_auth_words, String _update_video_words, String _total_video_words, boolean _is_living)
	{
		this.anchor_id = _anchor_id;
		this.anchor_face_url = _anchor_face_url;
		this.anchor_nick = _anchor_nick;
		this.is_vip = _is_vip;
		this.anchor_auth_words = _anchor_auth_words;
		this.update_video_words = _update_video_words;
		this.total_video_words = _total_video_words;
		this.is_living = _is_living;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.anchor_id, 0);
		if(this.anchor_face_url != null)
		{
			_os.write(this.anchor_face_url, 1);
		}
		if(this.anchor_nick != null)
		{
			_os.write(this.anchor_nick, 2);
		}
		// Both booleans default to true, so an entry whose booleans were never set serializes tags
		// 3 and 7 as true.
		_os.write(this.is_vip, 3);
		if(this.anchor_auth_words != null)
		{
			_os.write(this.anchor_auth_words, 4);
		}
		if(this.update_video_words != null)
		{
			_os.write(this.update_video_words, 5);
		}
		if(this.total_video_words != null)
		{
			_os.write(this.total_video_words, 6);
		}
		_os.write(this.is_living, 7);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.anchor_id = _is.read(this.anchor_id, 0, false);
		this.anchor_face_url = _is.readString(1, false);
		this.anchor_nick = _is.readString(2, false);
		// The current value is passed as the fallback, so a fresh object whose input lacks tag 3
		// or tag 7 keeps true for that field.
		this.is_vip = _is.read(this.is_vip, 3, false);
		this.anchor_auth_words = _is.readString(4, false);
		this.update_video_words = _is.readString(5, false);
		this.total_video_words = _is.readString(6, false);
		this.is_living = _is.read(this.is_living, 7, false);
	}
}
