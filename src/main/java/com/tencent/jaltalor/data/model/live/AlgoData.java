/*
 * Carries the recommendation-algorithm report fields attached to an item and gives each instance a
 * trace id. Each constructor copies the strategy, source and algo ids from one of three wire types
 * and leaves zeros when given null. Only the recommend-report variants also copy resourceId and
 * algoInfo, and only the flag variant prefixes the trace id. getReportAlgoType then folds
 * algoSource and strategyId into one of four report type codes.
 */
package com.tencent.jaltalor.data.model.live;

import android.text.TextUtils;

import com.tencent.jaltalor.protocol.JaltaLorFeeds.SAlgoReportInfo;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SAlgoRecommReportInfo;

import java.io.Serializable;

public class AlgoData implements Serializable {
    /**
     * A fixed id keeps serialized instances readable across builds while the fields stay
     * compatible. Change it only when the serialized form must break.
     */
    private static final long serialVersionUID = 57L;

    private static final int REPORT_ALGO_TYPE_INTEREST = 1;

    private static final int REPORT_ALGO_TYPE_RECOMM = 2;

    private static final int REPORT_ALGO_TYPE_ALGO = 3;

    private static final int REPORT_ALGO_TYPE_ZHIDING = 4;

    public long strategyId = 0;

    public int algoSource = 0;

    public long algoId = 0;

    public String traceId = "";

    public long resourceId = 0;

    public String algoInfo = "";

    public AlgoData() {
        traceId = getTraceId("");
    }

    /**
     * A null argument keeps every id at 0 but still gets a trace id. The other single-argument
     * constructors follow the same rule.
     */
    public AlgoData(SAlgoReportInfo sAlgoReportInfo) {
        if (sAlgoReportInfo != null) {
            strategyId = sAlgoReportInfo.strategy_id;
            algoSource = sAlgoReportInfo.algo_source;
            algoId = sAlgoReportInfo.algo_id;
        }
        traceId = getTraceId("");
    }

    /**
     * The fully qualified name is needed because this type has the same simple name as the
     * imported JaltaLorFeeds SAlgoReportInfo.
     */
    public AlgoData(com.tencent.jaltalor.protocol.JaltaLorSearch.SAlgoReportInfo sAlgoReportInfo) {
        if (sAlgoReportInfo != null) {
            strategyId = sAlgoReportInfo.strategy_id;
            algoSource = sAlgoReportInfo.algo_source;
            algoId = sAlgoReportInfo.algo_id;
        }
        traceId = getTraceId("");
    }

    public AlgoData(SAlgoRecommReportInfo sAlgoReportInfo) {
        if (sAlgoReportInfo != null) {
            strategyId = sAlgoReportInfo.strategy_id;
            algoSource = sAlgoReportInfo.algo_source;
            algoId = sAlgoReportInfo.algo_id;
            resourceId = sAlgoReportInfo.resource_id;
            algoInfo = sAlgoReportInfo.algo_info;
        }
        traceId = getTraceId("");
    }

    /**
     * Same as the one-argument form, but a non-empty flag becomes the trace id's prefix. A null or
     * empty flag gives the plain form.
     */
    public AlgoData(SAlgoRecommReportInfo sAlgoReportInfo, String flag) {
        if (sAlgoReportInfo != null) {
            strategyId = sAlgoReportInfo.strategy_id;
            algoSource = sAlgoReportInfo.algo_source;
            algoId = sAlgoReportInfo.algo_id;
            resourceId = sAlgoReportInfo.resource_id;
            algoInfo = sAlgoReportInfo.algo_info;
        }
        traceId = getTraceId(flag);
    }

    /**
     * Builds flag-hash-millis and drops the flag part when it is empty: flag "feed", hash 1234 and
     * time 5000 give "feed-1234-5000". The class does not override hashCode, so this is the
     * identity hash, and two instances made in the same millisecond still usually differ.
     */
    private String getTraceId(String flag) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(flag)) {
            sb.append(flag + "-");
        }
        sb.append(hashCode() + "-").append(System.currentTimeMillis());
        return sb.toString();
    }

    public int getReportAlgoType() {
        // Source 6 maps to the algo type (3). For source 1, strategy 8 maps to interest (1) and
        // strategy 1 to pinned (4). Any other strategy falls through without a break into default,
        // so source 1 with strategy 5 gives recommend (2), as does every other source.
        switch (algoSource) {
            case 6:
                return REPORT_ALGO_TYPE_ALGO;
            case 1:
                if (strategyId == 8) {
                    return REPORT_ALGO_TYPE_INTEREST;
                } else if (strategyId == 1){ // 置顶主播
                    return REPORT_ALGO_TYPE_ZHIDING;
                }
                // 其他策略按推荐处理
            default:
                return REPORT_ALGO_TYPE_RECOMM;
        }
    }

    @Override
    public String toString() {
        return "AlgoData{" +
                "strategyId=" + strategyId +
                ", algoSource=" + algoSource +
                ", algoId=" + algoId +
                ", traceId='" + traceId + '\'' +
                ", resourceId=" + resourceId +
                ", algoInfo='" + algoInfo + '\'' +
                '}';
    }
}
