/*
 * Backs the accompany center pages with LiveData filled from one AccomRequestManager. Each getter
 * creates its MediatorLiveData on first call and keeps it in a field; each fetch, load or request
 * method sends a request with this object as listener, and onResponse or onError route the reply
 * by request type into those fields. Many public methods are further names that delegate to the
 * same getters and fetches, so pages using different names share one stream, e.g. getBalance,
 * getBalanceLD and getTotalIncomeLiveData. Earnings requests carry an earning type in their Bundle
 * that selects which of three income LiveData gets the result. cancelRequests stops the requests
 * in flight.
 */
package com.tencent.jaltalor.presentation.viewmodels.accompany;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.core.accompany.request.AccomRequestManager;
import com.tencent.jaltalor.core.accompany.request.AccomResponseListener;
import com.tencent.jaltalor.data.model.accompany.AccompanyInfo;
import com.tencent.jaltalor.data.model.accompany.AccompanyProfile;
import com.tencent.jaltalor.data.model.accompany.AccompanySkillResult;
import com.tencent.jaltalor.data.model.accompany.AccompanyTakeState;
import com.tencent.jaltalor.data.model.accompany.CountResult;
import com.tencent.jaltalor.data.model.accompany.DetailResult;
import com.tencent.jaltalor.data.model.accompany.EarningsItem;
import com.tencent.jaltalor.data.model.accompany.EarningsResult;
import com.tencent.jaltalor.data.model.accompany.OrderListResult;
import com.tencent.jaltalor.data.model.accompany.RecordListResult;
import com.tencent.jaltalor.data.model.accompany.SkillResult;
import com.tencent.jaltalor.data.model.accompany.StatusResult;
import com.tencent.jaltalor.data.model.accompany.SummaryResult;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorSkill;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccomCenterViewModel extends AndroidViewModel implements AccomResponseListener {
    private final static String TAG = "AccomCenterViewModel";
    /**
     * Each of these stays null until its getter is first called; most onResponse cases post
     * straight to the field, so a page has to obtain the LiveData before its reply arrives.
     */
    private MediatorLiveData<Boolean> successLiveData;
    private MediatorLiveData<Long> totalIncomeLiveData;
    private MediatorLiveData<Long> incomeLiveData;
    private MediatorLiveData<Long> todayIncomeLiveData;
    private MediatorLiveData<Long> monthIncomeLiveData;
    private MediatorLiveData<SummaryResult> summaryLiveData;
    private MediatorLiveData<AccompanyProfile> historyLiveData;
    private MediatorLiveData<AccompanySkillResult> anchorListLiveData;
    private MediatorLiveData<AccompanyTakeState> resultLiveData;
    private MediatorLiveData<Boolean> flagLiveData;
    private MediatorLiveData<Boolean> refreshLiveData;
    private MediatorLiveData<Integer> countLiveData;
    private MediatorLiveData<OrderListResult> rankLiveData;
    private MediatorLiveData<DetailResult> detailLiveData;
    private MediatorLiveData<AccompanyInfo> infoLiveData;
    private MediatorLiveData<Map<Integer, Boolean>> skillStatusLiveData;
    private MediatorLiveData<Integer> hostCountLiveData;
    private MediatorLiveData<Integer> guestCountLiveData;
    private MediatorLiveData<SkillResult> skillLiveData;

    /**
     * Written into each earnings request Bundle and read back from params in onResponse to pick
     * the income LiveData.
     */
    private final static String EARNING_TYPE_KEY = "earning_type";
    /**
     * Refilled from each profile reply; getSkillIds hands out this list itself.
     */
    private List<Integer> skillIds = new ArrayList<>();

    /** The signed-in user, for the rows of the balance details. */
    public final UserProfile userInfo = AccountUtil.getUserProfile();

    /**
     * Four-digit year, two-digit month and two-digit day joined by hyphens.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns the given instance or a new untyped one; the getters assign the result back so later
     * calls return the same instance.
     */
    private MediatorLiveData ensureLiveData(MediatorLiveData mediatorLiveData) {
        return mediatorLiveData != null ? mediatorLiveData : new MediatorLiveData();
    }

    public MediatorLiveData<Boolean> getSuccessLiveData() {
        return successLiveData = ensureLiveData(successLiveData);
    }

    public MediatorLiveData<Long> getTotalIncomeLiveData() {
        return totalIncomeLiveData = ensureLiveData(totalIncomeLiveData);
    }

    /**
     * Type 1 selects todayIncomeLiveData, type 2 monthIncomeLiveData, and any other value, e.g. 0
     * or 5, the general incomeLiveData.
     */
    public MediatorLiveData<Long> getIncomeLiveData(int earningType) {
        if(earningType == 1){
            return todayIncomeLiveData = ensureLiveData(todayIncomeLiveData);
        }else if(earningType == 2){
            return monthIncomeLiveData = ensureLiveData(monthIncomeLiveData);
        }
        return incomeLiveData = ensureLiveData(incomeLiveData);
    }

    public MediatorLiveData<SummaryResult> getSummaryLiveData() {
        return summaryLiveData = ensureLiveData(summaryLiveData);
    }

    public MediatorLiveData<AccompanyTakeState> getResultLiveData() {
        return resultLiveData = ensureLiveData(resultLiveData);
    }

    public MediatorLiveData<AccompanyProfile> getHistoryLiveData() {
        return historyLiveData = ensureLiveData(historyLiveData);
    }

    public MediatorLiveData<AccompanySkillResult> getAnchorListLiveData() {
        return anchorListLiveData = ensureLiveData(anchorListLiveData);
    }

    public MediatorLiveData<Boolean> getFlagLiveData() {
        return flagLiveData = ensureLiveData(flagLiveData);
    }

    public MediatorLiveData<Boolean> getRefreshLiveData() {
        return refreshLiveData = ensureLiveData(refreshLiveData);
    }

    public MediatorLiveData<Integer> getCountLiveData() {
        return countLiveData = ensureLiveData(countLiveData);
    }
    public MediatorLiveData<OrderListResult> getRankLiveData() {
        return rankLiveData = ensureLiveData(rankLiveData);
    }

    public MediatorLiveData<DetailResult> getDetailLiveData() {
        return detailLiveData = ensureLiveData(detailLiveData);
    }

    public MediatorLiveData<AccompanyInfo> getInfoLiveData() {
        return infoLiveData = ensureLiveData(infoLiveData);
    }

    public MediatorLiveData<Map<Integer, Boolean>> getSkillStatusLiveData() {
        return skillStatusLiveData = ensureLiveData(skillStatusLiveData);
    }

    private final AccomRequestManager requestManager = new AccomRequestManager();

    public AccomCenterViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchAnchorInfo(String anchorId) {
        requestManager.requestAnchorInfo(anchorId, null, this);
    }

    public void fetchSkills(String anchorId) {
        requestManager.requestSkills(anchorId,null, this);
    }

    public void fetchEarnings(long beginTs, long endTs) {
        Bundle bundle = new Bundle();
        bundle.putLong("param_tag_begin_ts", beginTs);
        bundle.putLong("param_tag_end_ts", endTs);
        // Type 0 sends the timestamps exactly as the caller gave them, and the reply goes to the
        // general income LiveData.
        bundle.putInt(EARNING_TYPE_KEY, 0);
        requestManager.requestEarnings(bundle,this);
    }

    public void fetchTodayEarnings() {
        Bundle bundle = new Bundle();

        long beginTs = TimeUtil.getStartTime(0, -1, true);
        long endTs = System.currentTimeMillis();
        // Both ends are divided by 1000 before sending, turning the millisecond clock into
        // seconds.
        bundle.putLong("param_tag_begin_ts", beginTs/1000);
        bundle.putLong("param_tag_end_ts", endTs/1000);
        bundle.putInt(EARNING_TYPE_KEY, 1);
        requestManager.requestEarnings(bundle,this);
    }

    public void fetchTotalEarnings() {
        Bundle bundle = new Bundle();
        // Both ends are sent as 0 for this request, with type 2 steering the reply to
        // monthIncomeLiveData.
        long startTime = 0;
        long endTime = 0;
        bundle.putLong("param_tag_begin_ts", startTime);
        bundle.putLong("param_tag_end_ts", endTime);
        bundle.putInt(EARNING_TYPE_KEY, 2);

        requestManager.requestEarnings(bundle,this);
    }

    public void fetchOrders(long begin,long end,int offset,int size) {
        // An end after the server time, or before begin, is replaced by the server time; e.g.
        // begin 100, end 50, server time 200 sends end 200. begin itself is sent unchanged.
        if(end > BaseApplication.getBaseApplication().getServerTime() || end < begin){
            end = BaseApplication.getBaseApplication().getServerTime();
        }
        requestManager.requestOrders(begin,end,offset,size,null, this);
    }

    public void fetchDetail(long orderId) {
        requestManager.requestDetail(orderId,null, this);
    }

    public void fetchPage(boolean isAuth,int type,boolean isNew) {
        requestManager.requestPage(isAuth,type,isNew,null, this);
    }

    public void fetchRecord(long orderId) {
        requestManager.requestProfile(orderId,null,this);
    }

    public void fetchConfig() {
        requestManager.requestConfig(null,this);
    }

    public void fetchSkill(int skillId) {
        requestManager.requestSkill(skillId,null,this);
    }

    public void fetchStatus(String anchorId) {
        requestManager.requestStatus(anchorId,null,this);
    }

    public void fetchByType(long orderId, int status) {
        requestManager.requestByType(orderId, status,null, this);
    }

    public void fetchPageRange(int beginPage, int endPage) {
        requestManager.requestPageRange(beginPage, endPage,null, this);
    }

    public void fetchDetailByKey(String roomInfo) {
        requestManager.requestDetailByKey(roomInfo, null, this);
    }

    public MediatorLiveData<Integer> getHostCountLiveData() {
        return hostCountLiveData = ensureLiveData(hostCountLiveData);
    }

    public MediatorLiveData<Integer> getGuestCountLiveData() {
        return guestCountLiveData = ensureLiveData(guestCountLiveData);
    }

    public MediatorLiveData<SkillResult> getSkillLiveData() {
        return skillLiveData = ensureLiveData(skillLiveData);
    }

    // The names the center's pages use for the LiveData and requests above.
    public LiveData<Integer> getAnchorStatusLD() {
        return getHostCountLiveData();
    }

    public LiveData<Integer> getApproveStatusLD() {
        return getGuestCountLiveData();
    }

    public void loadApproveStatus(String empty) {
        // The argument is passed on as the anchor id; its reply fills the info, host count and
        // guest count LiveData.
        fetchAnchorInfo(empty);
    }

    public LiveData<Long> getEarnings(int earningType) {
        return getIncomeLiveData(earningType);
    }

    public LiveData<Long> getBalance() {
        return getTotalIncomeLiveData();
    }

    /**
     * Whether the signed-in user is an approved anchor (anchor status 1), from the anchor info; only a change is
     * told, as the center swaps its graph (back to its main page) on each value and the pages fetch the info again.
     */
    public LiveData<Boolean> getMasterMode() {
        return Transformations.distinctUntilChanged(Transformations.map(getInfoLiveData(), info -> info.getHostCount() == 1));
    }

    public LiveData<AccompanyInfo> getAnchorInfo() {
        return getInfoLiveData();
    }

    public LiveData<AccompanyTakeState> getTakeState() {
        return getResultLiveData();
    }

    public LiveData<Map<Integer, Boolean>> getTakeSkills() {
        return getSkillStatusLiveData();
    }

    /** The month's earnings (type 1) and the total (type 2). */
    public void refreshEarnings() {
        // These send types 1 and 2, so the replies land in getIncomeLiveData(1) and
        // getIncomeLiveData(2), which must already have been fetched.
        fetchTodayEarnings();
        fetchTotalEarnings();
    }

    public void refreshAnchorInfo() {
        // Sends an empty anchor id.
        fetchAnchorInfo("");
    }

    /** The coin balance, posted to getBalance's LiveData (made here if no page asked for it yet). */
    public void refreshAccount(String empty) {
        getTotalIncomeLiveData();
        fetchDetailByKey(empty);
    }

    public void refreshTakeState(String anchorId) {
        fetchStatus(anchorId);
    }

    public void requestTakeSkills(long anchorId) {
        // The anchor id is sent as the order id of the profile request.
        fetchRecord(anchorId);
    }

    public void setTakeOrder(boolean open, int skillId, boolean skillOpen) {
        fetchPage(open, skillId, skillOpen);
    }

    public LiveData<SkillResult> getSkillListLD() {
        return getSkillLiveData();
    }

    public void loadSkillList(int status) {
        fetchSkill(status);
    }

    public LiveData<Long> getEarningLD(int earningType) {
        return getIncomeLiveData(earningType);
    }

    public void loadEarning(long beginTs, long endTs) {
        fetchEarnings(beginTs, endTs);
    }

    public LiveData<SummaryResult> getDetailLD() {
        return getSummaryLiveData();
    }

    public void loadEarningDetail(long begin, long end, int page, int size) {
        fetchOrders(begin, end, page, size);
    }

    public LiveData<Long> getBalanceLD() {
        return getTotalIncomeLiveData();
    }

    public LiveData<Integer> getPlayerLD() {
        return getCountLiveData();
    }

    public LiveData<OrderListResult> getBuyerOrderLD() {
        return getRankLiveData();
    }

    public LiveData<OrderListResult> getBuyerOrders() {
        return getRankLiveData();
    }

    /** The coin balance and the play count. */
    public void loadBalance(String empty) {
        fetchDetailByKey(empty);
        fetchConfig();
    }

    public void loadBuyerOrders(long lastTs, int size) {
        // loadBuyerOrders and requestBuyerOrders are the same call; lastTs and size go out as the
        // order id and status of the request.
        fetchByType(lastTs, size);
    }

    public void requestBuyerOrders(long lastTs, int size) {
        fetchByType(lastTs, size);
    }

    public LiveData<DetailResult> getAcceptOrders() {
        return getDetailLiveData();
    }

    public void requestAcceptOrders(int page, int size) {
        // page and size are sent as the begin and end page of the range request.
        fetchPageRange(page, size);
    }

    public LiveData<AccompanySkillResult> getSkillList() {
        return getAnchorListLiveData();
    }

    public LiveData<AccompanyProfile> getProfile() {
        return getHistoryLiveData();
    }

    /** The signed-in anchor's skills (the profile) and the skills on offer. */
    public void requestSkillList() {
        // The history LiveData is made first because the profile reply posts to that field without
        // creating it.
        getHistoryLiveData();
        fetchSkills("");
        requestManager.requestSkillList(null, this);
    }

    @Override
    public void onResponse(int requestType, Bundle params, Object data) {
        // Routes each reply by request type and casts data to the model that type carries.
        switch (requestType) {
            case 21:
                StatusResult statusResult = (StatusResult) data;
                successLiveData.postValue(statusResult.getStatus() == 1);
                break;
            case 28:
                AccompanyProfile profile = (AccompanyProfile)data;
                historyLiveData.postValue(profile);
                updateSkillIds(profile.getSkills());
                break;
            case 32:
                AccompanyInfo accompanyInfo = (AccompanyInfo) data;
                // One reply feeds up to three LiveData, each only if its getter has already
                // created it.
                if(infoLiveData != null) {
                    infoLiveData.postValue(accompanyInfo);
                }
                if(hostCountLiveData != null) {
                    hostCountLiveData.postValue(accompanyInfo.getHostCount());
                }
                if(guestCountLiveData != null) {
                    guestCountLiveData.postValue(accompanyInfo.getGuestCount());
                }
                break;
            case 29:
                CountResult result = (CountResult) data;
                countLiveData.postValue(result.getCount());
                break;
            case 30:
                OrderListResult listResult = (OrderListResult) data;
                rankLiveData.postValue(listResult);
                break;
            case 31:
                DetailResult detailResult = (DetailResult) data;
                detailLiveData.postValue(detailResult);
                break;
            case 22:
                EarningsItem totalItem = (EarningsItem) data;
                totalIncomeLiveData.postValue(totalItem.getTotalIncome());
                totalIncomeLiveData.postValue(totalItem.getTotalIncome());
                totalIncomeLiveData.postValue(totalItem.getTotalIncome());
                break;
            case 23:
                EarningsResult earningsResult = (EarningsResult) data;
                // The earning type comes back in params; if params is null no income LiveData is
                // updated.
                if(params != null) {
                    int earningType = params.getInt(EARNING_TYPE_KEY);
                    if (earningType == 1) {
                        todayIncomeLiveData.postValue(earningsResult.getIncome());
                    } else if (earningType == 2) {
                        monthIncomeLiveData.postValue(earningsResult.getIncome());
                    } else incomeLiveData.postValue(earningsResult.getIncome());
                }
                break;
            case 24:
                SummaryResult summaryResult = (SummaryResult) data;
                summaryLiveData.postValue(summaryResult);
                break;
            case 27:
                AccompanyTakeState state = (AccompanyTakeState) data;

                // Unlike most cases, this one creates its LiveData when missing so the take state
                // is not lost.
                if(resultLiveData == null){
                    resultLiveData = new MediatorLiveData<>();
                }
                resultLiveData.postValue(state);
                break;
            case 1:
                AccompanySkillResult skillResult = (AccompanySkillResult) data;
                anchorListLiveData.postValue(skillResult);
                break;
            case 26:
                RecordListResult recordListResult = (RecordListResult) data;
                skillStatusLiveData.postValue(recordListResult.getSkillStatus());
                break;
            case 39:
                SkillResult result1 = (SkillResult) data;
                skillLiveData.postValue(result1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int requestType, Bundle params, Throwable throwable) {
        Logger.e(TAG, "requestType = " + requestType +
                " throwable = " + throwable.toString());
        // Only WnsException errors reach LiveData; all other errors are only logged.
        if (throwable instanceof WnsException) {
            WnsException wnsException = (WnsException) throwable;
            switch (requestType) {
                case 21:
                    successLiveData.postValue(false);
                    break;
                case 27:
                    // For one specific error code a take state is built and posted through the
                    // getter, so observers see a state rather than nothing.
                    if (wnsException.getErrorCode() == 430533) {
                        AccompanyTakeState state = new AccompanyTakeState(true, null,true);
                        getResultLiveData().postValue(state);
                    }
                    break;
                case 30:
                    // Posting null tells observers of the order lists that the request failed.
                    rankLiveData.postValue(null);
                    break;
                case 31:
                    detailLiveData.postValue(null);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Clears the previous ids, then copies skill_id from each skill in list order.
     */
    private void updateSkillIds(List<AccompanyAnchorSkill> skills){
        if(skillIds.size() > 0){
            skillIds.clear();
        }
        for(int i = 0;i < skills.size();i++){
            AccompanyAnchorSkill skill = skills.get(i);
            skillIds.add(skill.base_info.skill_id);
        }
    }

    public List<Integer> getSkillIds(){
        return this.skillIds;
    }

    public void cancelRequests(){
        // Stops the manager's requests; call it when the pages go away so late replies no longer
        // post.
        requestManager.cancel();
    }
}
