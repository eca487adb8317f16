/*
 * Holds the base item of a recharge-present entry, filled either from a JCE struct or from JSON,
 * and writes itself back to JSON with Gson.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.protocol.JaltaLorToutiao.SToutiaoRechargePresentItem;

/**
 * 直播间--充值赠送
 */
public class ToutiaoRechargePresentIten implements ToutiaoRealContent {
  public static final String TAG = "ToutiaoRechargePresentIten";

  public ToutiaoBaseItem base_item = new ToutiaoBaseItem();


  /**
   * Only an SToutiaoRechargePresentItem replaces base_item; any other struct, including null,
   * leaves it as it was, and this object is returned either way for chaining.
   */
  public ToutiaoRealContent getDataFromJceObj(JceStruct jce) {
    if (jce instanceof SToutiaoRechargePresentItem) {
      base_item = new ToutiaoBaseItem().getDataFromJceObj(((SToutiaoRechargePresentItem) jce).base_item);
    }
    return this;
  }

  @Nullable
  public static ToutiaoRechargePresentIten from(String json){
    ToutiaoRechargePresentIten result = null;
    try {
      Gson gson = new Gson();
      // Here the input is the wrapper's own JSON with a base_item field, unlike the common item; a
      // parse exception is logged and null is returned.
      result = gson.fromJson(json,ToutiaoRechargePresentIten.class);
    }catch (Exception e){
      Logger.e(TAG,"decode json error"+e.toString());
    }
    return result;
  }

  @Override
  public String toJson() {
    Gson gson = new Gson();
    return gson.toJson(this);
  }

  @Override
  public String toString() {
    return "ToutiaoRechargePresentIten{" +
        "base_item=" + base_item +
        '}';
  }
}
