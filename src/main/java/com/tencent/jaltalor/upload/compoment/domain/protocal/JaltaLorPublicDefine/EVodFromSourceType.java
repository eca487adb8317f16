/*
 * Int codes for where an on-demand video came from, numbered 0 to 11 without gaps. Code 0, an
 * anchor upload, is also the int default, so an unset field reads as an anchor upload.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine;

import java.io.Serializable;

public final class EVodFromSourceType implements Serializable
{
    public final static int _EM_VOD_FROM_SOURCE_TYPE_ANCHOR_UPLOAD	= 0;	//主播上传	
    public final static int _EM_VOD_FROM_SOURCE_TYPE_QQOM_SYNC = 1;		//qqom同步
    public final static int _EM_VOD_FROM_SOURCE_TYPE_WZ_ASSIT = 2;		//王者助手
    public final static int _EM_VOD_FROM_SOURCE_LIVE2VIDEO = 3;		//live2video
    public final static int _EM_VOD_FROM_SOURCE_ANCHOR_REWARD_TASK = 4;		//主播打赏激励任务
    /**
     * Codes 5 to 9 all cover cloud-side paths: uploads, highlight albums, watermarking, and
     * write-back after distribution.
     */
    public final static int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_UPLOAD = 5;		//腾讯云移动端上传QCloud
    //腾讯云精彩视频
    public final static int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_WONDERFUL_ALBUM	= 6;
    //腾讯云素材中加水印	
    public final static int _EM_VOD_FROM_SOURCE_TYPE_QCLOUD_MATERIAL_WM = 7;
    //腾讯云加水印编辑	
    public final static int	_EM_VOD_FROM_SOURCE_TYPE_QCLOUD_WM_EDIT	= 8;
    //腾讯云分发到腾讯视频回写	
    public final static int	_EM_VOD_FROM_SOURCE_TYPE_QCLOUD_UPLOAD_APP	= 9;
    //手机qq空间回放	
    public final static int _EM_VOD_FROM_SOURCE_TYPE_QQOM_PULL = 10;
    /**
     * This is the highest code in use, and the sequence up to it has no gaps.
     */
    public final static int _EM_VOD_FROM_SOURCE_TYPE_THREE_T_SYNC = 11;		//3t
}
