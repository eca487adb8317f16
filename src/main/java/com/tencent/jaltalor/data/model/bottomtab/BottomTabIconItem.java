/*
 * Stored icon and colour settings for one tab type, plus the set of tab types that count as legal
 * bottom tabs.
 */
package com.tencent.jaltalor.data.model.bottomtab;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.uniqueConstraints;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a unique constraint on the type column with the REPLACE conflict clause.
 */
@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "type")
public class BottomTabIconItem extends Entity {
	/**
	 * Values do not follow declaration order: recreation is 9, while 5 and 6 belong to the me and
	 * header game icon types.
	 */
	public static final int TYPE_LIVE = 1;
	public static final int TYPE_RECREATION = 9;
	public static final int TYPE_WATCHING = 3;
	public static final int TYPE_GAME = 4;
	public static final int TYPE_FOLLOW = 7;
	public static final int TYPE_COMMUNITY = 8;
	public static final int TYPE_HEADER_GAME_ICON = 6;
	public static final int TYPE_ME = 5;

	/**
	 *  1:直播
	 *  3:赛事
	 *  4:游戏
	 *  5: me tab
	 *  6: header tab
	 *  7:关注
	 *  8:社区
	 *  9:娱乐
	 */
	public int type;
	/**
	 * The string fields start empty, and the seven-argument constructor overwrites them with
	 * whatever is passed, null included.
	 */
	public String name = "";
	public String pressedUrl = "";// 选中
	public String normalUrl = "";// 未选中
	public String bgUrl = ""; // 背景图

	public String textColorNormal = "";// 未选中
	public String textColorPressed = ""; // 选中

	public BottomTabIconItem(int type, String name, String pressedUrl, String normalUrl, String bgUrl, String textColorNormal, String textColorPressed) {
		this.type = type;
		this.name = name;
		this.pressedUrl = pressedUrl;
		this.normalUrl = normalUrl;
		this.bgUrl = bgUrl;
		this.textColorNormal = textColorNormal;
		this.textColorPressed = textColorPressed;
	}

	public BottomTabIconItem() {
	}

	public BottomTabIconItem(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "BottomTabIconItem{" +
				"type=" + type +
				", name='" + name + '\'' +
				", pressedUrl='" + pressedUrl + '\'' +
				", normalUrl='" + normalUrl + '\'' +
				", bgUrl='" + bgUrl + '\'' +
				", textColorNormal='" + textColorNormal + '\'' +
				", textColorPressed='" + textColorPressed + '\'' +
				'}';
	}

	/**
	 * Only the six bottom tab types are listed; me (5) and header game icon (6) are left out.
	 */
	private static final List<Integer> tabs = new ArrayList<>();

	static {
		tabs.add(TYPE_LIVE);
		tabs.add(TYPE_RECREATION);
		tabs.add(TYPE_WATCHING);
		tabs.add(TYPE_GAME);
		tabs.add(TYPE_FOLLOW);
		tabs.add(TYPE_COMMUNITY);
	}

	/**
	 * Linear lookup through the six-entry list: isLegal(8) is true, while isLegal(5) and
	 * isLegal(6) are false.
	 */
	public static boolean isLegal(int type) {
		return tabs.contains(type);
	}
}
