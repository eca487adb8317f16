/*
 * Holds a seven-field JCE message with tags 0 to 6 in declaration order. writeTo always emits the
 * boolean and long fields and skips the string and list when they are null. readFrom reads every
 * tag as optional, so the primitive fields keep their current values when a tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodImageSprite;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetImageSpriteRsp extends JceStruct
{
	public boolean is_enable = true;

	public long total_image_count = 0L;

	public String web_vtt_url = "";

	public ArrayList<String> image_sprite_urls = null;

	public long image_sprite_width_count = 0L;

	public long image_sprite_height_count = 0L;

	public long image_sprite_interval = 0L;

	public SGetImageSpriteRsp()
	{
	}
	public SGetImageSpriteRsp(boolean _is_enable, long _total_image_count, String _web_vtt_url, ArrayList<String> _image_sprite_urls, long _image_sprite_width_count, long _image_sprite_height_count, long _image_sprite_interval)
	{
		this.is_enable = _is_enable;
		this.total_image_count = _total_image_count;
		this.web_vtt_url = _web_vtt_url;
		this.image_sprite_urls = _image_sprite_urls;
		this.image_sprite_width_count = _image_sprite_width_count;
		this.image_sprite_height_count = _image_sprite_height_count;
		this.image_sprite_interval = _image_sprite_interval;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Primitive fields are written unconditionally, so a reader always finds tags 0, 1, 4, 5
		// and 6 in this writer's output.
		_os.write(this.is_enable, 0);
		_os.write(this.total_image_count, 1);
		if(this.web_vtt_url != null)
		{
			_os.write(this.web_vtt_url, 2);
		}
		if(this.image_sprite_urls != null)
		{
			_os.write(this.image_sprite_urls, 3);
		}
		_os.write(this.image_sprite_width_count, 4);
		_os.write(this.image_sprite_height_count, 5);
		_os.write(this.image_sprite_interval, 6);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The current field value is passed as the fallback, so on a fresh object a missing tag 0
		// leaves is_enable true, not false.
		this.is_enable = _is.read(this.is_enable, 0, false);
		this.total_image_count = _is.read(this.total_image_count, 1, false);
		this.web_vtt_url = _is.readString(2, false);
		// The static sample list tells the decoder that the elements of tag 3 are Strings. The
		// field takes the list that read returns.
		this.image_sprite_urls = (ArrayList<String>)_is.read(cacheImageSpriteUrls, 3, false);
		this.image_sprite_width_count = _is.read(this.image_sprite_width_count, 4, false);
		this.image_sprite_height_count = _is.read(this.image_sprite_height_count, 5, false);
		this.image_sprite_interval = _is.read(this.image_sprite_interval, 6, false);
	}

	/**
	 * This list is shared by all instances and filled once by the static block below. Its single
	 * empty-string element gives the decoder a sample of the element type.
	 */
	static ArrayList<String> cacheImageSpriteUrls = new ArrayList<String>();
	static
	{
		cacheImageSpriteUrls.add("");
	}
}
