/*
 * Maps an STopGameTab response into this object's return code, tab type and a list of
 * TopGameTabItem entries. Tab items are copied in response order, and the list is replaced on each
 * successful parse.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.tab;

import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.LiveData;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopGameTab;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.STopGameTabItem;

import java.util.ArrayList;

public class TopGameTabData implements LiveData {

  public static final String TAG = "TopGameTabData";

  public static final int TAB_TYPE_USER = 0;     //用户定制
  public static final int TAB_TYPE_RECOMM = 1;   //推荐

  public int returnCode;
  public ArrayList<TopGameTabItem> tabList;
  public int type;

  @Override
  public LiveData getDataFromJceObj(JceStruct rsp) {
    // Any other struct type leaves every field as it was from earlier calls and still returns
    // this.
    if (rsp instanceof STopGameTab) {
      STopGameTab tabRsp = (STopGameTab) rsp;
      ArrayList<STopGameTabItem> tabItemList = tabRsp.tab_list;
      // The list is replaced before the empty check, so an empty or null response leaves an empty,
      // non-null tabList while returnCode and type are still copied.
      tabList = new ArrayList<>();
      returnCode = tabRsp.ret_code;
      type = tabRsp.type;
      if(Checker.isEmpty(tabItemList)){
        GLog.e(TAG, "getDataFromJceObj# data is null or empty!");
        return this;
      }
      for (STopGameTabItem item : tabItemList) {
        // Every response item becomes one TopGameTabItem through the five-argument constructor,
        // which sets tabId, title, type, redirectUrl and source.
        TopGameTabItem tabItem = new TopGameTabItem(item.tab_id, item.title, item.type, item.redirect_url, item.source);
        tabList.add(tabItem);
      }
    }
    return this;
  }

  @Override
  public void setData(Object data) {

  }
}
