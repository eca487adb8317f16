/*
 * Carries one stream's playback data as a JCE struct: bitrate, plain and H.265 play URLs with
 * their config strings, a time-shift URL, decode type, file size and frame size. writeTo emits
 * each field under a fixed tag from 0 to 11, and readFrom reads the same tags back. Both methods
 * and any peer must keep the tag numbers in step. String fields that are null are left off the
 * wire rather than written.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStreamInfo extends JceStruct
{

	public SStreamInfo()
	{
	}

	public SStreamInfo(int bitrate, String play_url, String desc, String h265_play_url, int level_type, String play_url_conf_data, String h265_play_url_conf_data, String play_time_shift_url, 
		int h265_decode_type, long file_size, int height, int width)
	{
		this.bitrate = bitrate;
		this.play_url = play_url;
		this.desc = desc;
		this.h265_play_url = h265_play_url;
		this.level_type = level_type;
		this.play_url_conf_data = play_url_conf_data;
		this.h265_play_url_conf_data = h265_play_url_conf_data;
		this.play_time_shift_url = play_time_shift_url;
		this.h265_decode_type = h265_decode_type;
		this.file_size = file_size;
		this.height = height;
		this.width = width;
	}

	/**
	 * Numeric fields are written every time, even when they hold 0; only the string tags 1, 2, 3,
	 * 5, 6 and 7 can be absent.
	 */
	public void writeTo(JceOutputStream _os) 
	{
		_os.write(bitrate, 0);
		if (null != play_url) 
		{
			_os.write(play_url, 1);
		}
		if (null != desc) 
		{
			_os.write(desc, 2);
		}
		if (null != h265_play_url) 
		{
			_os.write(h265_play_url, 3);
		}
		_os.write(level_type, 4);
		if (null != play_url_conf_data) 
		{
			_os.write(play_url_conf_data, 5);
		}
		if (null != h265_play_url_conf_data) 
		{
			_os.write(h265_play_url_conf_data, 6);
		}
		if (null != play_time_shift_url) 
		{
			_os.write(play_time_shift_url, 7);
		}
		_os.write(h265_decode_type, 8);
		_os.write(file_size, 9);
		_os.write(height, 10);
		_os.write(width, 11);
	}

	static int cache_h265_decode_type;
	static int cache_level_type;
	/**
	 * Every read is optional, and each numeric field's current value is passed in as the default.
	 * A numeric tag missing from the input therefore keeps that value, which is 0 on a fresh
	 * instance.
	 */
	public void readFrom(JceInputStream _is) 
	{
		this.bitrate = 	_is.read(bitrate, 0, false);
		this.play_url = _is.readString(1, false);
		this.desc = _is.readString(2, false);
		this.h265_play_url = _is.readString(3, false);
		this.level_type = 	_is.read(level_type, 4, false);
		this.play_url_conf_data = _is.readString(5, false);
		this.h265_play_url_conf_data = _is.readString(6, false);
		this.play_time_shift_url = _is.readString(7, false);
		this.h265_decode_type = 	_is.read(h265_decode_type, 8, false);
		this.file_size = 	_is.read(file_size, 9, false);
		this.height = 	_is.read(height, 10, false);
		this.width = 	_is.read(width, 11, false);
	}

	public int bitrate = 0;

	public String play_url = "";

	public String desc = "";

	public String h265_play_url = "";

	public int level_type = 0;

	public String play_url_conf_data = "";

	public String h265_play_url_conf_data = "";

	public String play_time_shift_url = "";

	public int h265_decode_type = 0;

	public long file_size = 0;
	
	public int height = 0;
	
	public int width = 0;
}
