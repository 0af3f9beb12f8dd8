/*
 * Drives the repair order list screen and the screens it opens. It checks paging, search filters,
 * the detail view with its photos, fault registration and its required fields, dispatching and
 * taking orders, and which menu actions each order status and account is offered. Fixture orders
 * are found by their description text. Some tests first save extra orders straight through
 * ApiWrapper, so the first page changes. Each test opens the list for one account through
 * orderList, moves between screens with next and returnTo, and waits on asynchronous loads with
 * waitFor or waitForToast.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportAddActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportDetailActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportDistributedActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportSearchActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepairOrderListTest extends AppTestBase {

    private static RecyclerView recycler(Activity list) {
        return list.findViewById(R.id.fault_report_recyclerview);
    }

    /**
     * Collects descriptions in adapter order, so index 0 is the top row. Tests use it to see
     * ordering, refreshes and filter results.
     */
    private static List<String> descriptions(Activity list) {
        List<String> out = new ArrayList<>();
        for (RepairOrderBean.DataBean.ListDataBean order : orders(list)) {
            out.add(order.getDescription());
        }
        return out;
    }

    private void addOrders(String... descriptions) {
        // Every order gets the first failure type the server returns for WC001. Each save must
        // report success so that later row counts stay exact.
        String failureType = ApiWrapper.GetEquipmentFailureTypes("WC001").blockingFirst().getData().get(0).getId();
        for (String description : descriptions) {
            assertTrue(ApiWrapper.RepairOrderDataSave("WC001", "S001", "", "", "", "", failureType, description).blockingFirst().getSuccess());
        }
    }

    @Test
    public void listPagesLoadsMoreAndRefreshes() {
        loginToHome("admin");
        addOrders("新增一", "新增二", "新增三");
        FaultReportActivity list = orderList("admin");
        // The first page holds ten rows and the newest order comes first, so the last of the three
        // added orders is on top.
        assertEquals(10, orders(list).size());
        assertEquals("新增三", descriptions(list).get(0));
        // A freshly saved order shows the not-dispatched status text in its row.
        assertTrue(texts(recycler(list).getChildAt(0)).contains("未派工"));

        // The scroll to the bottom runs with the network cut, and the next line checks that no
        // loading footer is left showing afterwards.
        offline(() -> recycler(list).scrollBy(0, 1000000));
        assertEquals(null, find(list.findViewById(R.id.refreshLayout), "正在加载..."));
        // Dragging upward from y 700 to 100 pulls up for the next page. With the network back, the
        // eleventh row is the oldest fixture order.
        drag(list.findViewById(R.id.refreshLayout), 10, 700, 10, 400, 10, 100);
        waitFor(() -> orders(list).size() == 11);
        assertEquals("主阀门关闭不严", descriptions(list).get(10));
        // Eleven orders make page one of ten rows and page two of one row. Another load therefore
        // finds nothing, the count stays 11 and pageIndex stays 2.
        loadMore(recycler(list));
        waitFor(() -> find(list.findViewById(R.id.refreshLayout), "没有更多数据了") != null);
        assertEquals(11, orders(list).size());
        assertEquals(2, list.pageIndex);

        // Confirming the search screen with no filters reloads from page one. The newly added
        // order then tops a list of ten again, and one more load brings in the other two.
        addOrders("新增四");
        tap(list, R.id.toolbar_iv_search);
        FaultReportSearchActivity search = next(list, FaultReportSearchActivity.class);
        tap(search, R.id.toolbar_tv_search);
        returnTo(list, search);
        waitFor(() -> descriptions(list).get(0).equals("新增四"));
        assertEquals(10, orders(list).size());
        loadMore(recycler(list));
        waitFor(() -> orders(list).size() == 12);

        addOrders("新增五");
        // Scrolling to the top and waiting a frame lets the downward drag from y 100 to 700 act as
        // pull-to-refresh, which again shows only the first ten rows.
        recycler(list).scrollToPosition(0);
        frame();
        drag(list.findViewById(R.id.refreshLayout), 10, 100, 10, 400, 10, 700);
        waitFor(() -> descriptions(list).get(0).equals("新增五"));
        assertEquals(10, orders(list).size());
    }

    @Test
    public void searchFiltersTheList() {
        FaultReportActivity list = orderList("admin");
        tap(list, R.id.toolbar_iv_search);
        FaultReportSearchActivity search = next(list, FaultReportSearchActivity.class);
        // Every filter is set at once along with a name fragment, and only one fixture order is
        // expected to match them all.
        pick(search, R.id.search_ll_company, "河西供水公司");
        pick(search, R.id.search_ll_station, "河西水站");
        pick(search, R.id.search_ll_country, "河西村");
        pick(search, R.id.search_ll_type, "阀门损坏");
        pick(search, R.id.search_ll_state, "延期审批中");
        type(search, R.id.search_tv_name, "王");
        tap(search, R.id.toolbar_tv_search);
        returnTo(list, search);
        waitFor(() -> orders(list).size() == 1);
        assertEquals("主阀门关闭不严", descriptions(list).get(0));

        tap(list, R.id.toolbar_iv_search);
        search = next(list, FaultReportSearchActivity.class);
        tap(search, R.id.search_ll_end_time);
        // Sets the first picker, the year, to one below its current value, so the end time lands
        // in last year; the next line checks that prefix. No order is expected before that date.
        confirmTime(views(popup(), NumberPicker.class).get(0).getValue() - 1);
        String endTime = text(search, R.id.search_tv_end_time);
        assertTrue(endTime, endTime.startsWith((Calendar.getInstance().get(Calendar.YEAR) - 1) + "-"));
        tap(search, R.id.toolbar_tv_search);
        returnTo(list, search);
        waitFor(() -> orders(list).isEmpty());

        tap(list, R.id.toolbar_iv_search);
        search = next(list, FaultReportSearchActivity.class);
        // Picks a station under one company, then switches company. Two orders are expected, so
        // the earlier station choice must no longer narrow the search.
        pick(search, R.id.search_ll_company, "城东供水公司");
        pick(search, R.id.search_ll_station, "东湖水站");
        pick(search, R.id.search_ll_company, "河西供水公司");
        tap(search, R.id.toolbar_tv_search);
        returnTo(list, search);
        waitFor(() -> orders(list).size() == 2);
    }

    @Test
    public void detailShowsTheOrderAndItsPhotos() {
        FaultReportActivity list = orderList("admin");
        // The code is read from the list row first, so the detail screen can be matched once its
        // own load finishes.
        String code = order(list, "入户支管破裂").getRepairOrderCode();
        row(recycler(list), "入户支管破裂").performClick();
        FaultReportDetailActivity detail = next(list, FaultReportDetailActivity.class);
        waitFor(() -> text(detail, R.id.detail_tv_code).equals(code));
        List<String> texts = texts(root(detail));
        assertTrue(texts.toString(), texts.contains("城东供水公司") && texts.contains("青山水站") && texts.contains("柳树村") && texts.contains("待审核"));
        // The log text ends each line with CRLF, and the submitted result line must be among those
        // lines.
        assertTrue(text(detail, R.id.detail_tv_log).contains("提交维修结果：更换破裂支管2米，试压正常\r\n"));
        ImageView photo = detail.findViewById(R.id.detail_iv_img1);
        // Photos load asynchronously, so the test waits for a drawable before tapping the photo to
        // open the viewer dialog.
        waitFor(() -> photo.getDrawable() != null);
        photo.performClick();
        Dialog viewer = dialog();
        assertTrue(viewer.isShowing());
        View shown = viewer.getWindow().getDecorView();
        // The viewer loads its own image, and tapping that image closes the dialog.
        waitFor(() -> !views(shown, ImageView.class).isEmpty() && views(shown, ImageView.class).get(0).getDrawable() != null);
        views(shown, ImageView.class).get(0).performClick();
        assertFalse(viewer.isShowing());
    }

    @Test
    public void registeredFaultShowsInTheList() {
        FaultReportActivity list = orderList("admin");
        tap(list, R.id.fault_report_add);
        FaultReportAddActivity add = next(list, FaultReportAddActivity.class);
        pick(add, R.id.add_ll_company, "城东供水公司");
        pick(add, R.id.add_ll_station, "青山水站");
        pick(add, R.id.add_ll_country, "柳树村");
        pick(add, R.id.add_ll_type, "电气故障");
        type(add, R.id.add_tv_error_description, "水泵控制箱冒烟");
        type(add, R.id.add_tv_caller, "刘大爷");
        type(add, R.id.add_tv_caller_phone, "13912345678");
        // confirmTime with no argument accepts the picker's current value. The resulting call time
        // must match yyyy-MM-dd HH:mm:ss.
        tap(add, R.id.add_ll_time);
        confirmTime();
        String callTime = text(add, R.id.add_tv_time);
        assertTrue(callTime, callTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        tap(add, R.id.toolbar_tv_search);
        waitForToast("保存成功");
        // After the save toast the add screen closes and the list reloads with the new order at
        // the top.
        returnTo(list, add);
        waitFor(() -> descriptions(list).get(0).equals("水泵控制箱冒烟"));
        List<String> shown = texts(row(recycler(list), "水泵控制箱冒烟"));
        // The row must show the entered station, village, type, call time and caller, plus the
        // not-dispatched status.
        assertTrue(shown.toString(), shown.contains("青山水站") && shown.contains("柳树村") && shown.contains("电气故障") && shown.contains(callTime)
                && shown.contains("刘大爷") && shown.contains("未派工"));
    }

    @Test
    public void registerRefusesMissingRequiredFields() {
        FaultReportActivity list = orderList("admin");
        tap(list, R.id.fault_report_add);
        FaultReportAddActivity add = next(list, FaultReportAddActivity.class);
        View save = add.findViewById(R.id.toolbar_tv_search);
        // Save checks fields in a fixed order: company, station, failure type, then description.
        // It reports only the first missing one, which toast reads at once.
        save.performClick();
        assertEquals("请选择供水公司", toast());
        pick(add, R.id.add_ll_company, "城东供水公司");
        save.performClick();
        assertEquals("请选择供水站", toast());
        pick(add, R.id.add_ll_station, "东湖水站");
        save.performClick();
        assertEquals("请选择故障类型", toast());
        pick(add, R.id.add_ll_type, "管道漏水");
        save.performClick();
        assertEquals("请输入故障内容", toast());
        // Changing the station clears the chosen village, and changing the company clears the
        // station. Save therefore stops at the station again and the screen stays open.
        pick(add, R.id.add_ll_country, "东湖村");
        pick(add, R.id.add_ll_station, "青山水站");
        assertEquals("", text(add, R.id.add_tv_country));
        pick(add, R.id.add_ll_company, "河西供水公司");
        save.performClick();
        assertEquals("请选择供水站", toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void dispatchToAMaintainer() {
        FaultReportActivity list = orderList("admin");
        // For an order not yet dispatched, the admin menu starts with dispatch.
        assertEquals(List.of("派发", "接单", "行程管理", "删除", "导航"), menu(list, "1号水泵异响，出水压力不足"));
        click(popup(), "派发");
        // Dispatch and take share FaultReportDistributedActivity. The toolbar title tells the two
        // modes apart, and the order code appears once loading ends.
        FaultReportDistributedActivity dispatch = next(list, FaultReportDistributedActivity.class);
        String code = order(list, "1号水泵异响，出水压力不足").getRepairOrderCode();
        waitFor(() -> text(dispatch, R.id.distributed_order_code).equals(code));
        assertEquals("报修单派发", text(dispatch, R.id.toolbar_tv_title));
        pick(dispatch, R.id.distributed_ll_name, "李师傅");
        tap(dispatch, R.id.toolbar_tv_search);
        waitForToast("派发成功");
        returnTo(list, dispatch);
        // Dispatching sets status 1, records the chosen maintainer and removes dispatch from the
        // menu.
        waitFor(() -> order(list, "1号水泵异响，出水压力不足").getRepairOrderStatus().equals("1"));
        assertEquals("李师傅", order(list, "1号水泵异响，出水压力不足").getMaintianerRealName());
        assertEquals(List.of("接单", "行程管理", "删除", "导航"), menu(list, "1号水泵异响，出水压力不足"));
    }

    @Test
    public void maintainerTakesHisOrder() {
        FaultReportActivity list = orderList("weixiu1");
        // A maintainer account gets neither dispatch nor delete in its menu.
        assertEquals(List.of("接单", "行程管理", "导航"), menu(list, "村口主管道漏水"));
        click(popup(), "接单");
        FaultReportDistributedActivity take = next(list, FaultReportDistributedActivity.class);
        waitFor(() -> text(take, R.id.distributed_tv_type).equals("管道漏水"));
        assertEquals("报修单接单", text(take, R.id.toolbar_tv_title));
        // In take mode the maintainer picker is hidden, and saving needs no choice.
        assertEquals(View.GONE, take.findViewById(R.id.distributed_ll_name).getVisibility());
        tap(take, R.id.toolbar_tv_search);
        waitForToast("接单成功");
        returnTo(list, take);
        // Taking sets status 2, after which the menu offers deferral, quoting and result
        // submission.
        waitFor(() -> order(list, "村口主管道漏水").getRepairOrderStatus().equals("2"));
        assertEquals(List.of("申请延期", "维修报价", "提交维修结果", "行程管理", "导航"), menu(list, "村口主管道漏水"));
    }

    @Test
    public void menuOffersTheStepsEachStatusAllows() {
        FaultReportActivity list = orderList("admin");
        // Each fixture order sits in a different state, so the menus differ. Only the deferring
        // order offers deferral approval, only the order awaiting review offers review, and the
        // last order offers result submission alone.
        assertEquals(List.of("申请延期", "维修报价", "提交维修结果", "行程管理", "删除", "导航"), menu(list, "配电柜跳闸无法合闸"));
        assertEquals(List.of("维修报价", "提交维修结果", "报修单审核", "行程管理", "删除", "导航"), menu(list, "入户支管破裂"));
        assertEquals(List.of("延期审批", "维修报价", "提交维修结果", "行程管理", "删除", "导航"), menu(list, "主阀门关闭不严"));
        assertEquals(List.of("提交维修结果", "行程管理", "删除", "导航"), menu(list, "水泵电机过热停机"));

        // The supervisor account may add orders, is offered only dispatch among the order steps,
        // and does not see the deferring order at all.
        FaultReportActivity directorList = orderList("zhuguan");
        assertEquals(View.VISIBLE, directorList.findViewById(R.id.fault_report_add).getVisibility());
        assertEquals(List.of("派发", "行程管理", "导航"), menu(directorList, "1号水泵异响，出水压力不足"));
        assertFalse(descriptions(directorList).contains("主阀门关闭不严"));
    }

    @Test
    public void refusedDispatchAndTakeShowTheServerMessage() {
        FaultReportActivity list = orderList("admin");
        menu(list, "1号水泵异响，出水压力不足");
        click(popup(), "派发");
        FaultReportDistributedActivity dispatch = next(list, FaultReportDistributedActivity.class);
        // Waits for the load toast so the form is filled before saving with no maintainer chosen.
        waitForToast("获取成功");
        tap(dispatch, R.id.toolbar_tv_search);
        // The refusal shows as a toast and the screen stays open.
        waitForToast("请选择维修人员");
        assertFalse(dispatch.isFinishing());

        // A second maintainer tries to take an order assigned to someone else. The message naming
        // the assigned maintainer is shown and the screen stays open.
        FaultReportActivity other = orderList("weixiu2");
        menu(other, "村口主管道漏水");
        click(popup(), "接单");
        FaultReportDistributedActivity take = next(other, FaultReportDistributedActivity.class);
        waitForToast("获取成功");
        tap(take, R.id.toolbar_tv_search);
        waitForToast("该工单已派发给张师傅");
        assertFalse(take.isFinishing());
    }
}
