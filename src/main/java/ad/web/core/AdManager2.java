/*
 * Holds the single process-wide ReportBuilder, built through the holder class with the global
 * placement id.
 */
package ad.web.core;

import ad.web.core.report.ReportBuilder;

public class AdManager2 {

  public AdManager2() {
    reporter = new ReportBuilder().withPlacementId(AdGlobals.placementId);
  }

  public ReportBuilder reporter;

  public static class AdManagerHolder {

    public static final AdManager2 instance = new AdManager2();
  }

}
