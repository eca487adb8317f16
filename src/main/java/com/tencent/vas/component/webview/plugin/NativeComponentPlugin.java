/*
 * Answers page requests for the "nativeComponent" bridge business by turning each JSON request
 * into calls on the web view's NCRecycleManager, then replying through callJs with the callback id
 * taken from the request. doHandleJsRequest parses the first argument into a JSON object, resolves
 * the manager and dispatches on the method name to a private handler. The list handlers share one
 * shape: they walk the request's "list", build BaseNCData items or collect ids, hand them to the
 * manager, then answer with {result, data: {list}} describing each accepted entry. A request from
 * a view that is not a CustomWebView is refused with result -1 before any dispatch.
 */
package com.tencent.vas.component.webview.plugin;

import android.text.TextUtils;

import com.tencent.hybrid.HybridLog;
import com.tencent.hybrid.interfaces.IHybridView;
import com.tencent.hybrid.plugin.handler.JsApiParseResult;
import com.tencent.hybrid.plugin.handler.JsBridgeParseResult;
import com.tencent.hybrid.plugin.impl.WebUiPlugin;
import com.tencent.vas.component.webview.nativeComponent.BaseNCData;
import com.tencent.vas.component.webview.nativeComponent.NCRecycleManager;
import com.tencent.vas.component.webview.ui.CustomWebView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state: every call carries its own view and arguments, and replies go back
 * through callJs on that view.
 */
public class NativeComponentPlugin extends WebUiPlugin {

  /**
   * Matched against each bridge request and returned by getBusinessName, so requests for other
   * businesses are ignored here.
   */
  public static final String BUSINESS_NAME = "nativeComponent";
  private static final String TAG = "NC.ComponentPlugin";

  /**
   * Method names the page sends; init and add share insertComponents, and startPull and endPull
   * share setComponentsVisibility with opposite flags.
   */
  private static final String METHOD_PREPARE = "prepare";
  private static final String METHOD_INIT_STATIC = "initStatic";
  private static final String METHOD_INIT = "init";
  private static final String METHOD_ADD = "add";
  private static final String METHOD_DELETE = "delete";
  private static final String METHOD_UPDATE = "update";
  private static final String METHOD_SELECT_TAB = "selectTab";
  private static final String METHOD_START_PULL = "startPull";
  private static final String METHOD_END_PULL = "endPull";
  private static final String METHOD_DELETE_STATIC = "deleteStatic";

  @Override
  protected void doHandleJsRequest(IHybridView webView, JsApiParseResult jsApiParseResult) {
    // Only bridge-style results carry a business and method name, so other parse results are
    // dropped without a reply.
    if (!(jsApiParseResult instanceof JsBridgeParseResult)) {
      return;
    }
    JsBridgeParseResult parseResult = (JsBridgeParseResult) jsApiParseResult;
    if (!BUSINESS_NAME.equals(parseResult.businessName)) {
      return;
    }

    // Missing or malformed arguments yield an empty object, so callbackId becomes the empty string
    // and every opt lookup falls back to its default.
    JSONObject jsonObject = jsonArguments(parseResult.args);
    String callbackId = jsonObject.optString("callback");
    NCRecycleManager nativeComponentManager = getNativeComponentManager(webView);
    // Checked once before dispatch so no handler has to test for a null manager; the page still
    // gets a -1 reply.
    if (null == nativeComponentManager) {
      HybridLog.e(TAG, "handle js request failed because this webView nonsupport native component.");
      callJs(webView, callbackId, "{result: -1}");
      return;
    }
    switch (parseResult.methodName) {
      case METHOD_PREPARE:
        prepare(webView, nativeComponentManager, jsonObject, callbackId);
        break;
      // init and add both insert, but only init first switches to the given tab and passes true to
      // the manager.
      case METHOD_INIT:
        insertComponents(webView, nativeComponentManager, jsonObject, callbackId, true);
        break;
      case METHOD_ADD:
        insertComponents(webView, nativeComponentManager, jsonObject, callbackId, false);
        break;
      case METHOD_UPDATE:
        updateComponents(webView, nativeComponentManager, jsonObject, callbackId);
        break;
      case METHOD_DELETE:
        deleteComponents(webView, nativeComponentManager, jsonObject, callbackId);
        break;
      case METHOD_SELECT_TAB:
        switchTab(webView, nativeComponentManager, jsonObject, callbackId);
        break;
      // Pull start hides the components (false) and pull end shows them again (true).
      case METHOD_START_PULL:
        setComponentsVisibility(webView, nativeComponentManager, jsonObject, callbackId, false);
        break;
      case METHOD_END_PULL:
        setComponentsVisibility(webView, nativeComponentManager, jsonObject, callbackId, true);
        break;
      case METHOD_INIT_STATIC:
        insertStaticComponents(webView, nativeComponentManager, jsonObject, callbackId, true);
        break;
      case METHOD_DELETE_STATIC:
        deleteStaticComponents(webView, nativeComponentManager, jsonObject, callbackId);
        break;
      // Unknown method names fall through with no callback to the page.
      default:
    }
  }

  /**
   * Missing height keys become 0, since optInt defaults to 0; the reply is always result 0.
   */
  private void prepare(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId) {
    int topBarHeight = jsonObject.optInt("topBarHeight");
    int bottomBarHeight = jsonObject.optInt("bottomBarHeight");
    nativeComponentManager.initNativeContainer(topBarHeight, bottomBarHeight);
    callJs(webView, callbackId, "{result: 0}");
  }

  /**
   * isStickyTab only chooses the tab-switch step and the flag passed to the manager; parsing and
   * the reply are the same for init and add.
   */
  private void insertComponents(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId, boolean isStickyTab) {
    try {
      String tabId = jsonObject.optString("tabId");
      JSONArray ncListArray = jsonObject.optJSONArray("list");
      ArrayList<BaseNCData> tempList = new ArrayList();
      JSONArray dataArray = new JSONArray();
      // An absent or empty list still reaches the manager as an empty list and gets a success
      // reply with an empty data list.
      if (ncListArray != null && ncListArray.length() > 0) {
        for (int j = 0; j < ncListArray.length(); ++j) {
          JSONObject jsonItem = (JSONObject) ncListArray.get(j);
            JSONObject aspectInfo = jsonItem.optJSONObject("aspectInfo");
            JSONObject content = jsonItem.optJSONObject("content");
          // Items missing either aspectInfo or content are skipped silently and get no entry in
          // the reply.
          if (aspectInfo != null && content != null) {
            BaseNCData data = new BaseNCData(aspectInfo, content);
            tempList.add(new BaseNCData(aspectInfo, content));
            JSONObject dataObject = new JSONObject();
            // index is the item's position in the request, not in tempList, so the page can match
            // replies to its own entries; with items 0 and 2 valid and item 1 lacking content, the
            // reply lists indices 0 and 2.
            dataObject.put("index", j);
            dataObject.put("id", data.getId());
            dataArray.put(dataObject);
          }
        }
      }
      // The tab is switched before the components are inserted under that tab id.
      if (isStickyTab) {
        nativeComponentManager.switchTab(tabId);
        nativeComponentManager.insertComponents(tabId, tempList, true);
      } else {
        nativeComponentManager.insertComponents(tabId, tempList, false);
      }
      JSONObject resultObject = new JSONObject();
      resultObject.put("list", dataArray);
      JSONObject returnObject = new JSONObject();
      returnObject.put("result", 0);
      returnObject.put("data", resultObject);
      callJs(webView, callbackId, returnObject.toString());
    } catch (JSONException e) {
      e.printStackTrace();
      callJs(webView, callbackId, "{result: -1}");
      HybridLog.e(TAG, "insert components failed. e = " + e);
    }
  }

  /**
   * Unlike insertion, each update item needs a non-empty id but only one of aspectInfo and
   * content; the other is passed to BaseNCData as null.
   */
  private void updateComponents(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId) {
    try {
      JSONArray ncListArray = jsonObject.optJSONArray("list");
      ArrayList<BaseNCData> tempList = new ArrayList();
      JSONArray dataArray = new JSONArray();
      if (ncListArray != null && ncListArray.length() > 0) {
        for (int j = 0; j < ncListArray.length(); ++j) {
          JSONObject jsonItem = (JSONObject) ncListArray.get(j);
          String id = jsonItem.optString("id");
            JSONObject aspectInfo = jsonItem.optJSONObject("aspectInfo");
            JSONObject content = jsonItem.optJSONObject("content");
          // Example: {id:"a", content:{...}} is kept, while {id:"", content:{...}} and {id:"b"}
          // are dropped and left out of the reply.
          if (!TextUtils.isEmpty(id) && (aspectInfo != null || content != null)) {
            tempList.add(new BaseNCData(id, aspectInfo, content));
            JSONObject dataObject = new JSONObject();
            dataObject.put("id", id);
            // Each kept entry is reported as result 0 without consulting the manager's outcome.
            dataObject.put("result", 0);
            dataArray.put(dataObject);
          }
        }
      }
      // Called even when tempList is empty.
      nativeComponentManager.updateComponents(tempList);
      JSONObject resultObject = new JSONObject();
      resultObject.put("list", dataArray);
      JSONObject returnObject = new JSONObject();
      returnObject.put("result", 0);
      returnObject.put("data", resultObject);
      callJs(webView, callbackId, returnObject.toString());
    } catch (JSONException e) {
      e.printStackTrace();
      HybridLog.e(TAG, "update component failed. e = " + e);
      callJs(webView, callbackId, "{result: -1}");
    }
  }

  /**
   * The list here holds plain id strings rather than objects, and each id is removed one by one in
   * request order.
   */
  private void deleteComponents(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId) {
    try {
      JSONArray ncIdArray = jsonObject.optJSONArray("list");
      JSONArray dataArray = new JSONArray();
      if (ncIdArray != null && ncIdArray.length() > 0) {
        for (int j = 0; j < ncIdArray.length(); ++j) {
          String id = (String) ncIdArray.get(j);
          nativeComponentManager.removeComponent(id);
          JSONObject dataObject = new JSONObject();
          dataObject.put("id", id);
          // Every listed id is reported as 0; no outcome is read back from removeComponent.
          dataObject.put("result", 0);
          dataArray.put(dataObject);
        }
      }
      JSONObject resultObject = new JSONObject();
      resultObject.put("list", dataArray);
      JSONObject returnObject = new JSONObject();
      returnObject.put("result", 0);
      returnObject.put("data", resultObject);
      callJs(webView, callbackId, returnObject.toString());
    } catch (JSONException e) {
      e.printStackTrace();
      HybridLog.e(TAG, "init component failed. e = " + e);
      callJs(webView, callbackId, "{result: -1}");
    }
  }

  /**
   * An absent tabId is passed on as the empty string, since optString defaults to "".
   */
  private void switchTab(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId) {
    String tabId = jsonObject.optString("tabId");
    nativeComponentManager.switchTab(tabId);
    callJs(webView, callbackId, "{result: 0}");
  }

  /**
   * Only the flag matters; nothing from the request body is read.
   */
  private void setComponentsVisibility(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId, boolean visibility) {
    nativeComponentManager.setComponentsVisibility(visibility);
    callJs(webView, callbackId, "{result: 0}");
  }

  // 静态节点相关
  private void insertStaticComponents(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId, boolean immediately) {
    // Same parsing and reply as insertComponents, but items go to the manager's static set with no
    // tab id, and doHandleJsRequest always passes immediately as true.
    try {
      JSONArray ncListArray = jsonObject.optJSONArray("list");
      ArrayList<BaseNCData> tempList = new ArrayList();
      JSONArray dataArray = new JSONArray();
      if (ncListArray != null && ncListArray.length() > 0) {
        for (int j = 0; j < ncListArray.length(); ++j) {
          JSONObject jsonItem = (JSONObject) ncListArray.get(j);
            JSONObject aspectInfo = jsonItem.optJSONObject("aspectInfo");
            JSONObject content = jsonItem.optJSONObject("content");
          // Same filter and index rule as insertComponents: entries lacking aspectInfo or content
          // are skipped, and the rest keep their original request index in the reply.
          if (aspectInfo != null && content != null) {
            BaseNCData data = new BaseNCData(aspectInfo, content);
            tempList.add(new BaseNCData(aspectInfo, content));
            JSONObject dataObject = new JSONObject();
            dataObject.put("index", j);
            dataObject.put("id", data.getId());
            dataArray.put(dataObject);
          }
        }
      }
      nativeComponentManager.insertStaticComponents(tempList, immediately);
      JSONObject resultObject = new JSONObject();
      resultObject.put("list", dataArray);
      JSONObject returnObject = new JSONObject();
      returnObject.put("result", 0);
      returnObject.put("data", resultObject);
      callJs(webView, callbackId, returnObject.toString());
    } catch (JSONException e) {
      e.printStackTrace();
      callJs(webView, callbackId, "{result: -1}");
      HybridLog.e(TAG, "insert components failed. e = " + e);
    }
  }

  /**
   * Mirrors deleteComponents for static components: ids are strings, removed in request order,
   * each reported as result 0.
   */
  private void deleteStaticComponents(IHybridView webView, NCRecycleManager nativeComponentManager, JSONObject jsonObject, String callbackId) {
    try {
      JSONArray ncIdArray = jsonObject.optJSONArray("list");
      JSONArray dataArray = new JSONArray();
      if (ncIdArray != null && ncIdArray.length() > 0) {
        for (int j = 0; j < ncIdArray.length(); ++j) {
          String id = (String) ncIdArray.get(j);
          nativeComponentManager.removeStaticComponent(id);
          JSONObject dataObject = new JSONObject();
          dataObject.put("id", id);
          dataObject.put("result", 0);
          dataArray.put(dataObject);
        }
      }
      JSONObject resultObject = new JSONObject();
      resultObject.put("list", dataArray);
      JSONObject returnObject = new JSONObject();
      returnObject.put("result", 0);
      returnObject.put("data", resultObject);
      callJs(webView, callbackId, returnObject.toString());
    } catch (JSONException e) {
      e.printStackTrace();
      HybridLog.e(TAG, "init component failed. e = " + e);
      callJs(webView, callbackId, "{result: -1}");
    }
  }

  /**
   * Only a CustomWebView exposes a manager; any other view yields null, which doHandleJsRequest
   * turns into a -1 reply.
   */
  private NCRecycleManager getNativeComponentManager(IHybridView iWebView) {
    if (iWebView instanceof CustomWebView) {
      CustomWebView webView = (CustomWebView) iWebView;
      return webView.getNativeComponentManager(true);
    }
    return null;
  }

  /**
   * Only the first argument is read; null, empty or unparsable arguments give an empty object
   * rather than an exception, so callers never need a null check.
   */
  private JSONObject jsonArguments(String[] args) {
    try {
      return (args != null && args.length > 0) ? new JSONObject(args[0]) : new JSONObject();
    } catch (JSONException e) {
      return new JSONObject();
    }
  }

  @Override
  public String getBusinessName() {
    return BUSINESS_NAME;
  }

}
