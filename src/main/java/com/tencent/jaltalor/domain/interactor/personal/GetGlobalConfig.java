/*
 * Gives all callers one shared entry point to a global key/value configuration held by an
 * IGlobalConfigRepository. The int constants below name config types. execute and executeUIThread
 * load the whole map as an Observable<HashMap<String,String>>, and getSwitchByType reads one entry
 * back as a String. getInstance builds the one instance on first use around
 * GlobalConfigRepositoryImpl.getInstance(), so every caller shares the same repository. The two
 * loading methods differ only in how they schedule the repository's initConfigMap stream. The
 * single-value getter does not subscribe to that stream; it returns whatever the repository gives
 * for a type at the moment of the call.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.GlobalConfigRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGlobalConfigRepository;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 获取全局配置
 */
public class GetGlobalConfig extends Usecase<HashMap<String,String>> {
    /**
     * Log tag; the config type codes follow. When adding a type, pick a number no other constant
     * uses. The codes are not in declaration order: HUAWEI_PUSH_SWITCH is 17 and MI_PUSH_SWITCH is
     * 16, and GAME_MANAGE_CAPSULE_THRESHOLD_NUM is 66 while USE_REGION_DECODER is 65. Values such
     * as 35, 41 and 64 are skipped, so the last declared value is no guide to the next free one.
     * getSwitchByType returns a String, so callers parse "1"/"0" flags, counts and durations
     * themselves, following each constant's note.
     */
    private static final String TAG = "GetGlobalConfig";
    /** 切换到直播的开关 */
    public static final int SWITCH_TYPE_TO_LIVE = 0;
    /*图片清理频率 : "1" 表示1天清理一次，6表示6天清理一次，0表示不清理*/
    public static final int IMAGE_CLEAR_GAP = 1;
    /*首页自动刷新时长, "10" 表示10分钟*/
    public static final int LIVE_REFRESH_TIME = 2;
    /*
    开启放大镜sdk开关： "1" 表示开启，"0"表示关闭
    */
    public static final int OPEN_MAGNIFIER_SDK = 3;
    /*
    * PRINT_CLOUD_PLAY_PROFILE: 云游播放日志，监测播放质量
    * "1"开启，"0"关闭:默认
    */
    public static final int PRINT_CLOUD_PLAY_PROFILE = 4;
    /*
       OPEN_TIM_SDK: "1" 表示开启， "0" 表示关闭
     */
    public static final int OPEN_TIM_SDK = 5;
    /*
        UPLOAD_LOG：是否开启上传日志功能，"1"表示开启
     */
    public static final int UPLOAD_LOG = 6;
    /*
        QQ_ACCOUNT_PAY_KEY:默认为空，代表走 wx 接口
        如果不为空，则代表 qq 接口 key
     */
    public static final int QQ_ACCOUNT_PAY_KEY = 7;

    /*
        当天首次进入活跃频道(如果主播是开播状态)主动预加载数据
        "1" 表示开启，"0" 表示关闭
     */
    public static final int PRELOAD_LIVE_MAIN_PIC = 8;
    /*
        各个配置项对应的型(1-开启,0-关闭)
     */
    /**
     * 禁用改你码，用于辅助充值
     * 默认值："1"
     */
    public static final int OPEN_MODIFY_MOBILE = 9;

    /**
     * 视频播放激活超过该时间，给出提示
     * 默认值：5
     */
    public static final int VIDEO_BUFFER_TIP_TIME = 10;

    /**
     * 当前时间段内出现该次数视频buffering，给出提示
     * 默认值：4
     */
    public static final int VIDEO_BUFFER_TIP_COUNT = 11;

    /**
     * Fresco图片库，大图存储为最大文件大小
     * 单位：byte
     * 默认值：1024 * 1024。　　　　//默认1M
     */
    public static final int FRESCO_RESIZING_FILE_SIZE = 12;

    /**
     * 观察到的最低帧率值
     * 默认值：20
     */
    public static final int MIN_FPS = 13;

    /*
          弹幕默认最大显示条数，低于该值不降低弹幕
          预期值:
          10
     */
    public static final int MAX_DANMU_NUM = 14;

    /*
        视频播放期间，itemView弹起tips的提示
        控制开关
        "title":"好朋友和主播聊聊天吧",//提示文字
        "jump_url":"xxx",//跳转的链接
        "show_seconds":15,//显示时间，单位为秒
        "pic_url":"xxx"
     */
    public static final int VIDEO_ROOM_TIPS = 15;
    /*
       华为push开关控制，有华为设备则配置
       100%
       默认为关闭，即不开启
     */
    public static final int HUAWEI_PUSH_SWITCH = 17;
    /*
       小米push开关控制，有小米设备则配置
       100%
       默认为开启，即0%
     */
    public static final int MI_PUSH_SWITCH = 16;
    /**
     * 是否转为mta上报
     */
    public static final int REPORT_BY_MTA = 18;
    /**
     * 延时/定时上报性能日志条数上限
     * 取值范围；10~50
     * 默认值：20
     */
    public static final int BATCH_REPORT_COUNT = 19;
    /**
     * cpu 类似。过低可认为不新设备，不需要走 GC
     * 且该值不会突然修改的情况下。
     * key 为 "20"
     * value : "500"
     * value代表 ： 500MHZ
     */
    public static final int VIDEO_CPU = 20;
    /**
     *视频帧率阈值
     * 低于该值认为低端机型
     * Value: "5"
     * Key: "21"
     */
    public static final int VIDEO_FPS = 21;
    /**视频缓冲时间。默认存在ijksdl config里头*/
    public static final int VIDEO_BUFFER_TIME = 22;
    /**
     * 视频播放出现问题次数阈值。
     * 如果超出该阈值，会降级到 qgv1.
     * value : "2"
     * key: "23"
     */
    public static final int H26X_FAIL_LIMIT = 23;
    /**弹幕滚动速度因子*/
    public static final int DANMAKU_SPEED_FACTOR = 24;
    /**
     * 观看历史上传个数
     * Value : "20"
     * Key : "25"
     */
    public static final int LIVE_ROOM_HISTORY_NUM = 25;

    /**
     * DNS解析有效果时长，单位为s
     * Key:"26"
     * Value:"86400"
     */
    public static final int HTTP_DNS_VALID_DURATION = 26;
    /**
     * 是否开启免流提示
     **/
    public static final int FREE_FLOW_VIP_TIPS_ENABLE = 27;

    /**
     * 是否开启WNS长连接
     * 注意：该开关控制不了HttpDNS开关
     **/
    public static final int WNS_KEEP_ALIVE = 28;
    /**红点数据过期检查 道具, 活动，消息中心*/
    public static final int RED_MESSAGE_EXPIRED = 29;
    /**Http缓存大小*/
    public static final int HTTP_CACHE_SIZE = 30;
    /**缓存数据有效时长*/
    public static final int VIDEO_DATA_VALID_DURATION = 31;
    /**换台缓存节目个数*/
    public static final int VIDEO_CACHE_NUM = 32;
    /**缓存节目的有效时长*/
    public static final int VIDEO_CACHE_DURATION = 33;
    /**关闭OpenSL标记不为空或者"0"的时候表示不关闭*/
    public static final int DISABLE_OPENSL = 34;
    /**是否开启TrimMemory处理*/
    public static final int ENABLE_TRIM_MEMORY = 36;
    /**硬解对比试验标记，不为"0"表示不关闭硬解*/
    public static final int DISABLE_HARDWARE_ACCELERATED = 37;
    /**265SoftDecode,CPU核心数下限值*/
    public static final int VIDEO_265_SOFT_CPU = 38;
    /**265SoftDecode,单核最大频率值下限值*/
    public static final int VIDEO_265_SOFT_FPS = 39;
    /**265SoftDecode，分辨率下限值， 长和宽之积*/
    public static final int VIDEO_265_SOFT_VIDEO_BUFFER = 40;
    /** 是否保开启weex尺寸监听 */
    public static final int ENABLE_WEEX_SIMPLE_IMAGE = 42;
    /**
     * 无AI标清默认值,"SD" 标清，"HD" 高清
     **/
    public static final int DEFAULT_LEVEL_TYPE_WHEN_AI_DISABLE = 43;
    /**安卓手机P2P清晰度最小值。低于此值的清晰度不使用P2P*/
    public static final int VIDEO_P2P_CLARIFY_LEVEL_MIN = 44;
    /*JaltaLor Android 5.0版本的P2P支持视频最小档位*/
    public static final int JALTALOR_PLAYER_ANDROID_LEVEL21 = 45;
    /*是否显示列表页顶部TAB*/
    public static final int SHOW_TOP_TAB = 46;
    /* 视频封面直传,是否通过QGPlayer上传 ：1--开启，默认不开启*/
    public static final int VIDEO_UPLOAD_PREVIEW_WITH_QGPLAYER = 47;
    /** 支持CFM游戏的列表，用于游戏导购位置显示使用游戏导购位数据 */
    public static final int SUPPORT_CFM_GAME = 48;
    /** 直播间VIP标识TAB */
    public static final int LIVE_ROOM_VIP_TAB = 49;
    /** CFM不支持的版本号（需要摇一摇入口） */
    public static final int CFM_NOT_SUPPORT_VERSION = 50;
    /** 是否开启视频上传断点续传 1--开启*/
    public static final int VIDEO_UPLOAD_RESUME = 51;
    /** 过滤后最少展示数据 */
    public static final int MIN_SHOW_DATA_AFTER_FILTER = 52;
    /** 曝光过期时间  */
    public static final int EXPOSURED_EXPIRED_TIME = 53;
    /** 最小曝光时间   */
    public static final int MIN_EXPOSURED_TIME = 54;
    /** 是否开启添加BITMAP Mask 1--开启*/
    public static final int VIDEO_MASK_PREPARE = 55;
    /** native nkd 抠图开关 默认不开*/
    public static final int ENABLE_NATIVE_NDK_CROP = 56;
    /** 上微视时是否强制使用系统webview录制 */
    public static final int NEED_FORCE_SYS_WEBVIEW = 57;
    /** 黄金扭蛋礼物弹幕条件阀值 */
    public static final int GOLD_GIFT_BARRAGE_SHOW_THRESHOLD = 58;
    /** Now SDK URL for opening service */
    public static final int NOW_SDK_URL = 59;
    /** 是否显示已关注标签 */
    public static final int SHOW_WM_DEMAND_ZAN = 60;
    /** 是否开启星推礼物浮窗*/
    public static final int STAR_RECOMMENT_OPEN = 61;
    /** 端到端平均延迟的阀值上限*/
    public static final int SEI_AVG_DELAY_MAX_THRESHOLD = 62;
    /** 端到端平均延迟的阀值下限*/
    public static final int SEI_AVG_DELAY_MIN_THRESHOLD = 63;
    /** 游戏管理页，获取新频道数量的阀值 */
    public static final int GAME_MANAGE_CAPSULE_THRESHOLD_NUM = 66;
    /** 是否开启区域解码 */
    public static final int USE_REGION_DECODER = 65;
    /** 免流游戏列表 */
    public static final int FREE_TIME_SUPPORT_GAMES = 67;
    /** 视频信息列表 兴趣卡推荐刷新间隔 */
    public static final int VIDEO_RECOMMEND_TAB_REFRESH_INTERVAL = 68;
    /** 视频信息列表更新视频信息间隔 */
    public static final int NEW_VIDEO_DATA_VALID_DURATION = 69;
    /** 视频预加载缓冲超时时间 */
    public static final int VIDEO_PREPLAY_TIMEOUT_DURATION = 70;
    /** 开启QGPlayer预加载功能 */
    public static final int ENABLE_QGPLAYER_PRELOAD_VOD = 71;
    /** 预加载视频节目个数 */
    public static final int QGPLAYER_PRELOAD_VOD_COUNT = 72;
    /** 比赛多Tab页面支持配置 */
    public static final int MATCH_TAB_OPTION_FOR_ANDROID = 73;
    /** 是否强制设备使用单路流播放，默认关闭 */
    public static final int MASK_FORCE_SINGLE_STREAM = 74;
    /** 禁用GC 机型黑名单配置 */
    public static final int FORBIDDEN_GC_MODEL_BLACK_LIST = 75;
    /** 禁用GC 版本黑名单配置 */
    public static final int FORBIDDEN_GC_SDK_VERSION_BLACK_LIST = 76;
    /** 红点数据更新超时时间 */
    public static final int RED_DOT_STATE_EXPIRE_TIMEOUT = 77;
    /** 弹幕数量超过多少丢弃多余的 */
    public static final int DANMAKU_DROP_WHILE_COUNT = 78;
    /** 播放器MultGLSurface黑名单 */
    public static final int FORBIDDEN_QGPLAYER_OPENGL_LIST = 79;
    /** 控弹幕控制 从右往左/烟火值大于xx x级房间漂浮弹幕改成从下方飘移 从左往右 */
    public static final int DANMKAU_CONTROLL_ARGS = 80;
    /** 是否开启Weex页面预渲染 */
    public static final int ENABLE_PRE_RENDER_WEEX_PAGE = 81;
    /** 是否开启SPA预加载 */
    public static final int ENABLE_SPA_SPLASH = 82;
    /** 语音房类型 */
    public static final int VOICE_ROOM_TYPE = 83;
    /** 语音房Log等级 */
    public static final int VOICE_SDK_LOG_LEVEL = 84;
    /** 是否开前p2p, 0-关闭 1-开启*/
    public static final int USE_P2P_SDK = 85;
    /** 苹果页面是否自动刷新*/
    public static final int AUTO_REFRESH = 86;
    /**苹果页面页面刷新时间间隔*/
    public static final int AUTO_REFRESH_PEROID = 87;
    /** 获取三网合一免流token的请求地址*/
    public static final int NET_ACCELERATE_TELECOM_TOKEN_REQUEST_URL = 88;
    /** 语音房礼物的默认选择类型，1：官方，0：厅内*/
    public static final int VOICE_GIFT_DEF_SELECT_TYPE = 89;
    /**
     * 收藏串联开发者/Android
     */
    public static final int DEVELOPER_ANDROID = 90;
    /**
     * 收藏串联开发者/后台
     */
    public static final int DEVELOPER_BACKEND = 91;
    /**
     * 收藏串联开发者/测试
     */
    public static final int DEVELOPER_TESTER = 92;
    /**
     * 收藏串联开发者/Web
     */
    public static final int DEVELOPER_WEB = 93;

    /**
     * 反馈BUG中IP地址的获取连接
     */
    public static final int FEED_BACK_BUG_IP_ADDRESS = 94;
    /**
     * 反馈BUG中获取最低版本连接
     */
    public static final int FEED_BACK_BUG_VERSION = 95;
    /**
     * HttpDns上报开关
     */
    public static final int HTTP_DNS_REPORT = 96;
    /** 最大横屏溢出弹道数 */
    public static final int LAND_MAX_SPECIAL_DANMAKU_BALLISTICS = 97;
    /** WebView的Fresco的配置*/
    public static final int WEB_VIEW_FRESCO_SETTING = 98;
    /** 是否开启直播间私信QQ入口 1-开启，默认开启*/
    public static final int SCHEME_CUSTOMER_SERVICE_QQ = 99;
    /** 性能上报的Url */
    public static final int CMS_REPORT_CGI_URL = 100;
    /** 性能上报地址 */
    public static final int PERFORMANCE_REPORT_IP_ADDRESS = 101;
    /** 性能上报（MQOS）的配置*/
    public static final int MATRIX_CFG = 102;
    /** 是否开启未成年取消订单开通*/
    public static final int ENABLE_MINORS_REFUND = 103;
    /**
     * Singleton created on first use. It is volatile so that a thread reading it outside the lock
     * in getInstance sees a fully constructed object, including the repository written by the
     * constructor.
     */
    private static volatile GetGlobalConfig mInstance;

    /**
     * Set once in the constructor and never reassigned here. Both loading methods and
     * getSwitchByType go through it, so they all read the same configuration source.
     */
    private IGlobalConfigRepository mRepository;

    /**
     * Loads the full config map by subscribing to the repository's initConfigMap stream on
     * RxSchedulers.heavyTask(). No observeOn is added, so subscribers receive the map on whatever
     * thread the repository emits on, not necessarily the UI thread. Code that touches views
     * should use executeUIThread or switch threads itself.
     */
    @Override
    public Observable<HashMap<String,String>> execute() {
        // A new Observable is requested from the repository on each call; this class keeps no
        // cached map of its own.
        return mRepository.initConfigMap()
                .subscribeOn(RxSchedulers.heavyTask());
    }

    /**
     * Uses the same source as execute, but hands threading to the base class's applySchedulers()
     * transformer instead of a bare subscribeOn; that is the only difference between the two
     * methods.
     */
    public Observable<HashMap<String,String>> executeUIThread() {
        return mRepository.initConfigMap()
                .compose(applySchedulers());
    }

    /**
     * Private, so instances come only from getInstance. The repository is passed in here, so only
     * getInstance names the concrete implementation and the rest of the class depends on the
     * IGlobalConfigRepository interface.
     */
    private GetGlobalConfig(IGlobalConfigRepository repository) {
        mRepository = repository;
    }

    /**
     * Double-checked locking. The outer null check lets every call after initialization return
     * without taking the class lock. The inner check, made while holding the lock, stops two
     * threads that both saw null from each building an instance. For example, if threads A and B
     * pass the outer check together, A builds the instance inside the lock; B enters afterwards,
     * finds mInstance non-null and reuses it.
     */
    public static GetGlobalConfig getInstance() {
        if (mInstance == null) {
            synchronized (GetGlobalConfig.class) {
                if (mInstance == null) {
                    // The repository comes from its own getInstance, so this use case and its
                    // repository are created together once and are held by this static field from
                    // then on.
                    mInstance = new GetGlobalConfig(GlobalConfigRepositoryImpl.getInstance());
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取开关配置，
     */
    public String getSwitchByType(int configType){
        // Synchronous lookup of one config type; for example,
        // getSwitchByType(GetGlobalConfig.LIVE_REFRESH_TIME) passes 2 to the repository. It loads
        // and refreshes nothing itself, so what it returns before the map has been loaded through
        // execute or executeUIThread depends entirely on the repository.
        return mRepository.getSwitchByType(configType);
    }


}
