/*
 * Wraps one ad-request struct as the only field of a JCE message, under optional tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SBannerAdsH5Req extends JceStruct
{

	static SAdsReqInfo cache_ads_req;
	public SAdsReqInfo ads_req = null;

	public SBannerAdsH5Req()
	{
	}

	public SBannerAdsH5Req(SAdsReqInfo sadsreqinfo)
	{
		ads_req = sadsreqinfo;
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		if(ads_req != null)
		{
			jceoutputstream.write(ads_req, 0);
		}
	}

	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		ads_req = (SAdsReqInfo)jceinputstream.read(cache_ads_req, 0, false);
	}

	static 
	{
		// Template passed to readFrom so the stream decodes tag 0 as this request type. It is
		// built once at class load.
		cache_ads_req = new SAdsReqInfo();
	}
}
