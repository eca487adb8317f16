/*
 * Drives a countdown highlight ad from stream progress events: each ProgressEvent's timestamp and
 * JSON payload run through one task chain that parses the countdown, filters by timestamp and
 * status, requests the bid, fetches the icon bitmap and then inflates the view into the container.
 * The fields adView, countdown, adStartTime, lastTimestamp and the inherited status are shared
 * between chain stages, the main-thread helpers and unload, and status values gate each step. Once
 * a view is shown, later events only refresh or end its countdown; unload cancels every task
 * tagged InnerHighlightAD and clears the state.
 */
package com.tencent.xadlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.MainThread;

import com.tencent.xadlibrary.callback.Callback;
import com.tencent.xadlibrary.openrtb.bid.model.StreamResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 高光广告控制器
 * 负责广告完整流程
 */

class HighlightAdController extends AdController {

    private HighlightAdView adView;
    /**
     * Built once in the constructor and re-run for every progress event; it and the helper tasks
     * all carry the tag InnerHighlightAD, which is how unload finds them to cancel.
     */
    private AsyncTask<Pair<Integer, String>, Pair<Integer, AdInfo>> chain; // 消息处理链
    /**
     * Stream timestamp of the event that started the bid request, or -1 while no ad is running;
     * elapsed time is measured from it.
     */
    private long adStartTime;
    /**
     * Largest timestamp accepted so far; -1 lets any first event through.
     */
    private long lastTimestamp;
    /**
     * Full countdown from the payload that started the current ad; 0 means none is held, which is
     * what lets a new positive countdown start a request.
     */
    private long countdown; // 虚拟cd

    // 初始化，处理高光创意流和准备工作
    HighlightAdController(AD ad) {
        super(TaskDispatcher.getInstance(), ad);
        adView = null;
        adStartTime = -1L;
        lastTimestamp = -1L;
        countdown = 0L;

        // Only ProgressEvent is subscribed; onEvent feeds each one into the chain.
        register(AdEvents.ProgressEvent.class);
        chain = new AsyncTask<Pair<Integer, String>, Pair<Integer, AdInfo>>();
        chain.setFunction(new Callback<Pair<Integer, String>, Pair<Integer, AdInfo>>() {
            @Override
            public Pair<Integer, AdInfo> apply(final Pair<Integer, String> pair) throws JSONException {
                // A null payload still yields a pair, so its timestamp is recorded and can refresh
                // or end a running countdown, but with a null AdInfo it never starts a request.
                if (pair.second == null) {
                    return new Pair<>(pair.first, null);
                }

                JSONObject obj = new JSONObject(pair.second);
                int category = obj.getInt("category");
                JSONObject videoInfo = obj.getJSONObject("video");
                if (category != 101) { // 非高光创意流
                    return null;
                }

                // This local countdown shadows the field, which is set only in the filter below;
                // the value arrives as a string, so a non-numeric one throws NumberFormatException
                // and a missing category or video key throws JSONException.
                int countdown = Integer.parseInt(videoInfo.getString("countdown"));
                // Reuses the controller's AdInfo when one is set, otherwise builds a fresh one for
                // this ad.
                AdInfo adInfo = getAdInfo();
                if (adInfo == null) {
                    adInfo = new AdInfo(ad);
                }
                adInfo.setCountdown(countdown);
                adInfo.setStreamId(AdConfig.userId);

                return new Pair<>(pair.first, adInfo);
            }
        }).setFilter(new Callback<Pair<Integer, AdInfo>, Boolean>() {
            @Override
            public Boolean apply(Pair<Integer, AdInfo> pair) {
                long ts = pair.first;
                // Timestamps must strictly increase; an equal or older one is dropped before any
                // state changes.
                if (lastTimestamp >= ts) { // 时间重复
                    return false;
                }

                XadLog.logInfo("InnerHighlightAD", " ts:" + ts);
                lastTimestamp = ts;
                if (countdown > 0L) { // 已经获取虚拟cd，刷流时更新
                    // Remaining time is the full countdown minus time since the start: countdown
                    // 30, adStartTime 100, ts 110 gives 20 and a refresh; ts 130 gives 0 and ends
                    // the ad.
                    int curCountdown = (int) (countdown - (lastTimestamp - adStartTime));
                    XadLog.logInfo("InnerHighlightAD", " cd:" + countdown + " curts:" + lastTimestamp + " adSts:" + adStartTime + " curCD:" + curCountdown);
                    // A result at or above the full countdown, meaning no time has elapsed since
                    // the start, is also treated as the end.
                    if (curCountdown <= 0 || curCountdown >= (int) countdown) { // 广告结束
                        releaseAdView();
                        if (status == 1 && AdConfig.listener != null) {
                            AdConfig.listener.onAdCompleted(ad, 0);
                        }
                        return false;
                    }

                    // While the view is still being built adView is null, so no refresh is posted
                    // and the filter falls through to false, which also keeps a second request
                    // from starting.
                    if (adView != null) {
                        // 刷新cd
                        updateProgress(curCountdown);
                        return false;
                    }
                } else if (pair.second != null) {
                    // 更新虚拟cd
                    countdown = pair.second.getCountdown();
                    if (countdown > 0L) {
                        // 请求广告本体
                        return status == 0;
                    }

                    // 虚拟cd无效
                    if (status == 1) {
                        releaseAdView();
                    }
                    status = 0;
                }

                return false;
            }
        }).chain(new Callback<Pair<Integer, AdInfo>, AdInfo>() {
            @Override
            public AdInfo apply(Pair<Integer, AdInfo> pair) throws JSONException {
                // Status 2 marks the request in flight; the later stages check it, so a result
                // that arrives after unload reset status to 0 is dropped.
                status = 2;
                // The triggering event's timestamp becomes the start for the elapsed-time formula
                // in the filter.
                adStartTime = pair.first;

                AdInfo adInfo = pair.second;
                // The bid call's result is cast to StreamResponse and loaded into the same AdInfo
                // the parse stage returned.
                StreamResponse response =
                        (StreamResponse) new BidRequest(adInfo).setDelay(3000).call((Void) null);

                adInfo.loadFromResponse(response);
                String s1;
                s1 = "adInfo:" + adInfo.toString();
                return adInfo;
            }
        }).setFilter(new Callback<AdInfo, Boolean>() {
            @Override
            public Boolean apply(final AdInfo param) {
                // When exposeIfNoClickUrl returns true the ad is reported failed, status becomes 3
                // and no image is fetched.
                if (AdUtils.exposeIfNoClickUrl(param.getAd(), param)) {
                    AdManager2.getInstance().reportFail(ad);
                    status = 3;
                    return false;
                }
                return true;
            }
        }).setOnError(new Callback<Exception, Void>() {
            @Override
            public Void apply(Exception e) {
                String s1;
                s1 = "req server error:" + e.getMessage();
                // Status 5 is not among the statuses isActive counts; the listener gets code 10006
                // and the result report carries the exception message.
                status = 5;
                if (AdConfig.listener != null) {
                    AdConfig.listener.onError(ad, 10006);
                }
                AdManager2.getInstance().reportResult(ad, 0, e.getMessage());
                return null;
            }
        }).chain(new Callback<AdInfo, Pair<AdInfo, Bitmap>>() {
            @Override
            public Pair<AdInfo, Bitmap> apply(AdInfo adInfo) throws JSONException {
                // Downloads the ad's image URL as a Bitmap and pairs it with the AdInfo for the
                // view stage.
                Bitmap graph = new BitmapDecoder(adInfo.getAUrl()).setDelay(2000).call((Void) null);
                return new Pair<>(adInfo, graph);
            }
        }).setOnError(new Callback<Exception, Void>() {
            @Override
            public Void apply(Exception e) {
                XadLog.logInfo("InnerHighlightAD", "req image error:" + e.getMessage());
                // An image failure also sets status 5 but reports 10003 and sends no result
                // report.
                status = 5;
                if (AdConfig.listener != null) {
                    AdConfig.listener.onError(ad, 10003);
                }
                return null;
            }
        }).setFilter(new Callback<Pair<AdInfo, Bitmap>, Boolean>() {
            @Override
            public Boolean apply(Pair<AdInfo, Bitmap> pair) {
                // The view is built only when none exists, status is still 2 and a container is
                // attached; otherwise status goes back to 0 and the chain stops.
                if (adView != null || status != 2 || container == null) {
                    XadLog.logWarning("InnerHighlightAD", "status error, adView:" + (adView == null) + " adStatus:" + status);
                    String s1;
                    s1 = "adView:" + adView + " adStatus:" + status;
                    status = 0;
                    return false;
                }
                return true;
            }
        }).chain(new Callback<Pair<AdInfo, Bitmap>, Void>() {
            @Override
            public Void apply(Pair<AdInfo, Bitmap> pair) {
                final AdInfo adInfo = pair.first;
                Context context = AdConfig.contextRef.get();
                if (context == null) {
                    return null;
                }

                // The same check runs again just before inflating, because state can change
                // between the filter and this stage.
                if (adView != null || status != 2 || container == null) {
                    XadLog.logWarning("InnerHighlightAD", "status error, adView:" + (adView == null) + " adStatus:" + status);
                    String s1;
                    s1 = "adView:" + adView + " adStatus:" + status;
                    status = 0;
                    return null;
                }

                // The view is inflated hidden and filled with icon and slogan before it is made
                // visible.
                adView = ((HighlightAdView) (LayoutInflater.from(context).inflate(R.layout.view_xad_highlight, null))).bindViews();
                adView.setVisibility(View.GONE);
                adView.setAdaptive(ad.isAdaptive());
                // Status 1 is set before the view is added, so the ad already counts as active
                // while the container decides.
                status = 1;
                XadLog.logInfo("InnerHighlightAD", "show highlight Ad cur status:" + status);
                adView.setIcon(pair.second);
                adView.setSlogan(pair.first.getText());
                adView.setVisibility(View.VISIBLE);

                // On a conflict the view is torn down and status stays 9, which isActive does not
                // count as active.
                if (!container.addAdView(adView)) {
                    // 添加失败表示广告冲突
                    XadLog.logInfo("InnerHighlightAD", "ad conflict");
                    AdManager2.getInstance().reportSkip(ad);
                    releaseAdView();
                    status = 9;
                    return null;
                }

                if (AdConfig.listener != null) {
                    AdConfig.listener.onAdLoaded(ad); // 广告准备就绪
                }

                // A swipe passes its start and end points and the view size to AdUtils.onClick,
                // then notifies the listener.
                adView.setListener(new HighlightAdView.SwipeListener() {
                    @Override
                    public void onSwipe(int startX, int startY, int endX, int endY, int width, int height) {
                        AdUtils.onClick(adInfo, startX, startY, endX, endY, width, height);
                        if (AdConfig.listener != null) {
                            AdConfig.listener.onAdClicked(ad);
                        }
                    }
                });

                // 延迟检查曝光
                new AsyncTask<Void, Void>(new Callback<Void, Void>() {
                    @Override
                    public Void apply(Void param) {
                        if (DeviceUtils.isViewShown(adView)) { // 检查广告完全露出
                            AdUtils.exposure(adInfo.getAd(), adInfo);
                        } else {
                            XadLog.logError("InnerHighlightAD", "idle ad not fully shown!");
                        }
                        return null;
                    }
                }).setMode(AsyncTask.MODE_CONCURRENT).setDelay(600L);
                return null;
            }
        }).setMode(AsyncTask.MODE_CONCURRENT).setTag("InnerHighlightAD");
    }

    @MainThread
    private void updateProgress(final int progress) {
        // The refresh runs as a tagged task and re-checks adView inside it, since releaseAdView
        // may already have cleared it.
        new AsyncTask<>(new Callback<Void, Void>() {
            @Override
            public Void apply(Void param) {
                if (adView != null) {
                    adView.updateCountdown(progress);
                }
                return null;
            }
        }).setMode(AsyncTask.MODE_CONCURRENT).setTag("InnerHighlightAD").execute();
    }

    @MainThread
    private void releaseAdView() {
        // Countdown and start time are reset at once on the calling thread, so the next event's
        // filter sees no countdown even before the view has been removed.
        countdown = 0L;
        adStartTime = -1L;
        // Teardown detaches the swipe listener before resetting and removing the view, and clears
        // adView last so a new view can be built afterwards.
        new AsyncTask<>(new Callback<Void, Void>() {
            @Override
            public Void apply(Void param) {
                if (adView != null) {
                    adView.setListener(null);
                    adView.reset();
                    adView.setVisibility(View.GONE);
                    adView.recycle();
                    if (container != null) {
                        container.removeAdView(adView);
                    }
                    adView = null;
                }
                return null;
            }
        }).setMode(AsyncTask.MODE_CONCURRENT).setTag("InnerHighlightAD").execute();
    }

    @Override
    void unload() {
        XadLog.logInfo("InnerHighlightAD" , "Highlight ad unload()");
        // super.unload clears the AdInfo and sets status 0, so stages still running fail their
        // status checks; resetting lastTimestamp to -1 lets the stream restart from any timestamp.
        super.unload();
        lastTimestamp = -1L;
        releaseAdView();
        unregisterAll();
        cancel("InnerHighlightAD"); // 取消该标签下的所有任务
    }

    @Override
    void setStatus(int status) {
        // 高光广告由刷流事件驱动
    }

    @Override
    void attachContainer(AdContainer container) {
        // Moves an existing view from the old container into the new one; with no earlier
        // container the view is not added, only the reference is stored.
        if (this.container != null && adView != null) {
            this.container.removeAdView(adView);
            container.addAdView(adView);
        }
        this.container = container;
    }

    @Override
    public void onEvent(AdEvents.Event event) {
        if (event instanceof AdEvents.ProgressEvent) {
            AdEvents.ProgressEvent e = (AdEvents.ProgressEvent) event;
            // Each progress event re-runs the whole chain from the parse stage with its timestamp
            // and payload.
            chain.executeNow(new Pair(e.timestamp, e.payload));
        }
    }
}
