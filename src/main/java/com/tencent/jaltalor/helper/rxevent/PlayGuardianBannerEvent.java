package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

// 通知进行开始播放守护横幅
@Deprecated
public class PlayGuardianBannerEvent implements RxEvent {

}
