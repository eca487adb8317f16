/*
 * Groups a list of SNewSplashConfigItem entries with a long version_num and an int
 * max_display_time under JCE tags 0, 1 and 2. It is the map value type inside
 * SGetNewSplashConfigRsp.
 */
package com.tencent.jaltalor.protocol.JaltaLorDynamicConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SNewSplashConfigFrame extends JceStruct {

	/**
	 * This sample list gives the reader SNewSplashConfigItem as the element type for tag 0.
	 */
	static ArrayList<SNewSplashConfigItem> cache_config_list = new ArrayList<SNewSplashConfigItem>();

	static {
		SNewSplashConfigItem var_Item = new SNewSplashConfigItem();
		cache_config_list.add(var_Item);
	}
	public ArrayList<SNewSplashConfigItem> config_list = null;
	public long version_num = 0L;
	public int max_display_time = 0;

	public SNewSplashConfigFrame() {
	}

	public SNewSplashConfigFrame(ArrayList<SNewSplashConfigItem> config_list, long version_num, int max_display_time) {
		this.config_list = config_list;
		this.version_num = version_num;
		this.max_display_time = max_display_time;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The list is optional on the wire, while the two numbers are always written, even when
		// zero.
		if (null != config_list) {
			_os.write(config_list, 0);
		}
		_os.write(version_num, 1);
		_os.write(max_display_time, 2);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.config_list = (ArrayList<SNewSplashConfigItem>) _is.read(cache_config_list, 0, false);
		this.version_num = _is.read(version_num, 1, false);
		this.max_display_time = _is.read(max_display_time, 2, false);
	}
}
