/*
 * Wraps a single JoinPoint as closure state so that PermissionAspect can run
 * DeviceInfoUtil.getSDCardMemoryBody, which returns external storage sizes in megabytes.
 */
package com.tencent.jaltalor.component.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceInfoUtil$SdCardMemoryClosure extends AroundClosure {

    public DeviceInfoUtil$SdCardMemoryClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] ajcData) {
        Object[] data = state;
        return DeviceInfoUtil.getSDCardMemoryBody( (JoinPoint) data[0] );
    }

}
