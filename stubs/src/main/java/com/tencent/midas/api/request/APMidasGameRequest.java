// Stand-in for the Midas pay SDK's APMidasGameRequest: what to buy and for whom.
package com.tencent.midas.api.request;

public class APMidasGameRequest {
    public String offerId;
    public String openId;
    public String openKey;
    public String sessionId;
    public String sessionType;
    public String zoneId;
    public String pf;
    public String pfKey;
    public String acctType;
    public String saveValue;
    public String reserv;
    public boolean isCanChange;
}
