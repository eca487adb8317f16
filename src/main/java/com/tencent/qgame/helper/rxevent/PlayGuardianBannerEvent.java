package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;

// 通知进行开始播放守护横幅
@Deprecated
public class PlayGuardianBannerEvent implements RxEvent {

}
