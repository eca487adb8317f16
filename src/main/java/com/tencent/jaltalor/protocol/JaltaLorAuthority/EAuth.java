/*
 * Plain int constants for the authority protocol, with no state or methods: role codes in the 1010
 * to 1250 range, and permission codes from 2000 upward grouped by thousands. Because the two
 * ranges lie apart, no role value equals a permission value. Declaration order is not numeric
 * order (1250 precedes 1240, and the 6000 schedule codes precede the 5000 guild codes), so check
 * existing values, not position, before adding a code.
 */
package com.tencent.jaltalor.protocol.JaltaLorAuthority;

public final class EAuth implements java.io.Serializable  {
	 /**
	  * 2000 series: general speaking, platform, channel and anchor permissions, numbered 2000 to
	  * 2006 in steps of one.
	  */
	 public static final int _PGG_AUTH_SAY = 2000; 	//发言 
	 public static final int _PGG_AUTH_PLAT_MANA = 2001; 	//直播平台管理 
	 public static final int _PGG_AUTH_CHANNEL_MANA = 2002; 	//频道管理 
	 public static final int _PGG_AUTH_CHANNEL_ADMIN_MANA = 2003; 	//频道管理员管理
	 public static final int _PGG_AUTH_EDIT_SHOW = 2004; 	//编辑秀场 
	 public static final int _PGG_AUTH_ANCHOR_LOGIN_LIVE = 2005; 	//直播前置 
	 /**
	  * One code that, per its note, covers several anchor-show management capabilities together
	  * rather than one code each.
	  */
	 public static final int _PGG_AUTH_ANCHOR_MANA = 2006; 	//包含封禁主播秀，显示主播秀在线列表，主播秀管理的权限 
	 
	 /**
	  * 3000 series: viewing and acting on members and programs of a live house.
	  */
	 public static final int _PGG_AUTH_LIVEHOUSE_SHOW_LIST = 3001; 	//显示成员列表 
	 public static final int _PGG_AUTH_LIVEHOUSE_SHOW_DETAIL = 3002; 	//显示当前成员详细信息 
 
	 public static final int _PGG_AUTH_LIVEHOUSE_DISABLE_PROGRAM = 3003; 	//禁用节目直播 
	 public static final int _PGG_AUTH_LIVEHOUSE_WARN_ANCHOR = 3004; 	//警告主播
	 public static final int _PGG_AUTH_LIVEHOUSE_MODIFY_APPID = 3005; 	//修改appid
	 
	 /**
	  * 4000 series: channel-level management such as app menus and banning users or anchors; 4101
	  * and 4201 sit in further sub-bands of the same series.
	  */
	 public static final int _PGG_AUTH_LIVEHOUSE_APP_MANAGE_MENU = 4001; 	//频道管理下的应用管理权限 
	 public static final int _PGG_AUTH_LIVEHOUSE_BANNED_USER = 4002; 	//封禁用户权限 
	 public static final int _PGG_AUTH_LIVEHOUSE_BANNED_ANCHOR = 4003; 	//封禁主播权限 
	 public static final int _PGG_AUTH_LIVEHOUSE_WAITUAN_SHOWPLATE = 4004; 	//显示包含蛙团秀管理，编辑秀场，秀号管理
	 public static final int _PGG_AUTH_LIVEHOUSE_WAITUAN_OPERATE_DETAIL = 4005; 	//搜索成员时可以看到成员详细信息，包括成员的角色，成员的封禁信息

	 
	 /**
	  * Banning users as a channel admin has its own code, 4101, separate from 4002.
	  */
	 public static final int _PGG_AUTH_PLATFORM_BANNED_USER = 4101; 	//封禁用户权限(频道管理员)
	 
	 public static final int _PGG_AUTH_WAITUAN_VIDEO_MANAGE = 4201; 	//蛙团视频管理
		
	 /**
	  * Role codes step by ten from 1010 to 1100, but 1101 breaks the step, so the next role can't
	  * be assumed to be the last value plus ten.
	  */
	 public static final int _PGG_AUTH_ROLE_NORMAL = 1010;		//普通用户
	 public static final int _PGG_AUTH_ROLE_AUCHOR = 1020;		//主播
	 public static final int _PGG_AUTH_ROLE_CHANNEL_ADMIN = 1030;		//频道管理员
	 public static final int _PGG_AUTH_ROLE_LIVE_ADMIN = 1040;		//直播管理员
	 public static final int _PGG_AUTH_ROLE_SUPER_ADMIN = 1050;		//超级管理员
	 public static final int _PGG_AUTH_ROLE_EDIT = 1060;		//特殊角色，web编辑
	 public static final int _PGG_AUTH_ROLE_WAITUAN= 1070;		//蛙团
	 public static final int _PGG_AUTH_ROLE_PLAT_ADMIN = 1080;		//直播平台管理员
	 public static final int _PGG_AUTH_ROLE_SOCIATY = 1090;		//公会会长
	 public static final int _PGG_AUTH_ROLE_LIVE_SCHEDULE_ADMIN = 1100;		//直播日程管理
	 public static final int _PGG_AUTH_ROLE_GAME_COMMUNITY_CURATOR= 1101;		//蛙减游戏社区馆长角色
	 
	 /**
	  * 1200 band of admin roles for reporting, video review, user info review, video upload and
	  * community, declared out of numeric order.
	  */
	 public static final int _PGG_AUTH_ROLE_REPORT_ADMIN= 1210;		//举报中心管理员角色
	 public static final int _PGG_AUTH_ROLE_VIDEO_AUDIT_ADMIN= 1220;		//内容供应商视频审核员
	 public static final int _PGG_AUTH_ROLE_ANCHOR_INFO_AUDIT_ADMIN = 1230; //用户信息审核员
	 public static final int _PGG_AUTH_ROLE_COMMUNITY_ADMIN = 1250; //社区管理员角色
	 public static final int _PGG_AUTH_ROLE_UPLOAD_VIDEO_ADMIN = 1240; //蛙减后台上传视频管理员角色
	 
	 public static final int _PGG_AUTH_LIVE_SCHEDULE_QUERY = 6001; 	//日程查询
	 public static final int _PGG_AUTH_LIVE_SCHEDULE_MODIFY = 6002; 	//日程修改
	 
	 
	 /**
	  * 5000 series: guild account access, one code each for chairman, member, tourist and anchor
	  * member.
	  */
	 public static final int _PGG_AUTH_SOCIATY_CHAIRMAN_ACCESS = 5001; 	//公会会长账号权限 
	 public static final int _PGG_AUTH_SOCIATY_MEMBER_ACCESS = 5002; 	//公会成员账号权限
	 public static final int _PGG_AUTH_SOCIATY_TOURIST_ACCESS = 5003; 	//公会游客账号权限
	 public static final int _PGG_AUTH_SOCIATY_ANCHOR_ACCESS = 5004; 	//公会成员中主播账号权限
	 
	 public static final int _PGG_AUTH_GUESS_RIGHT_ACCESS = 7001; 	//竞猜权限
	 
	 public static final int _PGG_AUTH_GAME_COMMUNITY_CURATOR_POSTS_PUBLISH = 8001; 	//蛙减游戏社区管理员发布权限（类似web发帖权限）
	 
	 public static final int _PGG_AUTH_WAITUAN_ANCHOR_COVER_MANAGE = 9001; //蛙团主播运营封面管理权限;
	 
	 public static final int _PGG_AUTH_VOD_MATERIAL_WAREHOUSE_MANAGE =10001;  //视频素材库管理权限;
	
	 public static final int _PGG_AUTH_GAME_COMMUNITY_GAME_DOWNLOAD_UPDATE =11001;  //蛙减游戏社区游戏下载地址修改权限;
	 
	 public static final int _PGG_AUTH_WAITUAN_DREAM_FACTORY_MANAGE = 12001; //蛙团梦工坊管理员权限
	 
	 public static final int _PGG_AUTH_WAITUAN_UPLOAD_VIDEO_SYNC_OFFICIAL_ANCHOR = 12008; //后台上传视频需同步到官方主播
	 
	 /**
	  * 13000 band: platform management, with 13000 for blocking accounts and 13001 to 13004 for
	  * deleting feeds, circles and their comments.
	  */
	 public static final int _PGG_AUTH_PLATFROM_BLOCK = 13000;//平台管理，封禁官方账号等
	 public static final int _PGG_AUTH_LIVEHOUSE_DEL_FEEDS_COMMENT = 13001;//平台管理，删除feeds评论权限
	 public static final int _PGG_AUTH_LIVEHOUSE_DEL_FEEDS = 13002;//平台管理，删除feeds权限
	 public static final int _PGG_AUTH_LIVEHOUSE_DEL_QUANZI_COMMENT = 13003;//平台管理，删除圈子评论权限
	 public static final int _PGG_AUTH_LIVEHOUSE_DEL_QUANZI = 13004;//平台管理，删除圈子权限
	 
	 /**
	  * 15000 band: report center access, one code per reported content kind from 15001 to 15007.
	  */
	 public static final int _PGG_AUTH_REPORT_USER_PROFILE = 15001; 	//举报中心用户基础信息举报权限 
	 public static final int _PGG_AUTH_REPORT_BARRAGE = 15002; 	//举报中心弹幕举报权限
	 public static final int _PGG_AUTH_REPORT_PRIVATE_MSG = 15003; 	//举报中心私信举报权限
	 public static final int _PGG_AUTH_REPORT_TOUTIAO = 15004; 	//举报中心头条举报权限
	 public static final int _PGG_AUTH_REPORT_LIVE = 15005; 	//举报中心直播举报权限
	 public static final int _PGG_AUTH_REPORT_FEEDS = 15006; 	//举报中心信息流举报权限
	 public static final int _PGG_AUTH_REPORT_FEEDS_COMMENT= 15007; 	//举报中心信息流评论举报权限
}
