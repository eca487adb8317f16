/*
 * Closure that PermissionAspect runs once its advice lets the call proceed, performing the actual
 * external-cache cleanup.
 */
package com.tencent.jaltalor.upload.compoment.helper;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataCleanClosure extends AroundClosure {
    public DataCleanClosure(Object[] obj) {
        super(obj);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        // The state array is built in DataCleanManager.cleanExternalCache, with the File at index
        // 0 and the JoinPoint at index 1; the objArr argument is not read.
        DataCleanManager.cleanExternalCacheImpl((File) state[0], (JoinPoint) state[1]);
        return null;
    }
}
