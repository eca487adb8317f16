/*
 * Wraps a single base item that is read from JSON and written back to JSON with Gson. from treats
 * the whole input as the base item's own JSON and, if Gson throws, logs the error and returns
 * null. toJson serializes this wrapper together with its base_item field.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.jaltalor.component.utils.Logger;

/**
 * 通用的base_item
 *
 */
public class ToutiaoCommonIten implements ToutiaoRealContent {
  public static final String TAG = "ToutiaoCommonIten";

  public ToutiaoBaseItem base_item = new ToutiaoBaseItem();


  @Nullable
  public static ToutiaoCommonIten from(String json){
    ToutiaoCommonIten result = null;
    try {
      Gson gson = new Gson();
      result = new ToutiaoCommonIten();
      result.base_item = gson.fromJson(json,ToutiaoBaseItem.class);
    }catch (Exception e){
      Logger.e(TAG,"decode json error"+e.toString());
      result = null;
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
    return "ToutiaoCommonIten{" +
        "base_item=" + base_item +
        '}';
  }
}
