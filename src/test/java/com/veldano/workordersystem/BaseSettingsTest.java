/*
 * Runs the 基础设置 tab of HomeActivity end to end: fault types, device prices, dispatch limits and
 * assessment parameters. For each one it covers validation toasts, add, detail, edit, delete and
 * search, plus paging, server refusals and a director's read-only view. open logs in and reaches a
 * list screen through the tab. saveInto submits a detail screen and hands its result back to the
 * list, and clickInRow presses a button inside one list row. Rows come from the server's seeded
 * data, so the counts asserted here are tied to that seed and to each test's own changes.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.Base_Set.Base_AssessmentActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_AssessmentDetailActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_AssessmentSearchActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_DevicePriceDetailActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_DeviceTypePriceActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_DistributeActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_DistributeDetailActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_DistributeSearchActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_FaultTypeActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_FaultTypeDetailActivity;
import com.veldano.workordersystem.ui.Base_Set.Base_FaultTypeSearchActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;

import org.junit.Test;

import java.util.List;

public class BaseSettingsTest extends AppTestBase {

    /**
     * Logs the named user in to HomeActivity and then reuses the tab-opening overload.
     */
    private static <T extends Activity> T open(String user, String tile, Class<T> type) {
        return open(loginToHome(user), tile, type);
    }

    /** Opens the tile of the 基础设置 tab. */
    private static <T extends Activity> T open(HomeActivity home, String title, Class<T> type) {
        // The tab label must be present before click can find it, so this blocks until it appears.
        waitFor(() -> find(root(home), "基础设置") != null);
        click(root(home), "基础设置");
        T screen = tile(home, title, type);
        // Lets the list screen finish its first load before the caller counts rows.
        settle();
        return screen;
    }

    /** Saves the detail screen; it must close with RESULT_OK, which the list receives. */
    private static void saveInto(Activity list, Activity detail, String message) {
        // The toolbar's search view acts as the save button on every detail screen.
        tap(detail, R.id.toolbar_tv_search);
        waitForToast(message);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        returnTo(list, detail);
    }

    private static void clickInRow(RecyclerView list, String rowText, String button) {
        // Locates the row by any of its texts and clicks the button with that label inside it. It
        // then settles so that the request and the list refresh have finished.
        click(row(list, rowText), button);
        settle();
    }

    /** A load-more with the network down must close its footer; an upward drag then asks for the same page again. */
    private void loadMoreOfflineThenAgain(Activity screen, RecyclerView rows) {
        View refresh = screen.findViewById(R.id.refreshLayout);
        // Scrolling by a huge offset reaches the end of the list and triggers a load-more while
        // the network is down.
        offline(() -> rows.scrollBy(0, 1000000));
        assertNull(find(refresh, "正在加载..."));
        // An upward drag through three points, from y 700 to 400 to 100, retries the same page
        // once the network is back.
        drag(refresh, 10, 700, 10, 400, 10, 100);
        settle();
    }

    @Test
    public void faultTypeAddDetailEditDeleteAndSearch() {
        Base_FaultTypeActivity screen = open("admin", "故障类型", Base_FaultTypeActivity.class);
        RecyclerView rows = screen.findViewById(R.id.fault_recyclerview);
        // Five fault types are seeded. The row checks company, days with the 天 suffix, bonus and
        // deduction.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "阀门损坏")).containsAll(List.of("河西供水公司", "2天", "3", "2")));

        tap(screen, R.id.fault_iv_add);
        Base_FaultTypeDetailActivity add = next(screen, Base_FaultTypeDetailActivity.class);
        settle();
        assertEquals("添加故障类型", text(add, R.id.toolbar_tv_title));
        // Saving an empty form reports the missing company first, and once the other fields are
        // filled the missing deduction is reported.
        tap(add, R.id.toolbar_tv_search);
        assertEquals("请选择供水公司", toast());
        pick(add, R.id.detail_ll_company, "河西供水公司");
        type(add, R.id.detail_tv_type, "管网爆管");
        type(add, R.id.detail_tv_time, "2");
        type(add, R.id.detail_tv_bonus, "6");
        tap(add, R.id.toolbar_tv_search);
        assertEquals("请输入维修减分", toast());
        type(add, R.id.detail_tv_deduction, "4");
        saveInto(screen, add, "保存成功");
        // The new type lifts the list from 5 to 6 rows after the list receives the saved result.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "管网爆管")).containsAll(List.of("河西供水公司", "2天", "6", "4")));

        click(row(rows, "管网爆管"), "管网爆管");
        Base_FaultTypeDetailActivity detail = next(screen, Base_FaultTypeDetailActivity.class);
        settle();
        assertEquals("故障详情", text(detail, R.id.toolbar_tv_title));
        assertEquals("河西供水公司", text(detail, R.id.detail_tv_company));
        assertEquals("2", text(detail, R.id.detail_tv_time));
        // Opening a row by its name gives the read-only detail mode, where detail_ll_bg is
        // visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_ll_bg).getVisibility());

        clickInRow(rows, "管网爆管", "编辑");
        Base_FaultTypeDetailActivity edit = next(screen, Base_FaultTypeDetailActivity.class);
        settle();
        assertEquals("管网爆管", text(edit, R.id.detail_tv_type));
        type(edit, R.id.detail_tv_time, "3");
        saveInto(screen, edit, "保存成功");
        assertTrue(texts(row(rows, "管网爆管")).contains("3天"));

        // the repair-order failure types are this table: the search lists the new type for its company
        tap(screen, R.id.toolbar_iv_search);
        Base_FaultTypeSearchActivity search = next(screen, Base_FaultTypeSearchActivity.class);
        settle();
        pick(search, R.id.search_rl_company, "河西供水公司");
        tap(search, R.id.search_ll_type);
        // The type popup lists only the types of the chosen company, in this order, and includes
        // the one just added.
        assertEquals(List.of("水泵故障", "阀门损坏", "管网爆管"), texts(popup()));
        click(popup(), "管网爆管");
        tap(search, R.id.toolbar_tv_search);
        returnTo(screen, search);
        // The search narrows the list to that single type, and deleting it below leaves 0 because
        // the filter still applies.
        assertEquals(1, rows.getAdapter().getItemCount());

        clickInRow(rows, "管网爆管", "删除");
        assertEquals("删除成功", toast());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void devicePriceAddDetailEditDelete() {
        Base_DeviceTypePriceActivity screen = open("admin", "设备价格", Base_DeviceTypePriceActivity.class);
        RecyclerView rows = screen.findViewById(R.id.device_recyclerview);
        // Four device prices are seeded, and the price is shown with the 元 suffix.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "离心水泵")).containsAll(List.of("ISG50-160", "格兰富", "2800元")));

        tap(screen, R.id.device_iv_add);
        Base_DevicePriceDetailActivity add = next(screen, Base_DevicePriceDetailActivity.class);
        // An empty form reports the missing name first. After name, model and brand are entered,
        // the missing price is reported.
        tap(add, R.id.toolbar_tv_search);
        assertEquals("请输入设备名称", toast());
        type(add, R.id.detail_tv_device_name, "压力表");
        type(add, R.id.detail_tv_device_model, "Y-100");
        type(add, R.id.detail_tv_brand, "红旗");
        tap(add, R.id.toolbar_tv_search);
        assertEquals("请输入设备单价", toast());
        type(add, R.id.detail_tv_price, "45.5");
        saveInto(screen, add, "保存成功");
        assertTrue(texts(row(rows, "压力表")).containsAll(List.of("Y-100", "红旗", "45.5元")));

        click(row(rows, "压力表"), "压力表");
        Base_DevicePriceDetailActivity detail = next(screen, Base_DevicePriceDetailActivity.class);
        settle();
        assertEquals("设备详情", text(detail, R.id.toolbar_tv_title));
        assertEquals("45.5", text(detail, R.id.detail_tv_price));

        clickInRow(rows, "压力表", "编辑");
        Base_DevicePriceDetailActivity edit = next(screen, Base_DevicePriceDetailActivity.class);
        settle();
        assertEquals("红旗", text(edit, R.id.detail_tv_brand));
        type(edit, R.id.detail_tv_price, "50");
        saveInto(screen, edit, "保存成功");
        assertTrue(texts(row(rows, "压力表")).contains("50元"));

        clickInRow(rows, "压力表", "删除");
        assertEquals("删除成功", toast());
        assertNull(row(rows, "压力表"));
        // Deleting the added device returns the list to its four seeded rows.
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    @Test
    public void dispatchLimitDeleteAddDetailEditAndSearch() {
        Base_DistributeActivity screen = open("admin", "派工设置", Base_DistributeActivity.class);
        RecyclerView rows = screen.findViewById(R.id.distribute_recyclerview);
        // Two dispatch limits are seeded. The 城东 one is deleted first so that it can be added
        // again without a duplicate.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "城东供水公司")).containsAll(List.of("管理员", "1天")));

        clickInRow(rows, "城东供水公司", "删除");
        assertEquals("删除成功", toast());
        assertNull(row(rows, "城东供水公司"));

        tap(screen, R.id.distribute_iv_add);
        Base_DistributeDetailActivity add = next(screen, Base_DistributeDetailActivity.class);
        settle();
        assertEquals("添加工单派发", text(add, R.id.toolbar_tv_title));
        tap(add, R.id.toolbar_tv_search);
        assertEquals("请选择供水公司", toast());
        pick(add, R.id.detail_ll_company, "城东供水公司");
        type(add, R.id.detail_tv_repair, "2");
        tap(add, R.id.toolbar_tv_search);
        // With the repair days filled in, the next required field reported is the review time.
        assertEquals("请输入审核时间", toast());
        type(add, R.id.detail_tv_review, "3");
        saveInto(screen, add, "保存成功");
        assertTrue(texts(row(rows, "城东供水公司")).contains("2天"));

        click(row(rows, "城东供水公司"), "城东供水公司");
        Base_DistributeDetailActivity detail = next(screen, Base_DistributeDetailActivity.class);
        settle();
        assertEquals("工单派发详情", text(detail, R.id.toolbar_tv_title));
        assertEquals("3", text(detail, R.id.detail_tv_review));

        clickInRow(rows, "城东供水公司", "编辑");
        Base_DistributeDetailActivity edit = next(screen, Base_DistributeDetailActivity.class);
        settle();
        assertEquals("城东供水公司", text(edit, R.id.detail_tv_company));
        type(edit, R.id.detail_tv_repair, "4");
        saveInto(screen, edit, "保存成功");
        assertTrue(texts(row(rows, "城东供水公司")).contains("4天"));

        tap(screen, R.id.toolbar_iv_search);
        Base_DistributeSearchActivity search = next(screen, Base_DistributeSearchActivity.class);
        settle();
        pick(search, R.id.search_rl_company, "河西供水公司");
        tap(search, R.id.toolbar_tv_search);
        returnTo(screen, search);
        // Searching by the other company leaves one row, and none of it belongs to 城东.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNull(row(rows, "城东供水公司"));
    }

    @Test
    public void assessmentParamDeleteAddDetailEditAndSearch() {
        Base_AssessmentActivity screen = open("admin", "考核参数", Base_AssessmentActivity.class);
        RecyclerView rows = screen.findViewById(R.id.base_assessment_recyclerview);
        assertEquals(4, rows.getAdapter().getItemCount());

        tap(screen, R.id.toolbar_iv_search);
        Base_AssessmentSearchActivity search = next(screen, Base_AssessmentSearchActivity.class);
        settle();
        pick(search, R.id.search_rl_company, "河西供水公司");
        tap(search, R.id.toolbar_tv_search);
        returnTo(screen, search);
        // Filtering by company cuts the four seeded rows to two. One of them, 主管, is deleted and
        // then added again with new values.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "主管")).containsAll(List.of("河西供水公司", "1")));

        clickInRow(rows, "主管", "删除");
        assertEquals("删除成功", toast());
        assertEquals(1, rows.getAdapter().getItemCount());

        tap(screen, R.id.base_assessment_iv_add);
        Base_AssessmentDetailActivity add = next(screen, Base_AssessmentDetailActivity.class);
        settle();
        assertEquals("添加考核管理", text(add, R.id.toolbar_tv_title));
        pick(add, R.id.detail_ll_company, "河西供水公司");
        type(add, R.id.detail_tv_bonus, "3");
        type(add, R.id.detail_tv_deduction, "2");
        tap(add, R.id.toolbar_tv_search);
        // Company, bonus and deduction are all set, so the only missing field left is the person
        // type.
        assertEquals("请选择人员类型", toast());
        pick(add, R.id.detail_person_type_name, "主管");
        saveInto(screen, add, "保存成功");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(texts(row(rows, "主管")).containsAll(List.of("河西供水公司", "3", "2")));

        click(row(rows, "主管"), "主管");
        Base_AssessmentDetailActivity detail = next(screen, Base_AssessmentDetailActivity.class);
        settle();
        assertEquals("考核管理详情", text(detail, R.id.toolbar_tv_title));
        assertEquals("主管", text(detail, R.id.detail_person_type));

        clickInRow(rows, "主管", "编辑");
        Base_AssessmentDetailActivity edit = next(screen, Base_AssessmentDetailActivity.class);
        settle();
        assertEquals("3", text(edit, R.id.detail_tv_bonus));
        type(edit, R.id.detail_tv_bonus, "5");
        saveInto(screen, edit, "保存成功");
        assertTrue(texts(row(rows, "主管")).contains("5"));
    }

    @Test
    public void faultTypeAndDevicePriceListsPageByTen() {
        HomeActivity home = loginToHome("admin");
        // Seven extra rows of each kind are added. Fault types go from 5 to 12 and devices from 4
        // to 11, which is more than one page of 10.
        for (int i = 0; i < 7; i++) {
            ApiWrapper.FailureTypeSave("0", "WC002", "类型" + i, "1", "1", "1", "").blockingFirst();
            ApiWrapper.DevicePriceSave("0", "设备" + i, "M" + i, "B", "1").blockingFirst();
        }
        Base_FaultTypeActivity faults = open(home, "故障类型", Base_FaultTypeActivity.class);
        RecyclerView faultRows = faults.findViewById(R.id.fault_recyclerview);
        // The first page holds 10 rows. After the offline load-more and the retry, all 12 are
        // shown.
        assertEquals(10, faultRows.getAdapter().getItemCount());
        loadMoreOfflineThenAgain(faults, faultRows);
        assertEquals(12, faultRows.getAdapter().getItemCount());
        // A further load-more finds nothing new, so the count stays at 12 and the footer shows its
        // no-more-data text.
        loadMore(faultRows);
        assertEquals(12, faultRows.getAdapter().getItemCount());
        assertTrue(texts(root(faults)).contains("没有更多数据了"));

        Base_DeviceTypePriceActivity devices = open(home, "设备价格", Base_DeviceTypePriceActivity.class);
        RecyclerView deviceRows = devices.findViewById(R.id.device_recyclerview);
        assertEquals(10, deviceRows.getAdapter().getItemCount());
        loadMoreOfflineThenAgain(devices, deviceRows);
        // Devices fill one page of 10, and the retry adds the single remaining row for 11.
        assertEquals(11, deviceRows.getAdapter().getItemCount());
    }

    @Test
    public void serverRefusalsAreToasted() {
        HomeActivity home = loginToHome("admin");
        // The one extra type gives 6 rows, and that count must survive the refused delete below.
        ApiWrapper.FailureTypeSave("0", "WC002", "水质异常", "1", "1", "1", "").blockingFirst();
        Base_FaultTypeActivity faults = open(home, "故障类型", Base_FaultTypeActivity.class);
        RecyclerView rows = faults.findViewById(R.id.fault_recyclerview);
        // 电气故障 is used by a work order, so the server refuses the delete. The toast shows its
        // reason and the row stays.
        clickInRow(rows, "电气故障", "删除");
        assertEquals("该故障类型已被工单使用，不能删除", toast());
        assertEquals(6, rows.getAdapter().getItemCount());

        // Edit is clicked before the row is deleted, and the edit screen is taken with next only
        // afterwards. Its load therefore runs against a removed record and must show the not-found
        // toast with an empty type field.
        clickInRow(rows, "水质异常", "编辑");
        clickInRow(rows, "水质异常", "删除");
        assertEquals("删除成功", toast());
        Base_FaultTypeDetailActivity gone = next(faults, Base_FaultTypeDetailActivity.class);
        waitForToast("故障类型不存在");
        assertEquals("", text(gone, R.id.detail_tv_type));

        Base_DistributeActivity limits = open(home, "派工设置", Base_DistributeActivity.class);
        tap(limits, R.id.distribute_iv_add);
        Base_DistributeDetailActivity add = next(limits, Base_DistributeDetailActivity.class);
        settle();
        // 河西 already has a dispatch setting, so the server refuses this one and the add screen
        // must stay open.
        pick(add, R.id.detail_ll_company, "河西供水公司");
        type(add, R.id.detail_tv_repair, "1");
        type(add, R.id.detail_tv_review, "1");
        tap(add, R.id.toolbar_tv_search);
        waitForToast("该供水公司已存在派工设置");
        assertFalse(add.isFinishing());
    }

    @Test
    public void directorSeesOwnCompanyWithoutEditButtons() {
        // zhuguan sees only the three types of their own company, with no edit or delete buttons
        // and the add icon gone.
        Base_FaultTypeActivity screen = open("zhuguan", "故障类型", Base_FaultTypeActivity.class);
        RecyclerView rows = screen.findViewById(R.id.fault_recyclerview);
        assertEquals(3, rows.getAdapter().getItemCount());
        List<String> shown = texts(root(screen));
        assertFalse(shown.contains("河西供水公司"));
        assertFalse(shown.contains("编辑") || shown.contains("删除"));
        assertEquals(View.GONE, screen.findViewById(R.id.fault_iv_add).getVisibility());
    }
}
