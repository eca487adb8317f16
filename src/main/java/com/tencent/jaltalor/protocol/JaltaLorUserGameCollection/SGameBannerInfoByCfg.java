/*
 * Banner struct of three strings: the picture URL at tag 0, the appid at tag 1 and the description
 * text at tag 2. Each one is written only when it is non-null. SGameCollectionByCfg uses a default
 * instance of this class as the element template for its banner list.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameBannerInfoByCfg extends JceStruct {
	public String pic_url = "";
	public String appid = "";
	public String desc_txt = "";

	public SGameBannerInfoByCfg() {
	}

	public SGameBannerInfoByCfg(String pic_url, String appid, String desc_txt) {
		this.pic_url = pic_url;
		this.appid = appid;
		this.desc_txt = desc_txt;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != pic_url) {
			_os.write(pic_url, 0);
		}
		if (null != appid) {
			_os.write(appid, 1);
		}
		if (null != desc_txt) {
			_os.write(desc_txt, 2);
		}
	}

	public void readFrom(JceInputStream _is) {
		pic_url = _is.readString(0, false);
		appid = _is.readString(1, false);
		desc_txt = _is.readString(2, false);
	}
}
