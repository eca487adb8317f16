/*
 * Carries three numbers under Jce tags 0 to 2, all written every time and all read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAlgoReportInfo extends JceStruct {
    /**
     * These defaults of 3, 1 and 1 also act as read fallbacks, so decoding an empty message into a
     * fresh instance leaves strategy_id 3, algo_source 1 and algo_id 1.
     */
    public long strategy_id = 3;
    public int algo_source = 1;
    public long algo_id = 1;

    public SAlgoReportInfo() {

    }

    public SAlgoReportInfo(long strategy_id, int algo_source, long algo_id) {
        this.strategy_id = strategy_id;
        this.algo_source = algo_source;
        this.algo_id = algo_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(strategy_id, 0);
        _os.write(algo_source, 1);
        _os.write(algo_id, 2);
    }

    public void readFrom(JceInputStream _is) {
        strategy_id = _is.read(strategy_id, 0, false);

        algo_source = _is.read(algo_source, 1, false);

        algo_id = _is.read(algo_id, 2, false);
    }

}
