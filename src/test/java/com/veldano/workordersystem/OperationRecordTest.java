/*
 * Exercises the daily operation record screens: the list, its search and paging, the read-only
 * detail, and the register form with its multi-station sheets. openList enters as admin from the
 * home tile and waits for rows. stations reads the adapter's beans instead of views, so all loaded
 * rows count, including ones not on screen. search and pickStations drive the search screen and
 * the station sheet.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.bean.DutyRecordListBean;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordActivity;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordAdapter;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordDetailActivity;
import com.veldano.workordersystem.ui.DailyOperation.OperationRecordSearchActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordTest extends AppTestBase {

    /**
     * Returns only after at least one row has loaded, so callers never assert against an empty
     * first load.
     */
    private static OperationRecordActivity openList() {
        OperationRecordActivity list = tile("admin", "运行记录", OperationRecordActivity.class);
        waitFor(() -> rows(list) > 0);
        return list;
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
        // The cast depends on the list's adapter being an OperationRecordAdapter.
        for (DutyRecordListBean.DataBean.DataBeanList item : ((OperationRecordAdapter) recycler(list).getAdapter()).getData()) {
            out.add(item.getMainTainStationsStr());
        }
        return out;
    }

    /** Searches from a year back until now, for the given company ("" for any). */
    private static void search(OperationRecordActivity list, String company) {
        tap(list, R.id.toolbar_iv_search);
        OperationRecordSearchActivity search = next(list, OperationRecordSearchActivity.class);
        settle();
        if (!company.isEmpty()) {
            pick(search, R.id.search_rl_company, company);
        }
        tap(search, R.id.search_rl_start_time);
        // The first NumberPicker in the popup is read as the start year and set one lower. For
        // example, 2025 becomes 2024, which gives the year-back range the helper describes.
        confirmTime(views(popup(), NumberPicker.class).get(0).getValue() - 1);
        tap(search, R.id.toolbar_tv_search);
        returnTo(list, search);
    }

    /**
     * The first row shows an abnormal record with its station and note. The detail screen shows
     * the same fields, with both the save button and the station picker icon hidden.
     */
    @Test
    public void listsAndOpensARecord() {
        OperationRecordActivity list = openList();
        assertEquals(List.of("河西水站", "东湖水站"), stations(list));
        View row = row(recycler(list), 0);
        assertTrue(texts(row).containsAll(List.of("异常", "白沙水站", "正常", "钱主管", "白沙水站通讯中断，已通知维修")));

        row.performClick();
        OperationRecordDetailActivity detail = next(list, OperationRecordDetailActivity.class);
        View screen = root(detail);
        waitFor(() -> find(screen, "河西供水公司") != null);
        assertTrue(texts(screen).containsAll(List.of("运行记录详情", "异常", "河西水站", "白沙水站", "钱主管", "白沙水站通讯中断，已通知维修")));
        assertEquals(View.GONE, detail.findViewById(R.id.toolbar_tv_search).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.detail_iv_stations).getVisibility());
    }

    /**
     * An unfiltered search restarts at ten rows. An offline scroll to the end leaves no loading
     * footer. After a pull-to-refresh, one load-more brings the list to 28 rows, and another adds
     * none and shows the no-more footer. A company search restarts at ten rows from that company's
     * two stations only, and paging brings it to 14.
     */
    @Test
    public void searchRestartsAtPageOneAndPagingStopsAtTheEnd() {
        OperationRecordActivity list = openList();
        search(list, "");
        assertEquals(10, rows(list));
        offline(() -> recycler(list).scrollBy(0, 1000000));
        assertEquals(null, find(list.findViewById(R.id.refreshLayout), "正在加载..."));
        drag(list.findViewById(R.id.refreshLayout), 10, 700, 10, 400, 10, 100);
        settle();
        loadMore(recycler(list));
        assertEquals(28, rows(list));
        loadMore(recycler(list));
        assertEquals(28, rows(list));
        assertTrue(texts(root(list)).contains("没有更多数据了"));

        search(list, "城东供水公司");
        assertEquals(10, rows(list));
        for (String station : stations(list)) {
            assertTrue(station, station.equals("东湖水站") || station.equals("青山水站"));
        }
        loadMore(recycler(list));
        assertEquals(14, rows(list));
    }

    private static OperationRecordDetailActivity openAdd(OperationRecordActivity list) {
        tap(list, R.id.operation_iv_add);
        OperationRecordDetailActivity add = next(list, OperationRecordDetailActivity.class);
        assertTrue(texts(root(add)).containsAll(List.of("运行记录登记", "保存")));
        return add;
    }

    /**
     * settle after the pick lets the company's dependent data load before the station sheet or the
     * save button is used.
     */
    private static void pickCompany(Activity add, String company) {
        pick(add, R.id.detail_rl_company, company);
        settle();
    }

    /** Opens the station sheet of the given row, taps the given stations and confirms. */
    private static void pickStations(Activity add, int row, String... names) {
        add.findViewById(row).performClick();
        // A frame is run so the sheet is shown before popup() looks it up.
        frame();
        View sheet = popup();
        for (String name : names) {
            click(sheet, name);
        }
        click(sheet, "确定");
    }

    /**
     * After the company is switched, the offline station chosen for the first company is cleared.
     * The saved row lists several stations joined by commas, as "东湖水站,青山水站".
     */
    @Test
    public void addsARecordWithSeveralStations() {
        OperationRecordActivity list = openList();
        OperationRecordDetailActivity add = openAdd(list);
        pickCompany(add, "河西供水公司");
        pickStations(add, R.id.detail_ll_offline_stations, "河西水站");
        pickCompany(add, "城东供水公司");
        assertFalse(texts(root(add)).contains("河西水站"));
        pick(add, R.id.detail_ll_water_normal, "正常");
        pickStations(add, R.id.detail_ll_stations, "东湖水站", "青山水站");
        pickStations(add, R.id.detail_ll_offline_stations, "青山水站");
        pick(add, R.id.detail_ll_app_normal, "异常");
        type(add, R.id.detail_tv_error_description, "青山水站离线，APP闪退");
        click(root(add), "保存");
        waitForToast("保存成功");
        returnTo(list, add);
        waitFor(() -> rows(list) == 3);
        View row = row(recycler(list), 0);
        assertTrue(texts(row).toString(), texts(row).containsAll(List.of("东湖水站,青山水站", "青山水站", "正常", "异常", "管理员", "青山水站离线，APP闪退")));
    }

    /**
     * Save checks company, then water supply, then app state, and the station sheet also refuses
     * to open before a company is chosen. Reopening the sheet keeps earlier ticks, so tapping one
     * station again unticks it and leaves the other. Failed saves neither set a result nor close
     * the screen.
     */
    @Test
    public void addRefusesMissingFieldsAndSheetKeepsTicks() {
        OperationRecordActivity list = openList();
        OperationRecordDetailActivity add = openAdd(list);
        View screen = root(add);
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
