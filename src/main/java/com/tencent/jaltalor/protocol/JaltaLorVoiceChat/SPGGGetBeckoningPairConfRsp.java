/*
 * Returns three lists as JCE tags 0, 1 and 2: two of hat entries and one of effect-level entries.
 * writeTo writes each list only when it is non-null. readFrom reads each list as optional and
 * casts the result back to the typed list.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SPGGGetBeckoningPairConfRsp extends JceStruct {

	public ArrayList<SPairHatBaseInfo> male_hat_list = null;

	public ArrayList<SPairHatBaseInfo> female_hat_list = null;

	public ArrayList<SPairEffectsLevelConf> item_list = null;

	public SPGGGetBeckoningPairConfRsp() {
	}

	public SPGGGetBeckoningPairConfRsp(ArrayList<SPairHatBaseInfo> male_hat_list,
			ArrayList<SPairHatBaseInfo> female_hat_list,
			ArrayList<SPairEffectsLevelConf> item_list) {
		this.male_hat_list = male_hat_list;
		this.female_hat_list = female_hat_list;
		this.item_list = item_list;
	}

	public void writeTo(JceOutputStream _os) {
		if (null != male_hat_list) {
			_os.write(male_hat_list, 0);
		}
		if (null != female_hat_list) {
			_os.write(female_hat_list, 1);
		}
		if (null != item_list) {
			_os.write(item_list, 2);
		}
	}

	/**
	 * Each static cache list holds one default element so the input stream can learn the element
	 * type when decoding tag 0. The two blocks below do the same for tags 1 and 2, and all
	 * instances share the three lists.
	 */
	static ArrayList<SPairHatBaseInfo> cache_male_hat_list = new ArrayList<SPairHatBaseInfo>();
	static {
		SPairHatBaseInfo maleHat = new SPairHatBaseInfo();
		cache_male_hat_list.add(maleHat);
	}
	static ArrayList<SPairHatBaseInfo> cache_female_hat_list = new ArrayList<SPairHatBaseInfo>();
	static {
		SPairHatBaseInfo femaleHat = new SPairHatBaseInfo();
		cache_female_hat_list.add(femaleHat);
	}
	static ArrayList<SPairEffectsLevelConf> cache_item_list = new ArrayList<SPairEffectsLevelConf>();
	static {
		SPairEffectsLevelConf levelConf = new SPairEffectsLevelConf();
		cache_item_list.add(levelConf);
	}

	/**
	 * The casts are unchecked: the stream returns a raw list, and its element type comes only from
	 * the cache template passed in.
	 */
	public void readFrom(JceInputStream _is) {
		this.male_hat_list = (ArrayList<SPairHatBaseInfo>) _is.read(
				cache_male_hat_list, 0, false);

		this.female_hat_list = (ArrayList<SPairHatBaseInfo>) _is.read(
				cache_female_hat_list, 1, false);

		this.item_list = (ArrayList<SPairEffectsLevelConf>) _is.read(
				cache_item_list, 2, false);
	}
}
