/*
 * Turns AdEvent messages carrying JSON ad commands into WebView ad overlays and runs their show,
 * timed close and hide. onEvent handles each item: a known id is hidden or shown, while a new id
 * must pass frequency, permanence and sampling checks before createAdView builds a hidden view
 * that loads its page. Views and show counts are kept by content id in webViews and showRecords,
 * and hideAd reports stats and removes the view.
 */
package ad.web.core;

import android.content.Context;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;

import com.tencent.adlibrary.AD;
import com.tencent.adlibrary.AdWebView;
import com.tencent.adlibrary.R;
import com.tencent.adlibrary.WebAdView;

import ad.web.core.report.AdStats;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebAdManager extends AdBaseTask {

  public static class ShowRecord {

    public long startTime = 0;
    public int showTimes = 0;

    public ShowRecord(long start, int times) {
      startTime = start;
      showTimes = times;
    }
  }

  /**
   * Frequency cap for an id, allowing maxShow shows per maxPeriod seconds. An unseen id is always
   * allowed, and a limit or period that is not positive resets the count and allows the show.
   */
  public final boolean shouldShow(long timestamp, int maxShow, int maxPeriod) {
    if (!this.showRecords.containsKey(timestamp)) {
      return true;
    }
    ShowRecord record = this.showRecords.get(timestamp);
    if (maxShow > 0 && maxPeriod > 0) {
      // 最大展示次数大于0，才按限频逻辑展示，否则全部可以展示
      long now = System.currentTimeMillis();
      long cost = (now - record.startTime) / 1000;
      if (record.showTimes >= maxShow && cost < maxPeriod) {
        // 统计周期内已经达到最大展示次数，不展示
        return false;
      }
      if (cost > maxPeriod) {
        // 超过统计周期，清空展示次数
        record.showTimes = 0;
      }
      // 统计周期内展示次数未达到最大次数可以展示
      if (record.showTimes >= maxShow) {
        // Reached when cost equals maxPeriod exactly, because no reset happens then. For example,
        // with freq 3/60, three shows at cost 60 are refused, while cost 61 resets the count and
        // allows the show.
        return false;
      }
    } else {
      record.showTimes = 0;
      return true;
    }
    return true;
  }

  public WebAdManager(AD ad) {
    super(Dispatcher.getInstance(), ad);
    this.subscribe(AdEvent.class);
    this.webViews = new ConcurrentHashMap<Long, WebAdView>();
    this.showRecords = new ConcurrentHashMap<Long, ShowRecord>();
  }

  /**
   * Live views by content id; onEvent adds a view after starting its page load, and hideAd removes
   * it.
   */
  public ConcurrentHashMap<Long, WebAdView> webViews;
  public ConcurrentHashMap<Long, ShowRecord> showRecords;

  public static class ShowTask extends DispatchTask<Void> {

    @Override public void execute() {
      if (!manager.showRecords.containsKey(adView.timestamp)) {
        return;
      }
      // The period start moves with every show, so shouldShow measures its period from the latest
      // show rather than the first.
      manager.showRecords.get(adView.timestamp).startTime = System.currentTimeMillis();
      AdLog.info("WebViewAD", "show ad " + adView.timestamp + " duration:" + adView.adIndex);
      adView.startTime = System.currentTimeMillis();
      AdStats stats = AdManager2.AdManagerHolder.instance.reporter.statsFor(manager.ad.type);
      // The show report carries duration -1. The close tasks overwrite it with 0 or the elapsed
      // seconds before hideAd reports again.
      stats.duration = -1;
      stats.timestamp = adView.timestamp;
      stats.suppressed = adView.suppressed;
      stats.adIndex = adView.adIndex;
      stats.showCount.incrementAndGet();
      stats.totalShowCount.incrementAndGet();
      AdReporter.ReporterHolder.instance.reportInstant();
      AdGlobals.listener.onAdLoaded(manager.ad);
      adView.setVisibility(View.VISIBLE);
    }

    public ShowTask(WebAdManager manager, int threadMode, WebAdView adView) {
      super(threadMode);
      this.manager = manager;
      this.adView = adView;
    }

    public final WebAdView adView;
    public final WebAdManager manager;
  }

  public void showAdAsync(WebAdView adView) {
    DispatchTask<Void> task = new ShowTask(this, 100, adView);
    task.tag = "WebViewAD";
    dispatcher.postTask(task, 0L);
  }

  /**
   * The message must be a JSON object whose text array holds items with display_ctrl, content and
   * action objects. A return inside the loop abandons the remaining items as well.
   */
  @Override public void onEvent(AdEvent event) {
    if (event instanceof AdEvent) {
      String text = event.message;
      try {
        JSONObject contentObj = new JSONObject(text);
        JSONArray actions = contentObj.getJSONArray("text");
        for (int k = 0; k < actions.length(); ++k) {
          JSONObject data = (JSONObject) actions.get(k);
          /**
           * TYPE_AD 展示广告
           * 1. setCanvasHeight
           * 2. setCanvasWidth
           * 3. update canvas.
           * 4. inflate adView.
           */
          JSONObject displayCtrl = data.getJSONObject("display_ctrl");
          if (displayCtrl.has("vHeight")
              && displayCtrl.has("vWidth")) {
            this.contentManager.layoutController.updateSize(displayCtrl.getInt("vWidth"),
                displayCtrl.getInt("vHeight"));
          }
          JSONObject itemContent = data.getJSONObject("content");
          JSONObject itemDisplayCtrl = displayCtrl;
          long timestamp = itemContent.getLong("id");
          String url = itemContent.getString("url");
          // The value is read only as a check: a missing start_pts_time throws JSONException and
          // fails the whole message.
          itemDisplayCtrl.getInt("start_pts_time");
          int duration = itemDisplayCtrl.getInt("duration");
          double grayRatio = 100;
          if (itemDisplayCtrl.has("gray")) {
            grayRatio = itemDisplayCtrl.getDouble("gray");
          }
          String action = data.getJSONObject("action").getString("cmd");
          int permanent = 0;
          if (itemDisplayCtrl.has("permanent")) {
            permanent = itemDisplayCtrl.getInt("permanent");
          }
          // For a known id, permanent 2 hides the view. Otherwise, an ad_show that changes adState
          // shows the view when viewState is 100 and schedules its close unless it is suppressed.
          // Every other case is skipped.
          if (this.webViews.containsKey(timestamp)) {
            WebAdView adView = this.webViews.get(timestamp);
            if (permanent == 2) {
              this.hideAd(adView);
              continue;
            }
            if (action.equals("ad_show")) {
              if (!adView.adState.equals(action)) {
                if (adView.viewState == 100) {
                  this.showAdAsync(adView);
                  if (!adView.suppressed) {
                    scheduleClose(adView, adView.adIndex);
                  }
                }
                adView.adState = action;
              }
            }
            continue;
          }
          if (action.equals("pre_load")) {
            new Random().nextInt(30);
          }
          // freq has the form max/period; for example, 3/60 means three shows per 60 seconds. A
          // value without a slash throws and lands in the Throwable handler.
          String strFreq = displayCtrl.getString("freq");
          String[] freq = strFreq.split("/");
          if (!shouldShow(timestamp, Integer.parseInt(freq[0]), Integer.parseInt(freq[1]))) {
            return;
          }
          if (permanent == 2) {
            return;
          }
          // Rolls 0 to 99999 and scales the roll to 0.000 to 99.999. For example, gray 30 keeps
          // rolls up to 30.000, about 30 percent, while gray 0 or below keeps every roll.
          int r = new Random().nextInt(100000);
          double rate = (double) r / 1000;
          if (grayRatio > 0 && rate > grayRatio) {
            return;
          }
          // The show is counted when the view is created, before it is shown, and a new id starts
          // at 1.
          if (!this.showRecords.containsKey(timestamp)) {
            this.showRecords.put(timestamp, new ShowRecord(System.currentTimeMillis(), 1));
          } else {
            ShowRecord record = this.showRecords.get(timestamp);
            record.showTimes += 1;
          }
          WebAdView adView = createAdView(displayCtrl);
          adView.timestamp = timestamp;
          adView.adIndex = duration;
          adView.adState = action;
          // Any non-zero permanent marks the view suppressed, which skips the timed close.
          adView.suppressed = permanent != 0;
          adView.viewConfig.clickMode = AdGlobals.loaded;
          adView.loadPage(url);
          this.webViews.put(timestamp, adView);
        }
      } catch (JSONException e) {
        // The error codes are 10002 for bad JSON, 10001 for an inflation failure and 10007 for
        // anything else.
        AdLog.info("WebViewAD", "parse json error");
        if (AdGlobals.listener != null) {
          AdGlobals.listener.onError(this.ad, 10002);
        }
      } catch (InflateException e) {
        AdLog.info("WebViewAD", "inflate error");
        if (AdGlobals.listener != null) {
          AdGlobals.listener.onError(this.ad, 10001);
        }
      } catch (Throwable throwable) {
        throwable.printStackTrace();
        if (AdGlobals.listener != null) {
          AdGlobals.listener.onError(this.ad, 10007);
        }
      }
    }
  }

  /**
   * Hides the view after duration seconds, first telling the listener that the ad completed; for
   * example, 15 gives a 15000 ms delay. A listener exception is caught so the hide still runs.
   */
  public void scheduleClose(WebAdView adView, int duration) {
    AdLog.info("WebViewAD", "set id:" + adView.timestamp + " close after " + duration + " s");
    DispatchTask<Void> task = new DispatchTask<Void>(100) {
      @Override public void execute() {
        if (AdGlobals.listener != null) {
          try {
            AdGlobals.listener.onAdCompleted(WebAdManager.this.ad, 0);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        hideAd(adView);
      }
    };
    task.tag = "WebViewAD";
    dispatcher.postTask(task, duration * 1000);
  }

  /**
   * Main-thread only, because it changes the view tree. The ad's stats receive this view's id,
   * suppression and duration before the report is sent and the view is dropped.
   */
  @MainThread public final void hideAd(WebAdView adView) {
    AdLog.info("WebViewAD", "id:" + adView.timestamp + " hide");
    adView.setVisibility(View.GONE);
    adView.resetWidget();
    if (this.contentManager != null) {
      this.contentManager.layoutController.contentView.removeView(adView);
    }
    AdStats stats = AdManager2.AdManagerHolder.instance.reporter.statsFor(this.ad.type);
    stats.timestamp = adView.timestamp;
    stats.suppressed = adView.suppressed;
    stats.adIndex = adView.adIndex;
    AdReporter.ReporterHolder.instance.reportInstant();
    this.webViews.remove(adView.timestamp);
  }

  /**
   * Builds a GONE ad view whose JavaScript-enabled WebView exposes the view as xadvjsapi, adds it
   * to the content view and positions it. The caller adds it to webViews.
   */
  public final WebAdView createAdView(JSONObject displayCtrl) throws JSONException {
    Context ctx = AdGlobals.contextRef.get();
    WebAdView adView = (WebAdView) LayoutInflater.from(ctx).inflate(R.layout.view_web_ad, null);
    adView.webView = (AdWebView) adView.findViewById(R.id.iv_xad_webview);
    adView.webView.getSettings().setSupportZoom(true);
    adView.webView.getSettings().setBuiltInZoomControls(true);
    adView.webView.getSettings().setJavaScriptEnabled(true);
    adView.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    adView.webView.setBackgroundColor(0);
    adView.handler = new AdChromeClient(adView);
    adView.viewConfig = new AdWebViewClient(adView);
    adView.webView.setWebViewClient(adView.viewConfig);
    adView.webView.setWebChromeClient(adView.handler);
    adView.webView.addJavascriptInterface(adView, "xadvjsapi");
    adView.timestamp = 0;
    adView.adIndex = 0;
    /* zindex 越大层级越高 */
    int zIndex = displayCtrl.getInt("zindex");
    this.contentManager.addContentView(adView);
    adView.playIndex = zIndex;
    // The new view is brought to the front if any live view has a lower zindex; otherwise it keeps
    // the order in which it was added.
    Iterator<Map.Entry<Long, WebAdView>> entries = this.webViews.entrySet().iterator();
    while (entries.hasNext()) {
      Map.Entry<Long, WebAdView> entry = entries.next();
      if (entry.getValue().playIndex < adView.playIndex) {
        adView.bringToFront();
      }
    }
    adView.adHolder = this;
    // Position and size arrive in percent and are kept as fractions; for example, position_x 25
    // becomes 0.25.
    adView.left = displayCtrl.getDouble("position_x") / 100;
    adView.top = displayCtrl.getDouble("position_y") / 100;
    adView.width = displayCtrl.getDouble("width") / 100;
    adView.height = displayCtrl.getDouble("height") / 100;
    adView.updateLayout(adView.top, adView.left, adView.width, adView.height);
    adView.setVisibility(View.GONE);
    return adView;
  }
}
