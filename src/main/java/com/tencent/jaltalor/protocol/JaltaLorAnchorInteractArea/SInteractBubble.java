/*
 * Carries bubble text, its title, timing and type codes, and two string-to-string extension maps
 * through JCE encoding. writeTo skips null strings and maps, and readFrom restores tags 0 to 8
 * with every tag optional, so a stream lacking sub_type or ext still decodes.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SInteractBubble extends JceStruct {

	static Map<String, String> cache_title_ext = new HashMap<String, String>();
	static Map<String, String> cache_content_ext = new HashMap<String, String>();

	static {
		// One entry gives the reader the key and value types for the map at tag 5; the map at tag
		// 6 is primed the same way below.
		cache_title_ext.put("", "");
	}

	static {
		cache_content_ext.put("", "");
	}

	//气泡内容
	public String content = "";
	//样式文件
	public int style = 0;
	//标题(不是问题）
	public String title = "";
	//生效时间(秒)
	public int effective_time = 0;
	//业务类型,0替换模式, 1弹窗，2气泡，3文字提示
	public int type = 0;
	//页面元素
	public Map<String, String> title_ext = null;
	//内容扩展信息
	public Map<String, String> content_ext = null;
	//0不处理(兼容老版本)， 1普通气泡，2深度分发气泡
	public int sub_type = 0;
	//扩展样式类型
	public String ext = "";

	public SInteractBubble() {
	}

	public SInteractBubble(String content, int style, String title, int effective_time, int type, Map<String, String> title_ext, Map<String, String> content_ext, int sub_type, String ext) {
		this.content = content;
		this.style = style;
		this.title = title;
		this.effective_time = effective_time;
		this.type = type;
		this.title_ext = title_ext;
		this.content_ext = content_ext;
		this.sub_type = sub_type;
		this.ext = ext;
	}

	@Override
	public void writeTo(JceOutputStream jos) {
		if (null != content) {
			jos.write(content, 0);
		}

		// style, effective_time, type and sub_type are always written, so a value of 0 is still
		// sent explicitly.
		jos.write(style, 1);

		if (null != title) {
			jos.write(title, 2);
		}

		jos.write(effective_time, 3);

		jos.write(type, 4);

		if (null != title_ext) {
			jos.write(title_ext, 5);
		}

		if (null != content_ext) {
			jos.write(content_ext, 6);
		}

		jos.write(sub_type, 7);

		if (null != ext) {
			jos.write(ext, 8);
		}
	}

	@Override
	public void readFrom(JceInputStream jis) {
		this.content = jis.readString(0, false);

		this.style = jis.read(style, 1, false);

		this.title = jis.readString(2, false);

		this.effective_time = jis.read(effective_time, 3, false);

		this.type = jis.read(type, 4, false);

		// The cache maps only serve as type templates; the field keeps the map returned by the
		// reader, cast back to Map<String, String>.
		this.title_ext = (Map<String, String>) jis.read(cache_title_ext, 5, false);

		this.content_ext = (Map<String, String>) jis.read(cache_content_ext, 6, false);

		this.sub_type = jis.read(sub_type, 7, false);

		this.ext = jis.readString(8, false);
	}

}
