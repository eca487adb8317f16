/*
 * Groups a list of category structs at tag 0 and a list of banners at tag 1. Either list is left
 * out on write when it is null. On read, both are decoded through the static one-element template
 * lists built in the static block.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGameCollectionByCfg extends JceStruct {
	public ArrayList<SGameCollectionCateByCfg> vec_collect = null;
	static ArrayList<SGameCollectionCateByCfg> cache_vec_collect;
	public ArrayList<SGameBannerInfoByCfg> vec_banner = null;
	static ArrayList<SGameBannerInfoByCfg> cache_vec_banner;
	static {
		cache_vec_collect = new ArrayList<SGameCollectionCateByCfg>();
		SGameCollectionCateByCfg cate = new SGameCollectionCateByCfg();
		cache_vec_collect.add(cate);
		cache_vec_banner = new ArrayList<SGameBannerInfoByCfg>();
		SGameBannerInfoByCfg banner = new SGameBannerInfoByCfg();
		cache_vec_banner.add(banner);
	}

	public SGameCollectionByCfg() {
	}

	public SGameCollectionByCfg(ArrayList<SGameCollectionCateByCfg> vec_collect, ArrayList<SGameBannerInfoByCfg> vec_banner) {
		this.vec_collect = vec_collect;
		this.vec_banner = vec_banner;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != vec_collect) {
			_os.write(vec_collect, 0);
		}
		if (null != vec_banner) {
			_os.write(vec_banner, 1);
		}
	}

	public void readFrom(JceInputStream _is) {
		vec_collect = (ArrayList<SGameCollectionCateByCfg>)_is.read(cache_vec_collect, 0, false);
		vec_banner = (ArrayList<SGameBannerInfoByCfg>)_is.read(cache_vec_banner, 1, false);
	}
}
