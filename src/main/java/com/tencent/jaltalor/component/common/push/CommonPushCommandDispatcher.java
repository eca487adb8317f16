/*
 * Handles incoming push messages. A message whose extra map has type "1" and cmd "STips" is turned
 * into an Announce and passed to the AnnounceManager singleton. decodeReceiveAnnounceCmd reads the
 * uid and a JSON content string from the same map and returns null on any failure. Click events
 * are ignored. Both entry points log and swallow exceptions, so a bad push never reaches the
 * caller.
 */
package com.tencent.jaltalor.component.common.push;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.jaltalor.component.common.announce.AnnounceManager;
import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.common.protocol.JaltaLorTips.STipsContent;
import com.tencent.jaltalor.component.push.base.IPushDispatcher;
import com.tencent.jaltalor.component.push.base.PushBaseMessage;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.Map;

public class CommonPushCommandDispatcher
  implements IPushDispatcher<PushBaseMessage>
{
  /**
   * The cmd value that routes a message to announce decoding. The switch below uses it as a case
   * label.
   */
  public static final String ANNOUNCE_RECEIVE_CMD = "STips";
  private static final String TAG = "CommonPushCommandDispatcher";
  
  /**
   * Returns null when content is missing or empty, when Gson yields null, or when any exception is
   * thrown, including a JSON syntax error.
   */
  public static Announce decodeReceiveAnnounceCmd(Map<String, String> map)
  {
    try
    {
      GLog.i("CommonPushCommandDispatcher", "begin to decodeReceiveAnnounceCmd");
      String userId = "";
      if (map.containsKey("uid")) {
        userId = map.get("uid");
      }
      String body = "";
      if (map.containsKey("content")) {
        body = map.get("content");
      }
      // A key that is present but maps to null makes body null. length() then throws, and the
      // catch returns null.
      GLog.i("CommonPushCommandDispatcher", "begin to decodeReceiveAnnounceCmd userId=" + userId + ",cmdBodyLen=" + body.length());
      if (!TextUtils.isEmpty(body))
      {
        STipsContent content = new Gson().fromJson(body, STipsContent.class);
        if (content != null)
        {
          // Only a non-empty all-digit uid is parsed. "123" gives 123, while "12a" or "-5" give 0.
          // A digit string too large for a long makes parseLong throw, so the whole call returns
          // null rather than a 0 uid.
          long uid = !TextUtils.isEmpty(userId) && TextUtils.isDigitsOnly(userId) ? Long.parseLong(userId) : 0L;
          return new Announce(content, uid);
        }
      }
    }
    catch (Exception e)
    {
      GLog.e("CommonPushCommandDispatcher", "decodeReceiveAnnounceCmd error:" + e.toString());
      e.printStackTrace();
    }
    return null;
  }
  
  @Override
  public void onPushMessageClicked(PushBaseMessage message) {}
  
  @Override
  public void onPushMessageReceived(PushBaseMessage message)
  {
    // Any exception, including one from a null extContentMap, is logged and swallowed here.
    try
    {
      Map<String, String> extContentMap = message.extContentMap;
      // TextUtils.equals is null-safe, so a missing type key just skips the message.
      if (TextUtils.equals(extContentMap.get("type"), "1"))
      {
        String cmd = extContentMap.get("cmd");
        if (!TextUtils.isEmpty(cmd))
        {
          switch (cmd)
          {
            case ANNOUNCE_RECEIVE_CMD:
              Announce announce = decodeReceiveAnnounceCmd(message.extContentMap);
              if (announce != null) {
                AnnounceManager.getInstance().onReceiveAnnounce(announce);
              }
              break;
            default:
              GLog.i("CommonPushCommandDispatcher", "Receive push command not supported, cmd=" + cmd);
              break;
          }
        }
      }
    }
    catch (Exception e)
    {
      GLog.e("CommonPushCommandDispatcher", "onPushMessageReceived error:" + e.toString());
      e.printStackTrace();
    }
  }
}
