/*
 * Carries an anchor's profile over a JCE stream as seven tagged fields, 0 to 6, in declaration
 * order: face url, city, fans count, a privilege struct, certification status, id and name. The id
 * sits at tag 5 rather than first. writeTo skips null strings and a null privilege struct, and
 * readFrom treats every tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;

public final class SAnchorProfileInfo extends JceStruct
{

	static SPrivBaseBatchInfo cache_user_priv;
	public String anchor_face_url = "";
	public String city = "";
	public int fans_count = 0;
	public SPrivBaseBatchInfo user_priv = null;
	public int certified_status = 0;
	public long anchor_id = 0L;
	public String anchor_name = "";

	public SAnchorProfileInfo()
	{
	}

	public SAnchorProfileInfo(String anchor_face_url, String city, int fans_count, SPrivBaseBatchInfo sprivbasebatchinfo, int certified_status, long anchor_id, String anchor_name)
	{
		this.anchor_face_url = anchor_face_url;
		this.city = city;
		this.fans_count = fans_count;
		user_priv = sprivbasebatchinfo;
		this.certified_status = certified_status;
		this.anchor_id = anchor_id;
		this.anchor_name = anchor_name;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		// A null string or a null user_priv is skipped, so its tag is absent on the wire.
		// fans_count, certified_status and anchor_id are written unconditionally.
		if(anchor_face_url != null)
		{
			jceoutputstream.write(anchor_face_url, 0);
		}
		if(city != null)
		{
			jceoutputstream.write(city, 1);
		}
		jceoutputstream.write(fans_count, 2);
		if(user_priv != null)
		{
			jceoutputstream.write(user_priv, 3);
		}
		jceoutputstream.write(certified_status, 4);
		jceoutputstream.write(anchor_id, 5);
		if(anchor_name != null)
		{
			jceoutputstream.write(anchor_name, 6);
		}
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		// Reads follow tags 0 to 6 in the order they were written. Because every read is optional,
		// changing a tag number on only one side makes this side miss that field without any
		// error.
		anchor_face_url = jceinputstream.readString(0, false);
		city = jceinputstream.readString(1, false);
		fans_count = jceinputstream.read(fans_count, 2, false);
		user_priv = (SPrivBaseBatchInfo)jceinputstream.read(cache_user_priv, 3, false);
		certified_status = jceinputstream.read(certified_status, 4, false);
		anchor_id = jceinputstream.read(anchor_id, 5, false);
		anchor_name = jceinputstream.readString(6, false);
	}

	static 
	{
		cache_user_priv = new SPrivBaseBatchInfo();
	}
}
