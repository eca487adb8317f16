/*
 * Runs the app under Robolectric from the main screen to an anchor's balance details and checks
 * which month, and which page, the income list request asks for. openBalanceDetails starts a
 * LoopbackWnsServer with canned replies and keeps it in the server field, which stopServer closes
 * after each test. pickMonthsBack opens the month picker and confirms a month. Before any action
 * whose request a test checks, the "get_anchor_income_list" entry is removed from server.requests,
 * so the wait that follows sees only the request that action caused. page reads the fragment the
 * navigation host shows.
 */
package com.tencent.jaltalor.presentation.activity.accompany;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.AppStartTest;
import com.tencent.jaltalor.LoopbackWnsServer;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.Screens;
import com.tencent.jaltalor.helper.util.CoinFormatUtil;
import com.tencent.jaltalor.presentation.fragment.accompany.AccomCenterBalanceDetailFragment;
import com.tencent.jaltalor.presentation.widget.pickerview.lib.WheelView;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SAnchorIncomeItem;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorIncomeDurationRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorIncomeListReq;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorIncomeListRsp;
import com.tencent.jaltalor.protocol.JaltaLorAccompany.SGetAnchorInfoRsp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The accompany center of an anchor opens the balance details from the month's earnings; a month picked there and
 * confirmed shows as the page's month and asks the server for that month's details, from its first page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccomCenterBalanceTest {

    /**
     * Assigned by openBalanceDetails in each test and closed by stopServer after it.
     */
    private LoopbackWnsServer server;

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void aMonthPickedOnTheBalanceDetailsAsksTheServerForThatMonth() throws Exception {
        // An empty response is enough here, since the test only checks the request and the shown
        // month.
        FragmentActivity center = openBalanceDetails(new SGetAnchorIncomeListRsp());
        TextView month = pickMonthsBack(center, 2);

        // The expected month is computed the way the picker counts back. Calendar.add rolls the
        // year as well, so from February two months back is December of the year before.
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.MONTH, -2);
        int year = picked.get(Calendar.YEAR);
        int monthOfYear = picked.get(Calendar.MONTH);
        // The picker's confirm removed the earlier request entry, so this wait ends only on the
        // request for the picked month.
        Screens.waitFor(() -> server.requests.containsKey("get_anchor_income_list"));
        // The string takes a 1-based month because Calendar.MONTH is zero-based.
        String pickedMonth = center.getString(R.string.accom_order_month, year, monthOfYear + 1);
        Screens.waitFor(() -> pickedMonth.equals(month.getText().toString())); // the binding shows it at the next frame
        // Moves to local midnight on the 1st. set(year, month, day, hour, minute, second) leaves
        // the milliseconds alone, so the next line clears them.
        picked.set(year, monthOfYear, 1, 0, 0, 0);
        picked.set(Calendar.MILLISECOND, 0);
        SGetAnchorIncomeListReq asked = server.request("get_anchor_income_list", new SGetAnchorIncomeListReq());
        // The request carries seconds, so the epoch milliseconds are divided by 1000.
        assertEquals(picked.getTimeInMillis() / 1000L, asked.begin_ts);
        // The end is one second before the next month starts. For a 31-day month without a clock
        // change, that is begin_ts + 31 × 86400 − 1.
        picked.add(Calendar.MONTH, 1);
        assertEquals(picked.getTimeInMillis() / 1000L - 1, asked.end_ts);
    }

    @Test
    public void aMonthPickedAfterALaterPageAsksForItsFirstPage() throws Exception {
        SGetAnchorIncomeListRsp rows = new SGetAnchorIncomeListRsp();
        rows.items = new ArrayList<>();
        for (int i = 0; i < 10; i++) { // a full page of ten, more to come
            rows.items.add(new SAnchorIncomeItem("B" + i, 0, 100, "", "Order " + i, "", 7));
        }
        FragmentActivity center = openBalanceDetails(rows);
        // The first RecyclerView under the content view is taken as the income list.
        RecyclerView list = Screens.find(center.findViewById(android.R.id.content), RecyclerView.class);
        Screens.waitFor(() -> list.getChildCount() > 0);
        // Dropping the first page's request lets the next wait see only the request caused by
        // scrolling.
        server.requests.remove("get_anchor_income_list");
        list.scrollBy(0, 100000); // to the last row: the next page is asked for
        Screens.waitFor(() -> server.requests.containsKey("get_anchor_income_list"));
        // Pages are counted from 0, so the page after the first is 1.
        assertEquals(1, server.request("get_anchor_income_list", new SGetAnchorIncomeListReq()).page_num);

        // Picking a month after a later page has loaded must restart at page 0, which the next
        // assertion checks.
        pickMonthsBack(center, 1);
        Screens.waitFor(() -> server.requests.containsKey("get_anchor_income_list"));
        assertEquals(0, server.request("get_anchor_income_list", new SGetAnchorIncomeListReq()).page_num);
    }

    /**
     * From the main screen, an anchor's center (the server says approved) shows the month's earnings, which open the
     * balance details; they ask the server for the month's income list, answered with rows.
     */
    private FragmentActivity openBalanceDetails(SGetAnchorIncomeListRsp rows) throws Exception {
        Activity main = AppStartTest.startToMain();
        SGetAnchorInfoRsp anchor = new SGetAnchorInfoRsp();
        // With an anchor status of 1, the center shows the anchor's view with the month's
        // earnings.
        anchor.anchor_status = 1;
        SGetAnchorIncomeDurationRsp income = new SGetAnchorIncomeDurationRsp();
        income.income = 4200;
        // Each reply is keyed by command name, and the calls chain on the same server.
        server = new LoopbackWnsServer().reply("get_anchor_info", anchor).reply("get_anchor_income_duration", income)
                .reply("get_anchor_income_list", rows);
        Application app = RuntimeEnvironment.getApplication();
        AppStartTest.onWifi(app);

        // start records its intent on the shadow application. buildActivity then runs that intent
        // through setup, which creates, starts and resumes the activity.
        AccomCenterActivity.start(main);
        FragmentActivity center = Robolectric.buildActivity(AccomCenterActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View content = center.findViewById(android.R.id.content);
        // The earnings are formatted the way the screen shows them, so a text search can find
        // them.
        String earnings = CoinFormatUtil.formatCoin(4200L);
        Screens.waitFor(() -> Screens.findText(content, earnings, true, View::isShown) != null);
        // Of the views showing the earnings, the tap goes to one that is shown and is either
        // clickable or not a TextView, so a plain label is skipped.
        Screens.findText(content, earnings, true, v -> v.isShown() && (!(v instanceof TextView) || v.isClickable()))
                .performClick();
        Screens.waitFor(() -> page(center) instanceof AccomCenterBalanceDetailFragment);
        // Waiting for the first list request means callers begin with it already recorded.
        Screens.waitFor(() -> server.requests.containsKey("get_anchor_income_list"));
        return center;
    }

    /** The month row opens the picker; the month so many back is picked and confirmed. Returns the month row's text. */
    private TextView pickMonthsBack(FragmentActivity center, int back) throws InterruptedException {
        View content = center.findViewById(android.R.id.content);
        Calendar now = Calendar.getInstance();
        String thisMonth = center.getString(R.string.accom_order_month, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        // The month row first shows the current month, so its label is found by that text. The tap
        // then goes to the label's parent, the row.
        Screens.waitFor(() -> Screens.findText(content, thisMonth) != null);
        TextView month = Screens.findText(content, thisMonth);
        ((View) month.getParent()).performClick();
        Screens.waitFor(() -> Screens.find(content, WheelView.class) != null);
        // Index back selects the month that many before the current one, as the first test's
        // expected timestamps confirm.
        Screens.find(content, WheelView.class).setCurrentItem(back);
        // Removing the entry before confirming means the caller's wait sees only the request
        // caused by the confirm.
        server.requests.remove("get_anchor_income_list");
        Screens.findText(content, center.getString(R.string.confirm)).performClick();
        // The returned label is the same TextView that later shows the picked month.
        return month;
    }

    /**
     * The navigation host's child fragment manager reports its primary navigation fragment, which
     * is the destination currently on screen.
     */
    private static Fragment page(FragmentActivity center) {
        return center.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
