/*
 * Integer codes for pre-download report types, from BEGIN at 0 to END at 4, with START, STOP and
 * SUCCESS taking 1 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorPreDownload;

import java.io.Serializable;

public final class EPreDownloadReportType
  implements Serializable
{
  public static final int _EM_PRE_DOWNLOAD_REPORT_TYPE_BEGIN = 0;
  public static final int _EM_PRE_DOWNLOAD_REPORT_TYPE_END = 4;
  public static final int _EM_PRE_DOWNLOAD_REPORT_TYPE_START = 1;
  public static final int _EM_PRE_DOWNLOAD_REPORT_TYPE_STOP = 2;
  public static final int _EM_PRE_DOWNLOAD_REPORT_TYPE_SUCCESS = 3;
}
