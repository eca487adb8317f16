/*
 * Response carrying a list of PunitiveMeasure entries at tag 0 and nothing else. writeTo drops a
 * null list, and readFrom decodes the list against cache_measure_list, a static one-element
 * template shared by every instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 
 *	拉取惩罚列表
 */
public final class SGetPunitiveMeasureListRsp extends JceStruct {

	public ArrayList<PunitiveMeasure> measure_list = null;

	public SGetPunitiveMeasureListRsp() {
	}

	public SGetPunitiveMeasureListRsp(
			ArrayList<PunitiveMeasure> measure_list) {
		this.measure_list = measure_list;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != measure_list) {
			_os.write(measure_list, 0);
		}
	}

	/**
	 * The single default PunitiveMeasure tells the stream what type each decoded element should
	 * be.
	 */
	static ArrayList<PunitiveMeasure> cache_measure_list = new ArrayList<PunitiveMeasure>();
	static {
		PunitiveMeasure cacheMeasure = new PunitiveMeasure();
		cache_measure_list.add(cacheMeasure);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		measure_list = (ArrayList<PunitiveMeasure>) _is
				.read(cache_measure_list, 0, false);
	}
}
