package com.tencent.jaltalor.data.entity;

import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.unique;

/**
 * Rows live in the table named by sBasicTableName. The GIFT_PAY_TYPE constants carry notColumn, so
 * they are not stored as columns.
 */
public class GiftDetailEntity extends Entity {

	/**
	 * 礼物支付类型--钻石
	 */
	@notColumn
	public static final int GIFT_PAY_TYPE_DIAMOND = 1;

	/**
	 * 礼物支付类型--金币
	 */
	@notColumn
	public static final int GIFT_PAY_TYPE_GOLD = 2;

	/**
	 * 礼物支付类型--背包
	 */
	@notColumn
	public static final int GIFT_PAY_TYPE_PACK = 3;

	/**
	 * Static and not final, so changing it moves every instance to another table.
	 */
	public static String sBasicTableName = "gift_detail_entity";

	/** 礼物ID */
	@unique
	public int giftId;

	/** 礼物名称 */
	public String name;

	/** 礼物类型 */
	public int type = GIFT_PAY_TYPE_DIAMOND;

	/** 礼物价格 */
	public int price;

	/** 版本 */
	public String version;

	/** 礼物功勋值 */
	public int exp;

	/** 礼物经验值 */
	public int levelExp = 0;

	/** 礼物描述 */
	public String desc;

	/** 道具对应的币种 */
	public String unit = "";

	/** 连击标识 */
	public int comboFlag;

	/** 公屏弹幕底图 */
	public String tvBarrageBgUrl;

	/** 公屏弹幕，显示时间 */
	public int tvBarrageDuration;

	/** 全屏弹幕特效标示 */
	public int rainFlag;

	/** 横幅标识 */
	public int bannerFlag;

	/** 图片 */
	public String imageUrl;

	/** 道具价值类型 */
	public int valueType;

	public int fgScore = 0;

	/** 连击效果贴纸*/
	public String messageGifUrl;

	/** 背包礼物角标 */
	public String tagContent;

	/** 标签类型 */
	public int tagType = 0;

	/** 全服广播 */
	public int supportBroadcast = 0;

	/** 爵位图片 */
	public String grandNameImageUrl;

	/** 动图url */
	public String panelGifUrl;

	/** 爵位ID */
	public String grandId;


	@Override
	public String getTableName() {
		return sBasicTableName;
	}
}
