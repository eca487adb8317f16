/*
 * Response carrying a list of SNewSplashConfigV5Item entries at JCE tag 0 and an int show_type at
 * tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetNewSplashConfigV5Rsp extends JceStruct {

	/**
	 * This sample list holds one default item, which tells the reader the element type for tag 0.
	 */
	static ArrayList<SNewSplashConfigV5Item> cache_config_list = new ArrayList<SNewSplashConfigV5Item>();

	static {
		SNewSplashConfigV5Item var_Item = new SNewSplashConfigV5Item();
		cache_config_list.add(var_Item);
	}
	static int cache_show_type = 0;
	public ArrayList<SNewSplashConfigV5Item> config_list = null;
	public int show_type = 0;

	public SGetNewSplashConfigV5Rsp() {
	}

	public SGetNewSplashConfigV5Rsp(ArrayList<SNewSplashConfigV5Item> config_list, int show_type) {
		this.config_list = config_list;
		this.show_type = show_type;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != config_list) {
			_os.write(config_list, 0);
		}
		// show_type is a primitive and is always written, even at its default 0, unlike the list,
		// which is dropped when null.
		_os.write(show_type, 1);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.config_list = (ArrayList<SNewSplashConfigV5Item>) _is.read(cache_config_list, 0, false);
		this.show_type = _is.read(show_type, 1, false);
	}
}
