/*
 * Describes one banner entry for JCE transport as nineteen fields under tags 0 to 18. They include
 * a nested video item, app and text strings, an anchor id, ios_scheme and android_scheme strings,
 * tag and page identifiers, an optional list of stream descriptions, and display settings. writeTo
 * walks the fields in tag order, omitting any null string, struct or list, and always writes the
 * eight numeric fields. readFrom reads the same tags back, all optional, using three static
 * templates for the nested types.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

import java.util.ArrayList;

public final class SBannerDataItem extends JceStruct
{

	/**
	 * Templates for tags 0, 8 and 15. The list template holds one element so the reader knows what
	 * each stream entry decodes into.
	 */
	static SVideoItem cache_video_info;
	static SAlgoRecommReportInfo cache_report_info;
	static ArrayList<SStreamInfo> cache_stream_infos;
	public SVideoItem video_info = null;
	public String appid = "";
	public String appname = "";
	public String title = "";
	public String content = "";
	public long anchor_id = 0L;
	public String banner_id = "";
	public int type = 0;
	public SAlgoRecommReportInfo report_info = null;
	public String ios_scheme = "";
	public String android_scheme = "";
	public int tag_id = 0;
	public String tag_name = "";
	public int page_type = 0;
	public int tab_id = 0;
	public ArrayList<SStreamInfo> stream_infos = null;
	public int support_platform = 0;
	public int priority = 0;
	public int show_type = 0;

	public SBannerDataItem()
	{
	}

	/**
	 * Parameters follow tag order 0 to 18 exactly. If two parameters of the same type are passed
	 * in swapped positions, each value lands under the other's tag without any compile error;
	 * tag_id and page_type are one such pair.
	 */
	public SBannerDataItem(SVideoItem svideoitem, String appid, String appname, String title, String content, long anchor_id, String banner_id, int type, SAlgoRecommReportInfo salgorecommreportinfo, 
			String ios_scheme, String android_scheme, int tag_id, String tag_name, int page_type, int tab_id, ArrayList<SStreamInfo> arraylist, 
			int support_platform, int priority, int show_type)
	{
		video_info = svideoitem;
		this.appid = appid;
		this.appname = appname;
		this.title = title;
		this.content = content;
		this.anchor_id = anchor_id;
		this.banner_id = banner_id;
		this.type = type;
		report_info = salgorecommreportinfo;
		this.ios_scheme = ios_scheme;
		this.android_scheme = android_scheme;
		this.tag_id = tag_id;
		this.tag_name = tag_name;
		this.page_type = page_type;
		this.tab_id = tab_id;
		stream_infos = arraylist;
		this.support_platform = support_platform;
		this.priority = priority;
		this.show_type = show_type;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(video_info != null)
		{
			jceoutputstream.write(video_info, 0);
		}
		if(appid != null)
		{
			jceoutputstream.write(appid, 1);
		}
		if(appname != null)
		{
			jceoutputstream.write(appname, 2);
		}
		if(title != null)
		{
			jceoutputstream.write(title, 3);
		}
		if(content != null)
		{
			jceoutputstream.write(content, 4);
		}
		// anchor_id is a long and is always written, so 0 still appears on the wire under tag 5.
		jceoutputstream.write(anchor_id, 5);
		if(banner_id != null)
		{
			jceoutputstream.write(banner_id, 6);
		}
		jceoutputstream.write(type, 7);
		if(report_info != null)
		{
			jceoutputstream.write(report_info, 8);
		}
		if(ios_scheme != null)
		{
			jceoutputstream.write(ios_scheme, 9);
		}
		if(android_scheme != null)
		{
			jceoutputstream.write(android_scheme, 10);
		}
		// tag_id, page_type and tab_id at tags 11, 13 and 14 are ints and are written
		// unconditionally, with tag_name in between written only when non-null.
		jceoutputstream.write(tag_id, 11);
		if(tag_name != null)
		{
			jceoutputstream.write(tag_name, 12);
		}
		jceoutputstream.write(page_type, 13);
		jceoutputstream.write(tab_id, 14);
		if(stream_infos != null)
		{
			jceoutputstream.write(stream_infos, 15);
		}
		// The last three ints, tags 16 to 18, are written even when 0.
		jceoutputstream.write(support_platform, 16);
		jceoutputstream.write(priority, 17);
		jceoutputstream.write(show_type, 18);
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		// Every read is optional, so a peer that sends only some tags still decodes. An absent
		// primitive tag keeps the field's current value.
		video_info = (SVideoItem)jceinputstream.read(cache_video_info, 0, false);
		appid = jceinputstream.readString(1, false);
		appname = jceinputstream.readString(2, false);
		title = jceinputstream.readString(3, false);
		content = jceinputstream.readString(4, false);
		anchor_id = jceinputstream.read(anchor_id, 5, false);
		banner_id = jceinputstream.readString(6, false);
		type = jceinputstream.read(type, 7, false);
		report_info = (SAlgoRecommReportInfo)jceinputstream.read(cache_report_info, 8, false);
		ios_scheme = jceinputstream.readString(9, false);
		android_scheme = jceinputstream.readString(10, false);
		tag_id = jceinputstream.read(tag_id, 11, false);
		tag_name = jceinputstream.readString(12, false);
		page_type = jceinputstream.read(page_type, 13, false);
		tab_id = jceinputstream.read(tab_id, 14, false);
		// Decoded against cache_stream_infos, whose single element supplies the element type.
		stream_infos = (ArrayList<SStreamInfo>)jceinputstream.read(cache_stream_infos, 15, false);
		support_platform = jceinputstream.read(support_platform, 16, false);
		priority = jceinputstream.read(priority, 17, false);
		show_type = jceinputstream.read(show_type, 18, false);
	}

	static 
	{
		// Runs once at class load, so all three templates exist before the first readFrom.
		cache_video_info = new SVideoItem();
		cache_report_info = new SAlgoRecommReportInfo();
		cache_stream_infos = new ArrayList<SStreamInfo>();
		SStreamInfo sstreaminfo = new SStreamInfo();
		cache_stream_infos.add(sstreaminfo);
	}
}
