/*
 * Java entry point to a native statistics library: all data handling happens in static native
 * methods, and the only Java state is the load flag. The library is loaded once, in the static
 * initializer that runs when the class is first initialized, and isLoadSucceed reports how that
 * went. The short constants match the short parameters of setCommand, the keys of setIntKV,
 * setLongKV and setStringKV, and the key-taking time setters. report and reportUnSuccedData take a
 * host, a short port, a TCP flag and an int timeout.
 */
package com.tencent.qqlive.api;

import com.tencent.loader.LibraryLoader;
import com.tencent.qqlive.mediaplayer.report.JniReport;

public class JniStatistic {
    /**
     * CMD_ values are shorts, the type of setCommand's parameter; as compile-time constants they
     * are inlined into classes that read them, which neither initializes this class nor loads the
     * library.
     */
    public static final short CMD_ADEVENT = 32;
    public static final short CMD_CGI_DURATION = 16;
    public static final short CMD_DEFAULT = 5;
    public static final short CMD_EXCEPTION = 7;
    public static final short CMD_LIVE = 9;
    public static final short CMD_MULTISCREEN = 28;
    public static final short CMD_PUSH = 29;
    public static final short CMD_REQUEST_DURATION = 6;
    public static final short CMD_SEARCH = 27;
    public static final short CMD_SNAPSHOT = 14;
    public static final short CMD_STEP = 15;
    public static final short CMD_UV = 4;
    public static final short CMD_VOD = 8;
    public static final short CMD_VV = 13;
    /**
     * Cast to short to match the port parameter of report, but a short only holds up to 32767, so
     * a port such as 40000 could only be passed as (short) 40000, which is -25536.
     */
    public static final short DEFAULT_TCP_PORT = (short) 80;
    /**
     * An int, matching the timeout parameter of report and reportUnSuccedData.
     */
    public static final int DEFAULT_TCP_TIMEOUT = 3000;
    public static final short DEFAULT_UDP_PORT = (short) 8000;
    /**
     * From here on the report keys are shorts, so every key must lie within -32768 to 32767; 10001
     * to 10005 still fit, while 40000 would not compile without a cast.
     */
    public static final short enmuReportPlayPageURL = 504;
    /**
     * 1301 is the lowest of the four-digit keys beginning with 13, which run up to 1321 further
     * down.
     */
    public static final short enum13ReportType = 1301;
    public static final short enumExternalAppName = 451;
    public static final short enumLiveCnnTime = 308;
    public static final short enumLiveDownSpeed = 305;
    public static final short enumLiveErrorCode = 304;
    public static final short enumLiveMaxSpeed = 307;
    public static final short enumLivePlayAd = 306;
    public static final short enumLivePlayBlocking = 310;
    public static final short enumLiveProgId = 303;
    public static final short enumLiveReCnnCount = 309;
    public static final short enumReportAblumCnt = 1005;
    /**
     * Keys 3201 to 3205 form a consecutive block whose leading digits equal CMD_ADEVENT.
     */
    public static final short enumReportAdEventDuration = 3202;
    public static final short enumReportAdEventErrcode = 3203;
    public static final short enumReportAdEventID = 3201;
    public static final short enumReportAdType = 3205;
    public static final short enumReportAdUseP2p = 3204;
    public static final short enumReportAdVersion = 522;
    public static final short enumReportAppVersion = 217;
    public static final short enumReportCMID = 513;
    public static final short enumReportCTIME = 514;
    public static final short enumReportClassicCount = 602;
    public static final short enumReportClickIndex = 610;
    public static final short enumReportComplexCount = 603;
    public static final short enumReportCpuName = 5109;
    public static final short enumReportDownLastError = 5104;
    public static final short enumReportDownSpeed = 508;
    public static final short enumReportDownloadLibVer = 5105;
    public static final short enumReportEXID = 517;
    public static final short enumReportErrMsg = 519;
    public static final short enumReportExceptioErrorNo = 299;
    public static final short enumReportExceptionDescription = 302;
    public static final short enumReportExceptionIsLast = 4101;
    public static final short enumReportExceptionModuleId = 300;
    public static final short enumReportExceptionUrl = 301;
    public static final short enumReportFAutoSelect = 510;
    public static final short enumReportHotSearchKeyCount = 605;
    public static final short enumReportIsHotSearch = 604;
    public static final short enumReportKeyWord = 601;
    public static final short enumReportLatitude = 525;
    public static final short enumReportLevel = 518;
    public static final short enumReportLongitud = 524;
    public static final short enumReportMTSContrioTaskAction = 538;
    public static final short enumReportMTSCostTime = 534;
    public static final short enumReportMTSDstDeviceGuid = 532;
    public static final short enumReportMTSEpisodeName = 536;
    public static final short enumReportMTSEpisodeUrl = 535;
    public static final short enumReportMTSErrorCode = 533;
    public static final short enumReportMTSIfdeleteFile = 537;
    /**
     * This 530 and the 531 on the next line are also the values of enumReportVideoFormat and
     * enumReportPlayerType, so each pair reaches the native setters as one identical key.
     */
    public static final short enumReportMTSReportType = 530;
    public static final short enumReportMTSSrcDeviceGuid = 531;
    public static final short enumReportMsgActType = 1003;
    public static final short enumReportMsgId = 1002;
    public static final short enumReportMsgLastST = 1004;
    public static final short enumReportMsgType = 1001;
    public static final short enumReportPTag = 520;
    public static final short enumReportPTime = 515;
    public static final short enumReportPayStatus = 516;
    public static final short enumReportPlayID = 505;
    public static final short enumReportPlayerInnerError = 5103;
    public static final short enumReportPlayerType = 531;
    public static final short enumReportPlayerVersion = 507;
    public static final short enumReportPreDefn = 521;
    public static final short enumReportPreFormat = 526;
    public static final short enumReportRID = 506;
    public static final short enumReportReqClipDuration = 529;
    public static final short enumReportResultComfirmType = 609;
    public static final short enumReportSerialNo = 1308;
    /**
     * The snapshot keys take the small values 1 to 7; 6 and 7 are also enumReportTypeIMEI and
     * enumReportTypeGUID, so those pairs are identical as keys.
     */
    public static final short enumReportSnapDuration = 5;
    public static final short enumReportSnapErrcode = 4;
    public static final short enumReportSnapFileSize = 6;
    public static final short enumReportSnapFormat = 1;
    public static final short enumReportSnapHeigth = 3;
    public static final short enumReportSnapSource = 7;
    public static final short enumReportSnapWidth = 2;
    public static final short enumReportStartBattery = 5116;
    public static final short enumReportStep = 502;
    public static final short enumReportStopBattery = 5117;
    public static final short enumReportTPay = 523;
    public static final short enumReportType = 501;
    public static final short enumReportTypeActiveTime = 13;
    /**
     * The values from 10001 to 10005 are the largest keys and still below the short limit of
     * 32767.
     */
    public static final short enumReportTypeAdCall = 10002;
    public static final short enumReportTypeAdComplete = 1303;
    public static final short enumReportTypeAdPlayTime = 10004;
    public static final short enumReportTypeAdReportStatus = 1306;
    public static final short enumReportTypeAdTime = 10003;
    public static final short enumReportTypeAlbumID = 31;
    public static final short enumReportTypeAppActiveDuration = 24;
    public static final short enumReportTypeAppLastCrashInterval = 4601;
    public static final short enumReportTypeAppStartOrExit = 8;
    public static final short enumReportTypeAverageCpuUsage = 5120;
    public static final short enumReportTypeBSsid = 1317;
    /**
     * Shares the value 80 with enumReportTypeServer1_host, so a switch over keys cannot list both
     * as separate cases.
     */
    public static final short enumReportTypeBizType = 80;
    public static final short enumReportTypeBreak1_EndTime = 204;
    public static final short enumReportTypeBreak1_StartTime = 203;
    public static final short enumReportTypeBreak1_WaitTime = 202;
    public static final short enumReportTypeBreak_Count = 200;
    public static final short enumReportTypeBufferingList = 225;
    public static final short enumReportTypeCKeyVersion = 1314;
    public static final short enumReportTypeCdnId = 16;
    public static final short enumReportTypeClickAdDetail = 5102;
    public static final short enumReportTypeClickPlay = 14;
    public static final short enumReportTypeConfId = 73;
    public static final short enumReportTypeCrashStackInfo = 26;
    /**
     * Shares the value 215 with enumReportTypePushMsgActionUrl.
     */
    public static final short enumReportTypeCurrentPlayUrl = 215;
    public static final short enumReportTypeDLNA = 10005;
    public static final short enumReportTypeDataQuantity = 220;
    public static final short enumReportTypeDeviceID = 10;
    public static final short enumReportTypeDeviceModel = 9;
    public static final short enumReportTypeDeviceResolution = 222;
    public static final short enumReportTypeDeviceType = 11;
    public static final short enumReportTypeDownloadedData = 229;
    public static final short enumReportTypeDrag1_Count = 205;
    public static final short enumReportTypeDrag1_EndTime = 208;
    public static final short enumReportTypeDrag1_StartTime = 207;
    public static final short enumReportTypeDrag1_WaitTime = 206;
    public static final short enumReportTypeDragRelease = 27;
    public static final short enumReportTypeExitPlayer = 232;
    public static final short enumReportTypeExtraInfo = 76;
    public static final short enumReportTypeFetchFormatUrl = 223;
    public static final short enumReportTypeFetchPlayUrl = 224;
    public static final short enumReportTypeFetchedPlayUrlStatusCode = 199;
    public static final short enumReportTypeFetchedPlayUrlTime = 198;
    public static final short enumReportTypeFirstPlay = 15;
    public static final short enumReportTypeGUID = 7;
    public static final short enumReportTypeGeturlResult = 1304;
    public static final short enumReportTypeHaStrategyReturnCode = 201;
    public static final short enumReportTypeIMEI = 6;
    public static final short enumReportTypeIMSI = 61;
    public static final short enumReportTypeIntallTime = 234;
    /**
     * Shares the value 5121 with enumReportTypeStartPos.
     */
    public static final short enumReportTypeIsVip = 5121;
    public static final short enumReportTypeMacAddress = 34;
    public static final short enumReportTypeMainLoginType = 1320;
    public static final short enumReportTypeMediaSize = 233;
    public static final short enumReportTypeMobileNetType = 72;
    public static final short enumReportTypeModuleId = 140;
    public static final short enumReportTypeModuleReqConnectionDuration = 144;
    public static final short enumReportTypeModuleReqDNSDuration = 145;
    public static final short enumReportTypeModuleReqDuration = 141;
    public static final short enumReportTypeModuleReqReadFirstPice = 146;
    public static final short enumReportTypeModuleReqUrl = 142;
    public static final short enumReportTypeModuleServerIp = 143;
    public static final short enumReportTypeNetMcc = 213;
    public static final short enumReportTypeNetMnc = 214;
    public static final short enumReportTypeNetStrength = 212;
    public static final short enumReportTypeNetType = 211;
    public static final short enumReportTypeNetworkOKWhenClickPlay = 23;
    public static final short enumReportTypeOsVersion = 219;
    public static final short enumReportTypePayStatus = 30;
    public static final short enumReportTypePayType = 1321;
    public static final short enumReportTypePhoneDolbyLevel = 82;
    public static final short enumReportTypePlayEndDuration = 209;
    public static final short enumReportTypePlayError = 210;
    public static final short enumReportTypePlayID = 19;
    public static final short enumReportTypePlayNum = 18;
    public static final short enumReportTypePlaySerialNum = 1318;
    public static final short enumReportTypePlayStatus = 10001;
    public static final short enumReportTypePlayVideoSource = 21;
    public static final short enumReportTypePlayedUsingDlna = 216;
    public static final short enumReportTypePlayerConfId = 75;
    public static final short enumReportTypePlayerHaErrorCode = 5119;
    public static final short enumReportTypePlayerLevel = 81;
    public static final short enumReportTypePreLoad = 231;
    public static final short enumReportTypeProgramType = 17;
    public static final short enumReportTypePushMsgActionUrl = 215;
    public static final short enumReportTypePushStyle = 1006;
    public static final short enumReportTypeQQ = 218;
    public static final short enumReportTypeRequestId = 1315;
    public static final short enumReportTypeRetryType = 1319;
    public static final short enumReportTypeSdcardAaillable = 28;
    public static final short enumReportTypeSdkPackage = 74;
    public static final short enumReportTypeSeekDetail = 5125;
    public static final short enumReportTypeServer1_ReqDuration = 110;
    public static final short enumReportTypeServer1_RetError = 170;
    public static final short enumReportTypeServer1_host = 80;
    public static final short enumReportTypeServer1_ip = 50;
    public static final short enumReportTypeSkipAd = 5101;
    public static final short enumReportTypeSkipStartOrEnd = 230;
    public static final short enumReportTypeSourceType = 1313;
    public static final short enumReportTypeSsid = 1316;
    public static final short enumReportTypeStartPos = 5121;
    public static final short enumReportTypeStartTime = 12;
    public static final short enumReportTypeSwitchDefinitionNum = 227;
    public static final short enumReportTypeSwitchDefinitionSequence = 228;
    public static final short enumReportTypeThirdApp = 1050;
    public static final short enumReportTypeTimeStamp = 29;
    public static final short enumReportTypeUserBehavior = 22;
    public static final short enumReportTypeUserComeFrom = 25;
    public static final short enumReportTypeVideoDuraion = 226;
    public static final short enumReportTypeVideoFormat = 20;
    public static final short enumReportTypeVuserId = 77;
    public static final short enumReportUpc = 2001;
    public static final short enumReportUpcValue = 2002;
    public static final short enumReportUseMMA = 5118;
    public static final short enumReportUseOMX = 5107;
    public static final short enumReportUseOMXSucess = 5108;
    public static final short enumReportUseP2P = 5106;
    public static final short enumReportValue = 503;
    public static final short enumReportValue1 = 511;
    public static final short enumReportValue2 = 512;
    public static final short enumReportVideoFormat = 530;
    public static final short enumReportVodIndex = 509;
    public static final short enumReportVt = 500;
    public static final short enumReport_hotplay_flag = 1307;
    public static final short enumReport_th3_client_id = 1309;
    public static final short enumReport_th3_devid = 1311;
    public static final short enumReport_th3_netid = 1310;
    public static final short enumReport_th3_vid = 1312;
    public static final short enumeReportCgiRetryTimes = 698;
    /**
     * Written only by the static initializer. It stays false when loading throws or when
     * loadLibrary returns false. The JVM synchronizes class initialization, so every thread sees
     * the final value. While it is false, calling a native method here throws
     * UnsatisfiedLinkError, unless the library was bound some other way.
     */
    private static boolean islibsLoadOk;

    /**
     * The int results of these native methods are returned straight from the library; nothing in
     * this class inspects them.
     */
    public static native int clear();

    /**
     * Takes an array the caller allocates; its required length is not set anywhere in Java.
     */
    public static native int getTimeVal(long[] timeVal);

    public static native String getVersion();

    /**
     * Host, port, transport choice and timeout all go straight to native code; DEFAULT_TCP_PORT,
     * DEFAULT_UDP_PORT and DEFAULT_TCP_TIMEOUT are the matching typed constants.
     */
    public static native int report(String host, short port, boolean useTcp, int timeout);

    /**
     * Takes the same connection parameters as report, plus a data string of the same type that
     * saveReportData takes.
     */
    public static native int reportUnSuccedData(String host, short port, boolean useTcp, int timeout, String data);

    public static native int saveReportData(String data);

    public static native void setActiveTime();

    /**
     * Any short is accepted, and nothing in Java checks that the value is one of the CMD_
     * constants.
     */
    public static native void setCommand(short command);

    /**
     * setIntKV, setLongKV and setStringKV take the same short keys; a key used with the wrong
     * setter is not caught in Java, since all keys are plain shorts.
     */
    public static native int setIntKV(short key, int value);

    public static native void setLastDragEndTime();

    public static native void setLastDragStartTime();

    public static native int setLongKV(short key, long value);

    public static native void setPlayTime();

    public static native int setSavePath(boolean enabled, String path);

    public static native void setStartTime();

    public static native int setStringKV(short key, String value);

    /**
     * Like setTime and setTimeVal, takes a key from the same short key space as the value setters;
     * the time is given here in milliseconds, and to setTimeVal as seconds plus microseconds.
     */
    public static native void setSystemMills(short key, long millis);

    public static native void setTime(short key);

    public static native void setTimeVal(short key, long seconds, long microseconds);

    static {
        // Set first, so the flag stays false if init or loadLibrary throws before the assignment
        // below completes.
        islibsLoadOk = false;
        try {
            // init runs before loadLibrary inside the same try, so a failure in either one goes to
            // the same catch.
            LibraryLoader.init();
            // The boolean result is stored as it is; a false return does not pass through the
            // catch, so it is not reported to JniReport.
            islibsLoadOk = LibraryLoader.loadLibrary("statistics", "libsta_jni.so");
        } catch (Throwable e) {
            // Catching Throwable also takes in errors such as UnsatisfiedLinkError, so a failed
            // load never aborts class initialization; the failure shows only through JniReport and
            // the flag.
            JniReport.reportLoadResult(false);
        }
    }

    /**
     * A static call initializes the class if that has not yet happened, so the first call also
     * performs the library load.
     */
    public static boolean isLoadSucceed() {
        return islibsLoadOk;
    }
}
