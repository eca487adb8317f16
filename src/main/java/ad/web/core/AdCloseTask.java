/*
 * Hides an ad view after setting its ad type's stats to zero duration and untimed, so the report
 * that hideAd sends carries no display time.
 */
package ad.web.core;

import ad.web.core.report.AdStats;

import com.tencent.adlibrary.WebAdView;

public class AdCloseTask extends DispatchTask<Void> {

  @Override public void execute() {
    AdStats stats = AdManager2.AdManagerHolder.instance.reporter.statsFor(manager.ad.type);
    stats.duration = 0;
    stats.timed = false;
    manager.hideAd(adView);
  }

  public final WebAdManager manager;
  public final WebAdView adView;

  public AdCloseTask(WebAdManager manager, int threadMode, WebAdView adView) {
    super(threadMode);
    this.manager = manager;
    this.adView = adView;
  }
}
