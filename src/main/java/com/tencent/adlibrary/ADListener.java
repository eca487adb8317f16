package com.tencent.adlibrary;

public interface ADListener {
    int CT_TIMEOUT = 0; // 广告自动关闭
    int CT_USER_CLOSE = 1; // 手动关闭

    /**
     * Error codes passed to onError; the close types above go to onAdCompleted and the EV_ values
     * go to onEvent.
     */
    int INIT_ERROR = 10001;
    int INTERNAL_ERROR = 10002;
    int NETWORK_ERROR = 10003;
    int CONTAINER_ERROR = 10004;
    int TIMEOUT_ERROR = 10005;
    int SERVER_ERROR = 10006;
    int UNKNOWN_ERROR = 10007;

    int EV_CURL = 0;
    int EV_ZOOMIN = 1;
    int EV_ZOOMOUT = 2;

    /**
     * 广告成功加载
     * @param ad 广告类型
     */
    void onAdLoaded(AD ad);

    /**
     * 广告加载出错
     * @param ad 广告类型
     * @param error 错误号
     */
    void onError(AD ad, int error);

    /**
     * 广告关闭
     * @param ad 广告类型
     * @param closeType 关闭类型
     */
    void onAdCompleted(AD ad, int closeType);

    void onEvent(AD ad, int type);
}
