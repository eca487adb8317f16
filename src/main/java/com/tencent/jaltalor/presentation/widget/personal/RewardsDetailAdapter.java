/*
 * A ViewPager adapter that builds one page per game gift group in the detail data. Each page shows
 * a title, up to four gift icons with names, and an optional background. instantiateItem inflates
 * and fills a page and adds it to the container, and destroyItem removes it. setPrimaryItem
 * records the page on screen so the activity can read it through getCurrentView. The page object
 * is the view itself, which is why isViewFromObject compares by identity.
 */
package com.tencent.jaltalor.presentation.widget.personal;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.usertask.GiftGameDetailData;
import com.tencent.jaltalor.data.model.usertask.GiftTaskDetailData;
import com.tencent.jaltalor.presentation.activity.personal.RewardsDetailActivity;

import java.util.ArrayList;

public class RewardsDetailAdapter extends PagerAdapter {

    /**
     * The constructor points this field at the list inside detailData, which must not be null
     * because getCount calls size on it.
     */
    private ArrayList<GiftGameDetailData> mDataList = new ArrayList<GiftGameDetailData>();

    private RewardsDetailActivity mActivity;

    private RelativeLayout mCurrentView;

    public RewardsDetailAdapter(RewardsDetailActivity activity, GiftTaskDetailData detailData){
        mActivity = activity;
        mDataList = detailData.gameGiftList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout layout = (RelativeLayout) View.inflate(container.getContext(), R.layout.game_gfit_item, null);
        TextView tv_title = (TextView) layout.findViewById(R.id.title);
        SimpleDraweeView giftBg = (SimpleDraweeView) layout.findViewById(R.id.gift_item_bg);
        ImageView viewBg = (ImageView) layout.findViewById(R.id.viewbg);
        SimpleDraweeView game_gift_1 = (SimpleDraweeView) layout.findViewById(R.id.gift_ico_1);
        TextView game_gift_tv_1 = (TextView) layout.findViewById(R.id.gift_text_1);
        SimpleDraweeView game_gift_2 = (SimpleDraweeView) layout.findViewById(R.id.gift_ico_2);
        TextView game_gift_tv_2 = (TextView) layout.findViewById(R.id.gift_text_2);
        SimpleDraweeView game_gift_3 = (SimpleDraweeView) layout.findViewById(R.id.gift_ico_3);
        TextView game_gift_tv_3 = (TextView) layout.findViewById(R.id.gift_text_3);
        SimpleDraweeView game_gift_4 = (SimpleDraweeView) layout.findViewById(R.id.gift_ico_4);
        TextView game_gift_tv_4 = (TextView) layout.findViewById(R.id.gift_text_4);
        // The title is the game name when details exist. Otherwise it is the app's own name for
        // one fixed appId, or the unknown-game text; appId must then be non-null.
        if (mDataList.get(position).gameDetail != null) {
            tv_title.setText(mDataList.get(position).gameDetail.name);
        }
        else {
            if (mDataList.get(position).appId.equals("YOUR_APP_ID")){
                tv_title.setText(container.getContext().getString(R.string.app_name));
            }else{
                tv_title.setText(container.getContext().getString(R.string.unkown_game));
            }
        }
        SimpleDraweeView draweeView = null;
        TextView textView = null;
        // cnt numbers the gifts: the first four fill slots 1 to 4 and are made visible, and any
        // fifth or later gift hits default and is skipped. Slots with no gift keep their layout
        // visibility.
        int cnt = 0;
        for(GiftGameDetailData.GiftTaskDetailItem item : mDataList.get(position).dataList) {
            switch (++cnt) {
                case 1:
                    draweeView = game_gift_1;
                    textView = game_gift_tv_1;
                    break;
                case 2:
                    draweeView = game_gift_2;
                    textView = game_gift_tv_2;
                    break;
                case 3:
                    draweeView = game_gift_3;
                    textView = game_gift_tv_3;
                    break;
                case 4:
                    draweeView = game_gift_4;
                    textView = game_gift_tv_4;
                    break;
                default:
                    draweeView = null;
                    textView = null;
                    break;
            }
            if (draweeView != null && textView!= null) {
                draweeView.setImageURI(Uri.parse(item.url));
                draweeView.setVisibility(View.VISIBLE);
                textView.setText(item.name);
                textView.setVisibility(View.VISIBLE);
            }
        }
        // The background image is set only when bgUrl is not empty.
        if(!Checker.isEmpty(mDataList.get(position).bgUrl)){
            giftBg.setImageURI(Uri.parse(mDataList.get(position).bgUrl));
        }
        // The selected background is applied only to page 0, and only when the activity's index is
        // 0.
        if(mActivity.getIndex() == position && position == 0) {
            viewBg.setBackground(viewBg.getResources().getDrawable(R.drawable.gift_bg_select));
        }
        // The page's position is stored as its tag.
        layout.setTag(position);
        container.addView(layout);
        return layout;
    }
	
	@Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Ignores page objects that are not RelativeLayout, which this adapter never creates.
		if (object instanceof RelativeLayout) {
			mCurrentView = (RelativeLayout) object;
		}
	}
	
    public RelativeLayout getCurrentView() {
		return mCurrentView;
	}

	@Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
