/*
 * Carries a Context and a JoinPoint through PermissionAspect, and run pulls them from the closure
 * state in that order to call DeviceInfoUtil.getPhoneNumBody.
 */
package com.tencent.jaltalor.component.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeviceInfoUtil$PhoneNumClosure extends AroundClosure {

    public DeviceInfoUtil$PhoneNumClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] ajcData) {
        Object[] data = state;
        return DeviceInfoUtil.getPhoneNumBody((Context) data[0] ,(JoinPoint) data[1] );
    }


}
