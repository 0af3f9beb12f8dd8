package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportAdapter;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportAddActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportDetailActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportDistributedActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportSearchActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepairOrderListTest extends AppTestBase {

    private FaultReportActivity openList(String user) {
        HomeActivity home = StartAndLoginTest.loginToHome(user);
        waitFor(() -> find(home.getWindow().getDecorView(), "报修单") != null);
        click(home.getWindow().getDecorView(), "报修单");
        FaultReportActivity list = next(home, FaultReportActivity.class);
        waitFor(() -> !orders(list).isEmpty());
        return list;
    }

    private static RecyclerView recycler(Activity list) {
        return list.findViewById(R.id.fault_report_recyclerview);
    }

    private static List<RepairOrderBean.DataBean.ListDataBean> orders(Activity list) {
        return ((FaultReportAdapter) recycler(list).getAdapter()).getData();
    }

    private static List<String> descriptions(Activity list) {
        List<String> out = new ArrayList<>();
        for (RepairOrderBean.DataBean.ListDataBean order : orders(list)) {
            out.add(order.getDescription());
        }
        return out;
    }

    private static RepairOrderBean.DataBean.ListDataBean order(Activity list, String description) {
        return orders(list).get(descriptions(list).indexOf(description));
    }

    /** The row view of the order with this description, scrolled into view. */
    private static View row(Activity list, String description) {
        int position = descriptions(list).indexOf(description);
        assertTrue(description, position >= 0);
        recycler(list).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the row's 更多 menu and returns its items. */
    private static List<String> menu(Activity list, String description) {
        row(list, description).findViewById(R.id.fault_report_tv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return texts(popup());
    }

    private static View popup() {
        return dialog().getWindow().getDecorView();
    }

    /** Taps a picker row and then the item of the bottom list the server's answer fills. */
    private static void pick(Activity screen, int rowId, String item) {
        screen.findViewById(rowId).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing() && find(popup(), item) != null);
        click(popup(), item);
    }

    /** Hands the finished child's result back to the screen that started it for a result. */
    private static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private void addOrders(String... descriptions) {
        String failureType = ApiWrapper.GetEquipmentFailureTypes("WC001").blockingFirst().getData().get(0).getId();
        for (String description : descriptions) {
            assertTrue(ApiWrapper.RepairOrderDataSave("WC001", "S001", "", "", "", "", failureType, description).blockingFirst().getSuccess());
        }
    }

    private static void scrollToEnd(Activity list) {
        recycler(list).scrollBy(0, 1000000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 10, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 150, MotionEvent.ACTION_UP, 10, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listPagesLoadsMoreAndRefreshes() {
        StartAndLoginTest.loginToHome("admin");
        addOrders("新增一", "新增二", "新增三");
        FaultReportActivity list = openList("admin");
        assertEquals(10, orders(list).size());
        assertEquals("新增三", descriptions(list).get(0));
        assertTrue(texts(recycler(list).getChildAt(0)).contains("未派工"));

        scrollToEnd(list);
        waitFor(() -> orders(list).size() == 11);
        assertEquals("主阀门关闭不严", descriptions(list).get(10));
        scrollToEnd(list);
        waitFor(() -> find(list.findViewById(R.id.refreshLayout), "没有更多数据了") != null);
        assertEquals(11, orders(list).size());
        assertEquals(2, list.pageIndex);

        addOrders("新增四");
        list.findViewById(R.id.toolbar_iv_search).performClick();
        FaultReportSearchActivity search = next(list, FaultReportSearchActivity.class);
        search.findViewById(R.id.toolbar_tv_search).performClick();
        returnResult(list, search);
        waitFor(() -> descriptions(list).get(0).equals("新增四"));
        assertEquals(10, orders(list).size());
        scrollToEnd(list);
        waitFor(() -> orders(list).size() == 12);

        addOrders("新增五");
        recycler(list).scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(list.findViewById(R.id.refreshLayout), 100, 700);
        waitFor(() -> descriptions(list).get(0).equals("新增五"));
        assertEquals(10, orders(list).size());
    }

    @Test
    public void searchFiltersTheList() {
        FaultReportActivity list = openList("admin");
        list.findViewById(R.id.toolbar_iv_search).performClick();
        FaultReportSearchActivity search = next(list, FaultReportSearchActivity.class);
        pick(search, R.id.search_ll_company, "河西供水公司");
        pick(search, R.id.search_ll_station, "河西水站");
        pick(search, R.id.search_ll_country, "河西村");
        pick(search, R.id.search_ll_type, "阀门损坏");
        pick(search, R.id.search_ll_state, "延期审批中");
        ((EditText) search.findViewById(R.id.search_tv_name)).setText("王");
        search.findViewById(R.id.toolbar_tv_search).performClick();
        returnResult(list, search);
        waitFor(() -> orders(list).size() == 1);
        assertEquals("主阀门关闭不严", descriptions(list).get(0));

        list.findViewById(R.id.toolbar_iv_search).performClick();
        search = next(list, FaultReportSearchActivity.class);
        search.findViewById(R.id.search_ll_end_time).performClick();
        NumberPicker year = views(popup(), NumberPicker.class).get(0);
        year.setValue(year.getValue() - 1);
        click(popup(), "确定");
        String endTime = ((TextView) search.findViewById(R.id.search_tv_end_time)).getText().toString();
        assertTrue(endTime, endTime.startsWith((Calendar.getInstance().get(Calendar.YEAR) - 1) + "-"));
        search.findViewById(R.id.toolbar_tv_search).performClick();
        returnResult(list, search);
        waitFor(() -> orders(list).isEmpty());
    }

    @Test
    public void detailShowsTheOrderAndItsPhotos() {
        FaultReportActivity list = openList("admin");
        String code = order(list, "入户支管破裂").getRepairOrderCode();
        row(list, "入户支管破裂").performClick();
        FaultReportDetailActivity detail = next(list, FaultReportDetailActivity.class);
        TextView shownCode = detail.findViewById(R.id.detail_tv_code);
        waitFor(() -> shownCode.getText().toString().equals(code));
        List<String> texts = texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("城东供水公司") && texts.contains("青山水站") && texts.contains("柳树村") && texts.contains("待审核"));
        assertTrue(((TextView) detail.findViewById(R.id.detail_tv_log)).getText().toString().contains("提交维修结果：更换破裂支管2米，试压正常\r\n"));
        ImageView photo = detail.findViewById(R.id.detail_iv_img1);
        waitFor(() -> photo.getDrawable() != null);
        photo.performClick();
        Dialog viewer = dialog();
        assertTrue(viewer.isShowing());
        View shown = viewer.getWindow().getDecorView();
        waitFor(() -> !views(shown, ImageView.class).isEmpty() && views(shown, ImageView.class).get(0).getDrawable() != null);
        views(shown, ImageView.class).get(0).performClick();
        assertFalse(viewer.isShowing());
    }

    private static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    @Test
    public void registeredFaultShowsInTheList() {
        FaultReportActivity list = openList("admin");
        list.findViewById(R.id.fault_report_add).performClick();
        FaultReportAddActivity add = next(list, FaultReportAddActivity.class);
        pick(add, R.id.add_ll_company, "城东供水公司");
        pick(add, R.id.add_ll_station, "青山水站");
        pick(add, R.id.add_ll_country, "柳树村");
        pick(add, R.id.add_ll_type, "电气故障");
        ((EditText) add.findViewById(R.id.add_tv_error_description)).setText("水泵控制箱冒烟");
        ((EditText) add.findViewById(R.id.add_tv_caller)).setText("刘大爷");
        ((EditText) add.findViewById(R.id.add_tv_caller_phone)).setText("13912345678");
        add.findViewById(R.id.add_ll_time).performClick();
        click(popup(), "确定");
        String callTime = ((TextView) add.findViewById(R.id.add_tv_time)).getText().toString();
        assertTrue(callTime, callTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        add.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("保存成功");
        returnResult(list, add);
        waitFor(() -> descriptions(list).get(0).equals("水泵控制箱冒烟"));
        List<String> shown = texts(row(list, "水泵控制箱冒烟"));
        assertTrue(shown.toString(), shown.contains("青山水站") && shown.contains("柳树村") && shown.contains("电气故障") && shown.contains(callTime)
                && shown.contains("刘大爷") && shown.contains("未派工"));
    }

    @Test
    public void registerRefusesMissingRequiredFields() {
        FaultReportActivity list = openList("admin");
        list.findViewById(R.id.fault_report_add).performClick();
        FaultReportAddActivity add = next(list, FaultReportAddActivity.class);
        View save = add.findViewById(R.id.toolbar_tv_search);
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
        assertFalse(add.isFinishing());
    }

    @Test
    public void dispatchToAMaintainer() {
        FaultReportActivity list = openList("admin");
        assertEquals(List.of("派发", "接单", "行程管理", "删除", "导航"), menu(list, "1号水泵异响，出水压力不足"));
        click(popup(), "派发");
        FaultReportDistributedActivity dispatch = next(list, FaultReportDistributedActivity.class);
        String code = order(list, "1号水泵异响，出水压力不足").getRepairOrderCode();
        waitFor(() -> ((TextView) dispatch.findViewById(R.id.distributed_order_code)).getText().toString().equals(code));
        assertEquals("报修单派发", ((TextView) dispatch.findViewById(R.id.toolbar_tv_title)).getText().toString());
        pick(dispatch, R.id.distributed_ll_name, "李师傅");
        dispatch.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("派发成功");
        returnResult(list, dispatch);
        waitFor(() -> order(list, "1号水泵异响，出水压力不足").getRepairOrderStatus().equals("1"));
        assertEquals("李师傅", order(list, "1号水泵异响，出水压力不足").getMaintianerRealName());
        assertEquals(List.of("接单", "行程管理", "删除", "导航"), menu(list, "1号水泵异响，出水压力不足"));
    }

    @Test
    public void maintainerTakesHisOrder() {
        FaultReportActivity list = openList("weixiu1");
        assertEquals(List.of("接单", "行程管理", "导航"), menu(list, "村口主管道漏水"));
        click(popup(), "接单");
        FaultReportDistributedActivity take = next(list, FaultReportDistributedActivity.class);
        waitFor(() -> ((TextView) take.findViewById(R.id.distributed_tv_type)).getText().toString().equals("管道漏水"));
        assertEquals("报修单接单", ((TextView) take.findViewById(R.id.toolbar_tv_title)).getText().toString());
        assertEquals(View.GONE, take.findViewById(R.id.distributed_ll_name).getVisibility());
        take.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("接单成功");
        returnResult(list, take);
        waitFor(() -> order(list, "村口主管道漏水").getRepairOrderStatus().equals("2"));
        assertEquals(List.of("申请延期", "维修报价", "提交维修结果", "行程管理", "导航"), menu(list, "村口主管道漏水"));
    }

    @Test
    public void menuOffersTheStepsEachStatusAllows() {
        FaultReportActivity list = openList("admin");
        assertEquals(List.of("维修报价", "提交维修结果", "报修单审核", "行程管理", "删除", "导航"), menu(list, "入户支管破裂"));
        assertEquals(List.of("延期审批", "维修报价", "提交维修结果", "行程管理", "删除", "导航"), menu(list, "主阀门关闭不严"));
        assertEquals(List.of("提交维修结果", "行程管理", "删除", "导航"), menu(list, "水泵电机过热停机"));

        FaultReportActivity directorList = openList("zhuguan");
        assertEquals(View.VISIBLE, directorList.findViewById(R.id.fault_report_add).getVisibility());
        assertEquals(List.of("派发", "行程管理", "导航"), menu(directorList, "1号水泵异响，出水压力不足"));
        assertFalse(descriptions(directorList).contains("主阀门关闭不严"));
    }

    @Test
    public void refusedDispatchAndTakeShowTheServerMessage() {
        FaultReportActivity list = openList("admin");
        menu(list, "1号水泵异响，出水压力不足");
        click(popup(), "派发");
        FaultReportDistributedActivity dispatch = next(list, FaultReportDistributedActivity.class);
        waitForToast("获取成功");
        dispatch.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("请选择维修人员");
        assertFalse(dispatch.isFinishing());

        FaultReportActivity other = openList("weixiu2");
        menu(other, "村口主管道漏水");
        click(popup(), "接单");
        FaultReportDistributedActivity take = next(other, FaultReportDistributedActivity.class);
        waitForToast("获取成功");
        take.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("该工单已派发给张师傅");
        assertFalse(take.isFinishing());
    }
}
