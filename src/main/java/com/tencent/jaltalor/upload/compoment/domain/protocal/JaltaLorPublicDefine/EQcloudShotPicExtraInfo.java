package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

// 腾讯云直播截图
public final class EQcloudShotPicExtraInfo implements Serializable
{
	// 原始截图
	public final static int _EM_QCLOUD_SHOT_PIC_EXTRA_INFO_NORMAL = 0;

	//无水印截图
	public final static int _EM_QCLOUD_SHOT_PIC_EXTRA_INFO_PURITY = 1;

	// 加水印的原始截图
	public final static int _EM_QCLOUD_SHOT_PIC_EXTRA_INFO_WATERMARK_NORMAL = 2;

	// 加水印的无水印截图
	public final static int _EM_QCLOUD_SHOT_PIC_EXTRA_INFO_WATERMARK_PURITY = 3;
}
