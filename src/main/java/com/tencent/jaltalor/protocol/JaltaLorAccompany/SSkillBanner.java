/*
 * One banner slot as a JCE struct, with an icon string at tag 0 and a url string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 *@brief 可接单技能的banner广告位
 */

public final class SSkillBanner extends JceStruct {

	public String icon = "";
	public String url = "";

	public SSkillBanner()
	{
	}

	public SSkillBanner(String icon, String url)
	{
		this.icon = icon;
		this.url = url;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Both fields are optional: a null one is omitted on write, and readFrom treats each tag
		// as optional.
		if (null != icon) {
			_os.write(icon, 0);
		}
		if (null != url) {
			_os.write(url, 1);
		}
	}


	public void readFrom(JceInputStream _is)
	{
		this.icon = _is.readString(0, false);
		this.url = _is.readString(1, false);
	}
}
