/*
 * Builds the settings screen: a RecyclerView of fixed entries topped by an account header, wrapped
 * by a StatusBarHelper whose wrapper view is what the fragment returns. The first onCreateView
 * inflates and wires everything and stores the helper. Later calls reuse that helper, calling
 * restore and returning the same wrapper view, so the list, adapter and header binding are kept
 * when the view is recreated. onResume pushes the current account into the header model, and
 * onDestroyView releases the helper without discarding it, which sends the next onCreateView down
 * the restore path.
 */
package com.tencent.jaltalor.presentation.fragment.main;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.databinding.FragmentSettingBinding;
import com.tencent.jaltalor.databinding.SettingHeaderBinding;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.viewmodel.SettingViewModel;
import com.tencent.jaltalor.presentation.viewmodels.setting.SettingHeaderViewModel;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;
import com.tencent.jaltalor.presentation.widget.StatusBarHelper;
import com.tencent.jaltalor.presentation.widget.setting.SettingAdapter;
import com.tencent.jaltalor.presentation.widget.setting.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class SettingFragment extends Fragment {

    public static final String TAG = "SettingFragment";
    private static final int TINT_VIEW_COLOR = 0xFFCCB7DE;

    /**
     * Captured once in onCreate, before any view is built; the layout manager, the item decoration
     * and the header inflater all use it.
     */
    public Context context;
    StatusBarHelper statusBarHelper;

    private SettingHeaderViewModel headerViewModel;
    private SettingHeaderBinding headerBinding;
    private View contentView;

    private int unusedCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        // A non-null helper means the views were built on an earlier pass, so nothing is inflated
        // again and no new adapter or header model is created.
        if (statusBarHelper != null) {
            statusBarHelper.restore();
        } else {
            final FragmentSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting,
                    container, false);

            binding.setViewModel(new SettingViewModel());

            RecyclerView recycler = binding.recyclerView;
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recycler.setLayoutManager(layoutManager);
            recycler.setHasFixedSize(true);

            // Each entry pairs a display label with a key, and the order of adds is the on-screen
            // order below the header.
            List<SettingItem> datas = new ArrayList<>();
            datas.add(new SettingItem("登录", "login"));
            datas.add(new SettingItem("我的动态", "my_feed"));
            datas.add(new SettingItem("我看过的", "my_history"));
            datas.add(new SettingItem("预约直播", "reservation"));
            datas.add(new SettingItem("站内私信", "inbox"));
            datas.add(new SettingItem("系统消息", "system_message"));
            datas.add(new SettingItem("我的粉丝", "my_fans"));
            datas.add(new SettingItem("我的关注", "my_follower"));
            datas.add(new SettingItem("成为主播", "anchor"));
            datas.add(new SettingItem("设置", "setting"));
            datas.add(new SettingItem("赛事详情", "league_detail"));
            datas.add(new SettingItem("功能介绍", "changeList"));
            datas.add(new SettingItem("直播入口", "live"));
            datas.add(new SettingItem("js测试页面", "webview_test"));
            datas.add(new SettingItem("分享测试", "share"));
            datas.add(new SettingItem("QGC联赛详情页", "qgc_detail"));
            datas.add(new SettingItem("反馈入口", "feedback"));

            SettingAdapter adapter = new SettingAdapter(datas);

            adapter.setOnItemClickListener(new SettingItemClickListener(this));

            SpaceItemDecoration itemDecoration = new SpaceItemDecoration(context);
            recycler.addItemDecoration(itemDecoration);
            recycler.setAdapter(adapter);

            // Inflated against the recycler with attachToParent false, so it gets layout params
            // from the recycler but is placed only through the adapter's header below.
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_header, recycler, false);
            headerViewModel = new SettingHeaderViewModel();
            headerBinding.setViewModel(headerViewModel);

            adapter.addHeaderView(headerBinding.rootLayout);

            contentView = binding.getRoot();

            // Options passed to the StatusBarHelper constructor together with the content view;
            // TINT_VIEW_COLOR is the only color value among them.
            Bundle args = new Bundle();
            args.putBoolean("title_trans", true);
            args.putBoolean("status_trans", false);
            args.putBoolean("title_bar", false);
            args.putInt("tint_view_color", TINT_VIEW_COLOR);
            statusBarHelper = new StatusBarHelper(getActivity(), contentView, args);
        }
        // Both branches leave statusBarHelper set, so this always returns the helper's wrapper
        // rather than contentView itself.
        return statusBarHelper.getWrapperView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is refreshed on every resume while logged in. Otherwise it is reset to its
        // initial content.
        if (headerViewModel != null) {
            if (AccountUtil.isLogin()) {
                headerViewModel.update(AccountUtil.getAccount());
            } else {
                headerViewModel = new SettingHeaderViewModel();
                headerBinding.setViewModel(headerViewModel);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is kept after release, so a later onCreateView on this instance calls restore
        // on it instead of building a new screen.
        if (statusBarHelper != null) {
            statusBarHelper.release();
        }
    }
}
