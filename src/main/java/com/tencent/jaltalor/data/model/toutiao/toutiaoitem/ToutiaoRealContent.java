/*
 * Common type for decoded headline bodies, each able to write itself back to JSON.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import com.tencent.jaltalor.data.IProguardExcept;

public interface ToutiaoRealContent extends IProguardExcept {
    public String toJson();
}
