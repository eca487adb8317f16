/*
 * Describes one anchor entry for JCE transport as eight fields under tags 0 to 7: an id, a name
 * and a url string, three int counters, and two optional nested structs. Numeric fields are always
 * written. Strings and nested structs are written only when non-null, and readFrom treats every
 * tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;

public final class SAnchorDataItem extends JceStruct
{

	static SVideoAttribute cache_v_attr;
	static SPrivBaseBatchInfo cache_user_priv;
	/**
	 * Strings default to empty rather than null, so a default-constructed item still writes tags 1
	 * and 2.
	 */
	public long anchor_id = 0L;
	public String anchor_name = "";
	public String url = "";
	public int fans_cnt = 0;
	public int video_cnt = 0;
	public int has_followed = 0;
	public SVideoAttribute v_attr = null;
	public SPrivBaseBatchInfo user_priv = null;

	public SAnchorDataItem()
	{
	}

	public SAnchorDataItem(long anchor_id, String anchor_name, String url, int fans_cnt, int video_cnt, int has_followed, SVideoAttribute svideoattribute, SPrivBaseBatchInfo sprivbasebatchinfo)
	{
		this.anchor_id = anchor_id;
		this.anchor_name = anchor_name;
		this.url = url;
		this.fans_cnt = fans_cnt;
		this.video_cnt = video_cnt;
		this.has_followed = has_followed;
		v_attr = svideoattribute;
		user_priv = sprivbasebatchinfo;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		// anchor_id, fans_cnt, video_cnt and has_followed are primitives, so they go out under
		// tags 0, 3, 4 and 5 on every write, even when zero.
		jceoutputstream.write(anchor_id, 0);
		if(anchor_name != null)
		{
			jceoutputstream.write(anchor_name, 1);
		}
		if(url != null)
		{
			jceoutputstream.write(url, 2);
		}
		jceoutputstream.write(fans_cnt, 3);
		jceoutputstream.write(video_cnt, 4);
		jceoutputstream.write(has_followed, 5);
		if(v_attr != null)
		{
			jceoutputstream.write(v_attr, 6);
		}
		if(user_priv != null)
		{
			jceoutputstream.write(user_priv, 7);
		}
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		// Each primitive read passes the current field value as the fallback. A missing tag
		// therefore keeps the prior value; on a fresh item, for example, anchor_id stays 0.
		anchor_id = jceinputstream.read(anchor_id, 0, false);
		anchor_name = jceinputstream.readString(1, false);
		url = jceinputstream.readString(2, false);
		fans_cnt = jceinputstream.read(fans_cnt, 3, false);
		video_cnt = jceinputstream.read(video_cnt, 4, false);
		has_followed = jceinputstream.read(has_followed, 5, false);
		v_attr = (SVideoAttribute)jceinputstream.read(cache_v_attr, 6, false);
		user_priv = (SPrivBaseBatchInfo)jceinputstream.read(cache_user_priv, 7, false);
	}

	static 
	{
		// Templates for tags 6 and 7, created once so that readFrom can decode both nested types.
		cache_v_attr = new SVideoAttribute();
		cache_user_priv = new SPrivBaseBatchInfo();
	}
}
