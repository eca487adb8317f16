/*
 * Receives WNS push batches, unpacks each item's JCE attribute payload and forwards the JSON held
 * under "data" to the PushManager singleton as a custom "wnspush" message. onPushReceived wraps
 * the whole batch in one Runnable handed to ThreadManager and returns true whatever the parse
 * outcome. The client comes from the singleton in the component.wns package; the report and timer
 * hooks do nothing.
 */
package com.tencent.jaltalor.component.push.receiver;

import android.text.TextUtils;

import com.qq.taf.jce.JceAttributes;
import com.tencent.jaltalor.component.push.PushManager;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;
import com.tencent.wns.ipc.PushReceiver;

import java.util.Iterator;

import org.json.JSONObject;

public class WnsPushReceiver
  extends PushReceiver
{
  private static final String TAG = "WnsPushReceiver";
  private static final String ENCODE = "utf-8";
  private static final String KEY_DATA = "data";
  
  @Override
  public WnsClient getWnsClient() {
    // Fully qualified because the imported WnsClient names the SDK type this method returns, not
    // the singleton wrapper class.
    return com.tencent.jaltalor.component.wns.WnsClient.getInstance().getClient();
  }
  
  /**
   * The result is true even when no item parses or is dispatched, since all parsing happens inside
   * the posted Runnable.
   */
  public boolean onPushReceived(final PushData[] pushDataArray) {
    long t = System.currentTimeMillis();
      ThreadManager.postImmediately(new Runnable() {
        @Override
        public void run() {
          try {
            // Each item has its own try, so an item that fails to parse drops only itself.
            for (PushData data : pushDataArray) {
              try {
              GLog.i("WnsPushReceiver", "push data = " + data);
              PushBaseMessage message = new PushBaseMessage();
              message.pushFrom = PushBaseMessage.PUSH_FROM_WNS;
              message.pushType = PushBaseMessage.PUSH_TYPE_CUSTOM_MSG;
              // unpack the raw payload and read its "data" field
              JceAttributes js = new JceAttributes();
              js.setServerEncoding("utf-8");
              js.decode(data.getData());
              // A value under "data" that is not a String throws ClassCastException here, which
              // the per-item catch logs.
              String json = (String) js.get("data");
              // An absent or empty "data" value drops the item quietly: no message is dispatched
              // for it.
              if (!TextUtils.isEmpty(json)) {
                GLog.i("WnsPushReceiver", "onPushReceived real data = " + json);
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                  String key = it.next();
                  String val = jsonObject.getString(key);
                  message.extContentMap.put(key, val);
                }
                PushManager.getInstance().onPushMessageReceived(message);
              }
              } catch (Exception e) {
                GLog.e("WnsPushReceiver", "wns push data exception:" + e.toString());
              }
            }

          } catch (Exception e) {
            // Catches failures outside any single item, such as a null array, on which the
            // for-each throws.
            GLog.e("WnsPushReceiver", "wns push data exception:" + e.toString());
          }
        }
     }, null, false);
    // Times only the call that posts the Runnable, not necessarily the parsing inside it.
    GLog.i("WnsPushReceiver", "onPushReceived timecost = " + (System.currentTimeMillis() - t));
    return true;
  }
  
  @Override
  public boolean report(String tag, String msgs, String extra) {
    return false;
  }
  
  @Override
  public void onWnsTimer(String id, boolean wakeup) {
  }
}
