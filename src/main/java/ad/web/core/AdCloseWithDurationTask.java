/*
 * Hides an ad view after recording in its ad type's stats how long it was shown, so the report
 * that hideAd sends includes that time.
 */
package ad.web.core;

import ad.web.core.report.AdStats;

import com.tencent.adlibrary.WebAdView;

public class AdCloseWithDurationTask extends DispatchTask<Void> {

  @Override public void execute() {
    AdStats stats = AdManager2.AdManagerHolder.instance.reporter.statsFor(manager.ad.type);
    // Seconds since ShowTask set startTime; for example, 2500 ms elapsed gives 2.5.
    stats.duration = (System.currentTimeMillis() - adView.startTime) / (double) 1000;
    stats.timed = true;
    manager.hideAd(adView);
  }

  public AdCloseWithDurationTask(WebAdManager manager, int threadMode, WebAdView adView) {
    super(threadMode);
    this.manager = manager;
    this.adView = adView;
  }

  public final WebAdView adView;
  public final WebAdManager manager;
}
