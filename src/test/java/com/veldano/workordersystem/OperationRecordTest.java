package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.bean.DutyRecordListBean;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordActivity;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordAdapter;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordDetailActivity;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordSearchActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class OperationRecordTest extends AppTestBase {

    private static OperationRecordActivity openList() {
        HomeActivity home = StartAndLoginTest.loginToHome("admin");
        waitFor(() -> find(home.getWindow().getDecorView(), "运行记录") != null);
        click(home.getWindow().getDecorView(), "运行记录");
        OperationRecordActivity list = next(home, OperationRecordActivity.class);
        waitFor(() -> rows(list) > 0);
        return list;
    }

    /** Lets the pending frame lay out the views (list rows appear on it). */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View row(Activity list, int position) {
        recycler(list).scrollToPosition(position);
        frame();
        return recycler(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView recycler(Activity list) {
        return list.findViewById(R.id.operation_recyclerview);
    }

    private static int rows(Activity list) {
        return recycler(list).getAdapter().getItemCount();
    }

    /** The maintained stations of every loaded row. */
    private static List<String> stations(Activity list) {
        List<String> out = new ArrayList<>();
        for (DutyRecordListBean.DataBean.DataBeanList item : ((OperationRecordAdapter) recycler(list).getAdapter()).getData()) {
            out.add(item.getMainTainStationsStr());
        }
        return out;
    }

    private static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Searches from a year back until now, for the given company ("" for any). */
    private static void search(OperationRecordActivity list, String company) {
        list.findViewById(R.id.toolbar_iv_search).performClick();
        OperationRecordSearchActivity search = next(list, OperationRecordSearchActivity.class);
        waitFor(() -> !dialog().isShowing());
        if (!company.isEmpty()) {
            search.findViewById(R.id.search_rl_company).performClick();
            click(dialog().getWindow().getDecorView(), company);
        }
        search.findViewById(R.id.search_rl_start_time).performClick();
        NumberPicker year = findPicker(dialog().getWindow().getDecorView());
        year.setValue(year.getValue() - 1);
        click(dialog().getWindow().getDecorView(), "确定");
        search.findViewById(R.id.toolbar_tv_search).performClick();
        returnResult(search, list);
        waitFor(() -> !dialog().isShowing());
    }

    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void loadMore(Activity list) {
        recycler(list).scrollBy(0, 100000);
        waitFor(() -> !dialog().isShowing());
    }

    @Test
    public void listsPagesSearchesAndOpensARecord() {
        OperationRecordActivity list = openList();
        assertEquals(List.of("河西水站", "东湖水站"), stations(list));
        View row = row(list, 0);
        assertTrue(texts(row).containsAll(List.of("异常", "白沙水站", "正常", "钱主管", "白沙水站通讯中断，已通知维修")));

        search(list, "");
        assertEquals(10, rows(list));
        row(list, 0).performClick();
        OperationRecordDetailActivity detail = next(list, OperationRecordDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> find(screen, "河西供水公司") != null);
        assertTrue(texts(screen).containsAll(List.of("运行记录详情", "异常", "河西水站", "白沙水站", "钱主管", "白沙水站通讯中断，已通知维修")));
        assertEquals(View.GONE, detail.findViewById(R.id.toolbar_tv_search).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_iv_stations).getVisibility());
    }

    @Test
    public void searchRestartsAtPageOneAndPagingStopsAtTheEnd() {
        OperationRecordActivity list = openList();
        search(list, "");
        loadMore(list);
        loadMore(list);
        assertEquals(28, rows(list));
        loadMore(list);
        assertEquals(28, rows(list));
        assertTrue(texts(list.getWindow().getDecorView()).contains("没有更多数据了"));

        search(list, "城东供水公司");
        assertEquals(10, rows(list));
        for (String station : stations(list)) {
            assertTrue(station, station.equals("东湖水站") || station.equals("青山水站"));
        }
        loadMore(list);
        assertEquals(14, rows(list));
    }

    private static OperationRecordDetailActivity openAdd(OperationRecordActivity list) {
        list.findViewById(R.id.operation_iv_add).performClick();
        OperationRecordDetailActivity add = next(list, OperationRecordDetailActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).containsAll(List.of("运行记录登记", "保存")));
        return add;
    }

    private static void pick(Activity screen, int row, String text) {
        screen.findViewById(row).performClick();
        waitFor(() -> dialog().isShowing() && find(dialog().getWindow().getDecorView(), text) != null);
        click(dialog().getWindow().getDecorView(), text);
    }

    private static void pickCompany(Activity add, String company) {
        pick(add, R.id.detail_rl_company, company);
        waitFor(() -> !dialog().isShowing());
    }

    /** Opens the station sheet of the given row, taps the given stations and confirms. */
    private static void pickStations(Activity add, int row, String... names) {
        add.findViewById(row).performClick();
        frame();
        View sheet = dialog().getWindow().getDecorView();
        for (String name : names) {
            click(sheet, name);
        }
        click(sheet, "确定");
    }

    @Test
    public void addsARecordWithSeveralStations() {
        OperationRecordActivity list = openList();
        OperationRecordDetailActivity add = openAdd(list);
        pickCompany(add, "城东供水公司");
        pick(add, R.id.detail_ll_water_normal, "正常");
        pickStations(add, R.id.detail_ll_stations, "东湖水站", "青山水站");
        pickStations(add, R.id.detail_ll_offline_stations, "青山水站");
        pick(add, R.id.detail_ll_app_normal, "异常");
        ((EditText) add.findViewById(R.id.detail_tv_error_description)).setText("青山水站离线，APP闪退");
        click(add.getWindow().getDecorView(), "保存");
        waitForToast("保存成功");
        returnResult(add, list);
        waitFor(() -> rows(list) == 3);
        View row = row(list, 0);
        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("东湖水站,青山水站", "青山水站", "正常", "异常", "管理员", "青山水站离线，APP闪退")));
    }

    @Test
    public void addRefusesMissingFieldsAndSheetKeepsTicks() {
        OperationRecordActivity list = openList();
        OperationRecordDetailActivity add = openAdd(list);
        View screen = add.getWindow().getDecorView();
        click(screen, "保存");
        assertEquals("请选择供水公司", toast());
        add.findViewById(R.id.detail_ll_stations).performClick();
        assertEquals("请选择供水公司", toast());

        pickCompany(add, "河西供水公司");
        click(screen, "保存");
        assertEquals("请选择是否正常供水", toast());
        pick(add, R.id.detail_ll_water_normal, "异常");
        click(screen, "保存");
        assertEquals("请选择手机APP是否正常", toast());

        pickStations(add, R.id.detail_ll_stations, "河西水站", "白沙水站");
        assertTrue(texts(screen).contains("河西水站,白沙水站"));
        pickStations(add, R.id.detail_ll_stations, "河西水站");
        assertTrue(texts(screen).contains("白沙水站"));
        assertTrue(shadowOf(add).getResultIntent() == null && !add.isFinishing());
    }
}
