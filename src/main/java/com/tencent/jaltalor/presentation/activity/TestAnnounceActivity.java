/*
 * Debug form that builds an announcement from text fields and hands it to the announce manager as
 * if it had been received. Tapping post reads every field, parses the numeric ones, offsets start
 * and end by the server's current time and delivers the result. Any parse error drops the
 * announcement and logs it instead.
 */
package com.tencent.jaltalor.presentation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.announce.AnnounceManager;
import com.tencent.jaltalor.component.common.data.Entity.Announce;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.databinding.ActivityTestAnnounceBinding;

public class TestAnnounceActivity extends BaseActivity implements View.OnClickListener {
    private final static String TAG = "TestAnnounceActivity";

    ActivityTestAnnounceBinding mBinding;

    /**
     * Launches this screen from any context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TestAnnounceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates through data binding with no parent, then uses the binding root as content so
        // the form views are reachable as binding fields.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_test_announce, null, false);
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView(){
        mBinding.postBtn.setOnClickListener(this);
        mBinding.searchBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.post_btn) {
            Announce data = new Announce();
            String infoStr = mBinding.infoEdit.getText().toString();
            String startTimeStr = mBinding.startTimeEdit.getText().toString();
            String endTimeStr = mBinding.endTimeEdit.getText().toString();
            String typeStr = mBinding.typeEdit.getText().toString();
            String targetStr = mBinding.targetEdit.getText().toString();
            String uidStr = mBinding.uidEdit.getText().toString();
            String minVer = mBinding.startVerEdit.getText().toString();
            String maxVer = mBinding.endVerEdit.getText().toString();
            String showStr = mBinding.showEdit.getText().toString();
            String idStr = mBinding.idEdit.getText().toString();
            try {
            // Start and end fields are offsets, not absolute times: with a server time of 5000 and
            // a start field of 60, startTime becomes 5060. updateTime uses the same base.
            long curTime = BaseApplication.getBaseApplication().getServerTime();
            data.info = infoStr;
            data.startTime = curTime + Long.parseLong(startTimeStr);
            data.endTime = curTime + Long.parseLong(endTimeStr);
            data.type = Integer.parseInt(typeStr);
            data.target = targetStr;
            data.uid = Long.parseLong(uidStr);
            data.minVer = minVer;
            data.maxVer = maxVer;
            data.show = Integer.parseInt(showStr);
            data.announceId = Long.parseLong(idStr);
            data.title = idStr;
            data.updateTime = curTime;
            // Reached only when all five numeric fields parse; an empty or non-numeric field
            // throws before this call, so nothing is delivered.
            AnnounceManager.getInstance().onReceiveAnnounce(data);
            } catch (Exception e){
                GLog.e(TAG, "post anounce error:"+ e.getMessage());
            }
        } else if (v.getId() == R.id.search_btn){

        }
    }
}
