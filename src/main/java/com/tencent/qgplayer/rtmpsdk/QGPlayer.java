package com.tencent.qgplayer.rtmpsdk;

import androidx.annotation.Nullable;

import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate;

import java.util.List;

/**
 * Stream player contract. Per its own docs, setSharpFactor must come before start, durations and
 * positions are in milliseconds, and both download-profile getters may return null.
 */
public interface QGPlayer {
    /**
     * 设置视频URI
     *
     * @param url           视频流
     * @param streamNo      0-未定义 1-真直播 2-伪直播 3-点播
     * @param startPosition 开播位置, 目前仅对伪直播有效
     * @param reserved      预留参数
     */
    void start(String url, int streamNo, int startPosition, int reserved, String cookie);

    /**
     * 异步停止播放
     */
    void stop(IQGPlayerStopListener iQGPlayerStopListener);

    /**
     * 停止播放，释放所有资源。
     */
    void stop();

    /**
     * 释放整个播放器。
     */
    void release();


    /**
     * 设置当前QGPlayer播放器使用Surface渲染的实现（底层可切换OpenGL或者其他第三方）
     *
     * @param renderImplType SIMPLE_QG_RENDER_IMPL_OPEN_GL表示使用OpenGL实现
     * @return true：切换渲染引擎机制执行成功（不保证切换成功） false：不支持此类型的渲染引擎切换
     */
    boolean setRenderImplType(int renderImplType);
    /**
     * renderMode is an int code. QGPlayerSurfaceView treats 0 as filling the view while keeping
     * aspect, 2 as no scaling, and any other value as stretching to the view.
     */
    void setRenderMode(int renderMode);
    /**
     * Degrees. QGPlayerSurfaceView ignores 0 and pre-scales the width for odd multiples of 90.
     */
    void setRenderRotation(int renderRotation);

    /**
     * 使用此播放器的view，本接口用于内部管理surface
     */
    void setPlayerView(IPlayerViewDelegate view);

    /**
     * 设置surface动作的回调对象
     */
    void setSurfaceListener(IQGSurfaceListener iQGSurfaceListener);

    /**
     * 设置播放状态的回调对象
     */
    void setPlayListener(IQGPlayListener iQGPlayListener);

    /**
     * 设置统计信息的回调对象
     */
    void setStatListener(IQGStatListener iQGStatListener);

    /**
     * 设置URI转换回调对象
     */
    void setUrlResolver(UrlResolver urlResolver);

    /**
     * 设置cookie
     */
    void setCookie(String cookie);

    /**
     * 设置isVr为true时，底层开启VR解码
     */
    void setVrRenderConfig(int type, boolean isVr);

    /**
     * 设置超清渲染配置, 须先执行此配置，再调用 start
     * @param sharpFactor： [0.0, 1.0]
     */
    void setSharpFactor(float sharpFactor);

    /**
     * 设置是否启用tvesr模块
     */
    void setEnableTvesr(boolean useNewUrl);

    /**
     * 是否启用流缓存
     */
    void enableStreamCache(String saveNumOfM3u8);

    /**
     * 设置播放速度
     * @param rate 0.0为无效值
     * @return 设置状态是否成功
     */
    boolean setVodPlaySpeed(float rate);

    /**
     * 设置是否使用tvesr模块
     */
    void setOpenTvesr(boolean openTvesr);

    /**
     * Sets the audio player type to prefer (a gray-config value).
     */
    void setPreferAudioPlayer(int audioPlayer);

    /**
     * 检查是否可以使用tvesr模块
     */
    boolean checkCanUseTvesr();

    /**
     * 设置播放器静音
     * @param isMute: false-表示不静音，true-表示静音
     */
    void setMute(boolean isMute);

    /**
     * 设置音量
     */
    void setVolume(float volume);

    /*
     * 是否启用gyp传感器
     * @param: false-不启用，true-启用
     */
    void enableGYPSensor(boolean isEnable);

    /*
     * 获取gyp的启用状态
     */
    boolean getGYPSensorState();

    /**
     * 设置动态缓存配置
     */
    void setDynamicBufferConfig(QGDynamicBufferConfig qgDynamicBufferConfig);

    /**
     * 恢复播放
     */
    void resume();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 当前底层的播放状态
     */
    boolean isStarted();

    /**
     * 当前的播放状态
     */
    boolean isPlaying();

    /**
     * 获取流列表
     */
    List<QGMediaStream> getMediaStreams();

    /**
     * 获取播放视频的时长
     * @return 时长，单位是毫秒
     */
    int getDuration();

    /**
     * 获取当前播放的位置
     * @return 当前的播放头位置，单位是毫秒
     */
    int getCurrentTime();

    /**
     * 从底层获取当前播放器的渲染引擎类型
     */
    int getRenderImplType();

    /*
     * 是否启用底层视频解码
     */
    void enableNativeVideoCodec(boolean show);

    /*
     * 是否启用视频硬解码
     */
    void enableHWVideoDec(boolean enable);

    /**
     * 是否启用音频硬解码
     */
    void enableHWAudioDec(boolean enable);

    /**
     * 是否启用OpenGL渲染
     */
    void enableOpenGLRender(boolean enable);

    /**
     * 从底层获取最后的 pts
     */
    long getLastPts();

    /**
     * 设置底层是否需要处理pts
     *
     * @param control boolean to control
     */
    void controlPtsPost(boolean control);

    /**
     * 是否在底层对截图进行裁剪
     */
    void enableNativeNdkCrop(boolean enable);

    /*
     * 获取平均下载速度
     */
    float getDownloadAvgSpeed();

    /**
     * 是否获取视频帧的附加数据
     */
    void enableFetchVideoFrameExtraData(boolean enable);

    /**
     * 设置指定播放点位置
     *
     * @param msec 要检索到的播放位置，以ms为单位
     * @return boolean: true 表示需要处理seek逻辑，false表示不用处理
     */
    boolean seek(int msec);

    /**
     * 通过引擎获取下载一个gop数据的参考信息
     */
    @Nullable
    QGAVDownloadGopProfile getDownloadGopProfile();

    /**
     * May return null, so callers must check it before reading any field.
     */
    @Nullable
    QGAVDownloadProfile getDownloadProfile();
}
