/*
 * Builds a gift's playback and layout settings from a stored gift entity, scales its size to the
 * screen width for the given orientation, and maps the gift to its local resource file. The
 * constructor copies nearly every entity field unchanged. Width and height are instead derived
 * from the entity's dimension text and the display width. The file path is the shared gift
 * resource directory plus the md5, so the md5 also serves as the file name.
 */
package com.tencent.jaltalor.data.model.luxgift;

import android.text.TextUtils;

import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.data.entity.LuxGiftEntity;

/**
 * 礼物信息（LuxGift）
 */
public class LuxGiftItem {

	/** 礼物ID */
	public String luxId;

	/** md5 */
	public String md5;

	/** 宽度 */
	public int width = 1;

	/** 高度 */
	public int height = 1;

	/** 礼物对齐方式 */
	public int align;

	/** 是否启动软解码 */
	public boolean enableSoftwareDecoder;

	/** 横条起始帧数 */
	public int bannerStartFrame;

	/** 横条结束帧数 */
	public int bannerEndFrame;

	/** 横条基准位置 */
	public float bannerPos;

	/** 帧率 */
	public int fps;

	/** 礼物下载URL */
	public String luxGiftUrl;

	/** 背景图URL */
	public String bgUrl;

	/** 是否支持播放前预下载资源 */
	public boolean enablePreDownload = true;

	/** 是否是vapx礼物 */
	public boolean isVapx = false;

	/** 礼物循环播放次数 */
	public int playCount = 0;

	/** Ai模块ID */
	public int aiModuleId = 0;

	/** 是否遮挡头部，否表示不遮挡 */
	public Boolean isHeadCover = false;

	/** 是否遮挡手部，否表示不遮挡 */
	public Boolean isArmCover = false;

	/** 是否遮挡腿部（下半身），否表示不遮挡 */
	public Boolean isLowerBodyCover = false;

	/** 是否遮挡躯干（上半身），否表示不遮挡 */
	public Boolean isUpperBodyCover = false;

	/** 所参考的对象 */
	public int referenceObject = 0;

	/** 上移或下移的像素 */
	public int upDownOffset = 0;

	/** 左移或右移的像素 */
	public int leftRightOffset = 0;

	/** 礼物放大的倍数 */
	public float displayMultiple = 0;

	/** 礼物边框模糊像素 */
	public float blurEdgePixel = 0;

	/**
	 * @param entity
	 * @param dir    1表示竖屏，其他表示横屏
	 */
	public LuxGiftItem(LuxGiftEntity entity, int dir) {
		this.luxId = entity.luxId;
		this.md5 = entity.md5;
		// dimen is expected as two digit-only parts joined by '*'. Anything else keeps the 1-by-1
		// default, which the scaling below turns into a winW-by-winW square.
		if (!TextUtils.isEmpty(entity.dimen)) {
			String[] ss = entity.dimen.split("\\*");
			if (ss.length == 2 && TextUtils.isDigitsOnly(ss[0]) && TextUtils.isDigitsOnly(ss[1])) {
				width = Integer.parseInt(ss[0]);
				height = Integer.parseInt(ss[1]);
			}
		}
		int winW = (int) DeviceInfoUtil.getDisplayWidth(BaseApplication.getApplicationContext());
		// dir 1 fits the width to the screen and keeps the aspect ratio. For example, 750*1334 on
		// a 1080-wide display gives height 1334*1080/750 = 1921 (integer division) and width 1080.
		// Otherwise the height becomes the screen width, so 1334*750 gives width 1921 and height
		// 1080.
		if (dir == 1) {
			// Multiplying before dividing keeps precision that dividing first would lose.
			height = height * winW / width;
			width = winW;
		} else {
			width = width * winW / height;
			height = winW;
		}

		this.align = entity.align;
		this.enableSoftwareDecoder = entity.enableSoftwareDecoder;
		this.bannerStartFrame = entity.bannerStartFrame;
		this.bannerEndFrame = entity.bannerEndFrame;
		this.bannerPos = entity.bannerPos;
		this.fps = entity.fps;
		this.luxGiftUrl = entity.luxGiftUrl;
		this.bgUrl = entity.bgUrl;

		this.enablePreDownload = entity.enablePreDownload;
		this.isVapx = entity.isVapx;
		this.enablePreDownload = entity.enablePreDownload;
		this.playCount = entity.playCount;
		this.aiModuleId = entity.aiModuleId;
		this.isHeadCover = entity.isHeadCover;
		this.isArmCover = entity.isArmCover;
		this.isLowerBodyCover = entity.isLowerBodyCover;
		this.isUpperBodyCover = entity.isUpperBodyCover;
		this.referenceObject = entity.referenceObject;
		this.upDownOffset = entity.upDownOffset;
		this.leftRightOffset = entity.leftRightOffset;
		this.displayMultiple = entity.displayMultiple;
		this.blurEdgePixel = entity.blurEdgePixel;
	}

	public LuxGiftItem() {
	}

	/**
	 * The md5 is used as the file name inside the resource directory.
	 */
	public String getLuxGiftName() {
		return md5;
	}

	public String getLuxGiftDir() {
		return AppConstants.LUX_GIFT_RES_PATH;
	}

	public String getLuxGiftFilePath() {
		return AppConstants.LUX_GIFT_RES_PATH + getLuxGiftName();
	}

	/**
	 * Lists only some of the fields; the cover, offset, scale and blur values are left out.
	 */
	@Override
	public String toString() {
		return "LuxGiftItem{" +
				"luxId=" + luxId +
				", md5='" + md5 + '\'' +
				", width=" + width +
				", height=" + height +
				", align=" + align +
				", enableSoftwareDecoder=" + enableSoftwareDecoder +
				", bannerStartFrame=" + bannerStartFrame +
				", bannerEndFrame=" + bannerEndFrame +
				", bannerPos=" + bannerPos +
				", fps=" + fps +
				", luxGiftUrl='" + luxGiftUrl + '\'' +
				", bgUrl='" + bgUrl + '\'' +
				", isVapx=" + isVapx +
				'}';
	}
}
