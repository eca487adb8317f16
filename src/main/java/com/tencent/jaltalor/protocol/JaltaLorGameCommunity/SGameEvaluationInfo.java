/*
 * Groups four int counters (score, and the download, evaluation and discussion totals) under JCE
 * tags 0 to 3. The package-info and promotion-item structs embed it as a nested struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameEvaluationInfo extends JceStruct {
    public int score = 0;
    public int tot_download = 0;
    public int tot_evaluate = 0;
    public int tot_discuss = 0;

    public SGameEvaluationInfo() {
    }

    public SGameEvaluationInfo(int score, int tot_download, int tot_evaluate, int tot_discuss) {
        this.score = score;
        this.tot_download = tot_download;
        this.tot_evaluate = tot_evaluate;
        this.tot_discuss = tot_discuss;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Primitives have no null case, so all four tags are written every time, even when a value
        // is 0.
        _os.write(score, 0);
        _os.write(tot_download, 1);
        _os.write(tot_evaluate, 2);
        _os.write(tot_discuss, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.score = _is.read(score, 0, false);
        this.tot_download = _is.read(tot_download, 1, false);
        this.tot_evaluate = _is.read(tot_evaluate, 2, false);
        this.tot_discuss = _is.read(tot_discuss, 3, false);
    }
}
