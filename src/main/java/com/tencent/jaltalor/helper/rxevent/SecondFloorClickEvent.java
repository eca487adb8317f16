/*
 * Field-free marker event that signals clearing the second-floor red dot.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 二楼红点消失
 */

public class SecondFloorClickEvent implements RxEvent {


    public SecondFloorClickEvent(){

    }
}
