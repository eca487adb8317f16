/*
 * Describes one show time entry with video, playback, provider and ad fields, encoded as a JCE
 * struct under tags 0 through 13. writeTo emits the fields in tag order and readFrom reads the
 * same tags back, each as optional, so the two methods must stay in step whenever a field is added
 * or renumbered.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveShowTime;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveShowTimeInfoItem extends JceStruct {

	static int cache_provider;
	static int cache_hv_direction;

	static {
		cache_provider = 0;
		cache_hv_direction = 0;
	}

	public int type = 0;

	public int id = 0;

	public String vid = "";

	public String cover_pic = "";

	public int duration = 0;

	public String play_url = "";

	public String h265_play_url = "";

	public int provider = 0;

	public int hv_direction = 0;

	public int ad_close_ts = 0;

	public int ad_jump_type = 0;

	public String ad_jump_url = "";

	public int ad_daily_exposes = 0;

	public int showtime_total_exposes = 0;

	public SGetLiveShowTimeInfoItem() {
	}

	/**
	 * Assigns all fourteen fields in tag order; string arguments may be null, and writeTo then
	 * omits them.
	 */
	public SGetLiveShowTimeInfoItem(int type, int id, String vid, String cover_pic, int duration, String play_url, String h265_play_url, int provider, int hv_direction, int ad_close_ts, int ad_jump_type,
			String ad_jump_url, int ad_daily_exposes, int showtime_total_exposes) {
		this.type = type;
		this.id = id;
		this.vid = vid;
		this.cover_pic = cover_pic;
		this.duration = duration;
		this.play_url = play_url;
		this.h265_play_url = h265_play_url;
		this.provider = provider;
		this.hv_direction = hv_direction;
		this.ad_close_ts = ad_close_ts;
		this.ad_jump_type = ad_jump_type;
		this.ad_jump_url = ad_jump_url;
		this.ad_daily_exposes = ad_daily_exposes;
		this.showtime_total_exposes = showtime_total_exposes;
	}

	/**
	 * Int fields are always written, even when zero; string fields are written only when non-null.
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.type, 0);
		_os.write(this.id, 1);
		if (null != this.vid) {
			_os.write(this.vid, 2);
		}
		if (null != this.cover_pic) {
			_os.write(this.cover_pic, 3);
		}
		_os.write(this.duration, 4);
		if (null != this.play_url) {
			_os.write(this.play_url, 5);
		}
		if (null != this.h265_play_url) {
			_os.write(this.h265_play_url, 6);
		}
		_os.write(this.provider, 7);
		_os.write(this.hv_direction, 8);
		_os.write(this.ad_close_ts, 9);
		_os.write(this.ad_jump_type, 10);
		if (null != this.ad_jump_url) {
			_os.write(this.ad_jump_url, 11);
		}
		_os.write(this.ad_daily_exposes, 12);
		_os.write(this.showtime_total_exposes, 13);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Each int read passes the field's current value as the default, so a missing tag keeps
		// whatever the field held, which is 0 on a freshly constructed item.
		this.type = _is.read(this.type, 0, false);
		this.id = _is.read(this.id, 1, false);
		// Unlike the int reads, no default is passed for strings, so for a missing tag the field
		// takes whatever the reader yields rather than keeping its empty-string initializer.
		this.vid = _is.readString(2, false);
		this.cover_pic = _is.readString(3, false);
		this.duration = _is.read(this.duration, 4, false);
		this.play_url = _is.readString(5, false);
		this.h265_play_url = _is.readString(6, false);
		this.provider = _is.read(this.provider, 7, false);
		this.hv_direction = _is.read(this.hv_direction, 8, false);
		this.ad_close_ts = _is.read(this.ad_close_ts, 9, false);
		this.ad_jump_type = _is.read(this.ad_jump_type, 10, false);
		this.ad_jump_url = _is.readString(11, false);
		this.ad_daily_exposes = _is.read(this.ad_daily_exposes, 12, false);
		this.showtime_total_exposes = _is.read(this.showtime_total_exposes, 13, false);
	}
}
