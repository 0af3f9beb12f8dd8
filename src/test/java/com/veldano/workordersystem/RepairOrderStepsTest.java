package com.veldano.workordersystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportAdapter;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportCheckActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportDeferralActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportServiceFeeActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportUpRepairActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.SignatureActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class RepairOrderStepsTest extends AppTestBase {
    private static final String WORKING = "配电柜跳闸无法合闸", DEFERRING = "主阀门关闭不严", REVIEWING = "入户支管破裂";

    /** FileProvider keeps each authority's roots in a static cache, and every test has a new cache directory. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static FaultReportActivity openList() {
        HomeActivity home = StartAndLoginTest.loginToHome("admin");
        waitFor(() -> find(home.getWindow().getDecorView(), "报修单") != null);
        click(home.getWindow().getDecorView(), "报修单");
        FaultReportActivity list = next(home, FaultReportActivity.class);
        waitFor(() -> !rows(list).isEmpty());
        return list;
    }

    private static List<RepairOrderBean.DataBean.ListDataBean> rows(FaultReportActivity list) {
        return ((FaultReportAdapter) ((RecyclerView) list.findViewById(R.id.fault_report_recyclerview)).getAdapter()).getData();
    }

    private static RepairOrderBean.DataBean.ListDataBean row(FaultReportActivity list, String description) {
        for (RepairOrderBean.DataBean.ListDataBean row : rows(list)) {
            if (row.getDescription().equals(description)) {
                return row;
            }
        }
        return null;
    }

    /** Taps 更多 on the row of the order with this description and returns the menu. */
    private static Dialog menu(FaultReportActivity list, String description) {
        RecyclerView recycler = list.findViewById(R.id.fault_report_recyclerview);
        int position = rows(list).indexOf(row(list, description));
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.fault_report_tv_more).performClick();
        return dialog();
    }

    private static <T extends Activity> T step(FaultReportActivity list, String description, String item, Class<T> screen) {
        click(menu(list, description).getWindow().getDecorView(), item);
        return next(list, screen);
    }

    /** Hands a finished screen's result back to the screen that started it, as the system does. */
    private static void returnTo(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void waitForText(Activity screen, int id) {
        waitFor(() -> !text(screen, id).isEmpty());
    }

    private static List<String> menuItems(FaultReportActivity list, String description) {
        Dialog menu = menu(list, description);
        List<String> items = texts(menu.getWindow().getDecorView());
        menu.dismiss();
        return items;
    }

    /** A real image file, as the camera or the gallery gives one. */
    private static File photo(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, x < 20 ? rgb : 0xffffff);
            }
        }
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps a photo slot, chooses the gallery and answers the pick with the file's uri. */
    private static void pickFromGallery(Activity screen, int slot, File image) {
        screen.findViewById(slot).performClick();
        dialog().findViewById(R.id.ivPhoto).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** Taps a photo slot, chooses the camera and answers as the camera app does: the photo written where EXTRA_OUTPUT points (the provider's cache path). */
    private static void takeWithCamera(Activity screen, int slot, File image) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(slot).performClick();
        dialog().findViewById(R.id.ivCamera).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.veldano.workordersystem.fileprovider/images/", output.toString().replace(output.getLastPathSegment(), ""));
        Files.copy(image.toPath(), new File(screen.getCacheDir(), output.getLastPathSegment()).toPath());
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
    }

    private static File[] pickThree(Activity screen, int slot1, int slot2, int slot3) throws IOException {
        File[] photos = {photo(0xff0000), photo(0x00ff00), photo(0x0000ff)};
        pickFromGallery(screen, slot1, photos[0]);
        takeWithCamera(screen, slot2, photos[1]);
        pickFromGallery(screen, slot3, photos[2]);
        return photos;
    }

    /** Test check only: the order as the server holds it (GetRepairFeeData). */
    private static JsonObject serverOrder(String id) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(UrlUtil.Base_URL + "Base_RepairOrder/GetRepairFeeData").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Authorization", "Bearer " + SPUtil.getString(RuntimeEnvironment.getApplication(), SPUtil.KEY_TOKEN));
        connection.getOutputStream().write(("{\"id\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("Data");
        }
    }

    /** The uploaded photos are served back at Base_URL + the path the server gives. */
    private static void assertServed(JsonObject order, int first, File[] photos) throws IOException {
        for (int i = 0; i < 3; i++) {
            try (InputStream in = new URL(UrlUtil.Base_URL + order.get("SitePhoto" + (first + i)).getAsString()).openStream()) {
                assertArrayEquals(Files.readAllBytes(photos[i].toPath()), in.readAllBytes());
            }
        }
    }

    private static void draw(View pad, float... points) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, points[i], points[i + 1], 0));
        }
    }

    @Test
    public void applyForExtensionThenApproveIt() {
        FaultReportActivity list = openList();
        String deadline = row(list, WORKING).getShouldRepairFinishDate();
        FaultReportDeferralActivity apply = step(list, WORKING, "申请延期", FaultReportDeferralActivity.class);
        waitForText(apply, R.id.deferral_order_code);
        type(apply, R.id.deferral_tv_time, "2");
        type(apply, R.id.deferral_tv_error_description, "等待配件");
        apply.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("申请成功");
        returnTo(list, apply);
        waitFor(() -> row(list, WORKING).getRepairOrderStatus().equals("5"));

        FaultReportDeferralActivity approve = step(list, WORKING, "延期审批", FaultReportDeferralActivity.class);
        waitFor(() -> text(approve, R.id.deferral_tv_time).equals("2"));
        assertEquals("等待配件", text(approve, R.id.deferral_tv_error_description));
        approve.findViewById(R.id.deferral_agree).performClick();
        waitForToast("审批成功");
        returnTo(list, approve);
        waitFor(() -> row(list, WORKING).getRepairOrderStatus().equals("2"));
        long twoDays = 2 * 86400000L;
        assertEquals(DateUtil.dateToStrLong(new Date(DateUtil.strToDateLong(deadline).getTime() + twoDays)), row(list, WORKING).getShouldRepairFinishDate());
    }

    @Test
    public void extensionChecksAndRejection() {
        FaultReportActivity list = openList();
        FaultReportDeferralActivity apply = step(list, WORKING, "申请延期", FaultReportDeferralActivity.class);
        waitForText(apply, R.id.deferral_order_code);
        apply.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请输入延期天数", toast());
        type(apply, R.id.deferral_tv_time, "两天");
        apply.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请输入延期原因", toast());
        type(apply, R.id.deferral_tv_error_description, "等待配件");
        apply.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("延期天数必须为正数");
        assertFalse(apply.isFinishing());

        String deadline = row(list, DEFERRING).getShouldRepairFinishDate();
        FaultReportDeferralActivity approve = step(list, DEFERRING, "延期审批", FaultReportDeferralActivity.class);
        waitForText(approve, R.id.deferral_tv_time);
        approve.findViewById(R.id.deferral_disagree).performClick();
        waitForToast("审批成功");
        returnTo(list, approve);
        waitFor(() -> row(list, DEFERRING).getRepairOrderStatus().equals("2"));
        assertEquals(deadline, row(list, DEFERRING).getShouldRepairFinishDate());
    }

    @Test
    public void submitResultWithThreePhotos() throws IOException {
        FaultReportActivity list = openList();
        String id = row(list, WORKING).getId();
        FaultReportUpRepairActivity result = step(list, WORKING, "提交维修结果", FaultReportUpRepairActivity.class);
        waitForText(result, R.id.up_order_code);
        assertEquals(WORKING, text(result, R.id.up_tv_error_description));
        type(result, R.id.up_tv_description, "更换空气开关");
        File[] photos = pickThree(result, R.id.up_iv_img1, R.id.up_iv_img2, R.id.up_iv_img3);
        result.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("提交成功");
        returnTo(list, result);
        waitFor(() -> row(list, WORKING).getRepairOrderStatus().equals("3"));
        assertEquals("待审核", row(list, WORKING).getRepairOrderCheckStatusStr());
        JsonObject order = serverOrder(id);
        assertEquals("更换空气开关", order.get("RepairResult").getAsString());
        assertServed(order, 1, photos);
    }

    @Test
    public void resultNeedsTextAndEachPhotoAndAnOpenOrder() throws IOException {
        FaultReportActivity list = openList();
        FaultReportUpRepairActivity result = step(list, WORKING, "提交维修结果", FaultReportUpRepairActivity.class);
        waitForText(result, R.id.up_order_code);
        result.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请输入维修结果", toast());
        type(result, R.id.up_tv_description, "更换空气开关");
        result.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请上传第一张现场照片", toast());
        pickFromGallery(result, R.id.up_iv_img1, photo(0xff0000));
        result.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请上传第二张现场照片", toast());
        pickFromGallery(result, R.id.up_iv_img2, photo(0x00ff00));
        result.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请上传第三张现场照片", toast());

        FaultReportUpRepairActivity deferring = step(list, DEFERRING, "提交维修结果", FaultReportUpRepairActivity.class);
        waitForText(deferring, R.id.up_order_code);
        type(deferring, R.id.up_tv_description, "已修好");
        pickThree(deferring, R.id.up_iv_img1, R.id.up_iv_img2, R.id.up_iv_img3);
        deferring.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("延期申请审批中，暂不能提交维修结果");
        assertFalse(deferring.isFinishing());
    }

    @Test
    public void quoteWithDeviceRowsAndThreePhotos() throws IOException {
        FaultReportActivity list = openList();
        String id = row(list, WORKING).getId();
        FaultReportServiceFeeActivity quote = step(list, WORKING, "维修报价", FaultReportServiceFeeActivity.class);
        waitForText(quote, R.id.distributed_order_code);
        RecyclerView devices = quote.findViewById(R.id.fee_device_recyclerview);
        String[][] picks = {{"闸阀", "360", "2"}, {"PE给水管", "25", "10"}};
        for (int i = 0; i < picks.length; i++) {
            click(quote.getWindow().getDecorView(), "添加设备");
            View row = devices.findViewHolderForAdapterPosition(i).itemView;
            row.findViewById(R.id.device_ll_name).performClick();
            waitFor(() -> find(dialog().getWindow().getDecorView(), "离心水泵") != null);
            click(dialog().getWindow().getDecorView(), picks[i][0]);
            assertEquals(picks[i][1], ((TextView) row.findViewById(R.id.device_price)).getText().toString());
            ((EditText) row.findViewById(R.id.device_count)).setText(picks[i][2]);
        }
        type(quote, R.id.fee_tv_description, "更换闸阀和管道");
        quote.findViewById(R.id.fee_ll_competent_user).performClick();
        waitFor(() -> find(dialog().getWindow().getDecorView(), "赵主管") != null);
        click(dialog().getWindow().getDecorView(), "赵主管");
        File[] photos = pickThree(quote, R.id.fee_iv_img1, R.id.fee_iv_img2, R.id.fee_iv_img3);
        quote.findViewById(R.id.toolbar_tv_search).performClick();
        waitForToast("提交成功");
        returnTo(list, quote);

        JsonObject order = serverOrder(id);
        assertEquals("赵主管", order.get("Customer").getAsString());
        assertEquals("更换闸阀和管道", order.get("ServiceFeeDesc").getAsString());
        assertEquals("[{\"DeviceType\":\"闸阀\",\"DeviceCount\":\"2\",\"Price\":\"360\"},"
                + "{\"DeviceType\":\"PE给水管\",\"DeviceCount\":\"10\",\"Price\":\"25\"}]", order.get("FeeItem").toString());
        assertEquals("970", order.get("DevicesFee").getAsString());
        assertServed(order, 4, photos);
    }

    @Test
    public void quoteNeedsDescriptionAndSupervisor() {
        FaultReportActivity list = openList();
        FaultReportServiceFeeActivity quote = step(list, WORKING, "维修报价", FaultReportServiceFeeActivity.class);
        waitForText(quote, R.id.distributed_order_code);
        quote.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请输入费用说明", toast());
        type(quote, R.id.fee_tv_description, "更换闸阀");
        quote.findViewById(R.id.toolbar_tv_search).performClick();
        assertEquals("请选择用户主管", toast());
    }

    @Test
    public void reviewWithDrawnSignature() {
        FaultReportActivity list = openList();
        FaultReportCheckActivity check = step(list, REVIEWING, "报修单审核", FaultReportCheckActivity.class);
        waitForText(check, R.id.check_order_code);
        assertEquals("更换破裂支管2米，试压正常", text(check, R.id.check_tv_description));
        check.findViewById(R.id.check_iv_signature).performClick();
        SignatureActivity signature = next(check, SignatureActivity.class);
        draw(signature.findViewById(R.id.signature), 40, 60, 80, 120, 140, 70, 200, 130);
        signature.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_content) != null);
        Dialog popup = dialog();
        assertEquals("管理员", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals(signature.getFileStreamPath(SignatureActivity.IMG_NAME).getPath(), shadowOf(signature).getResultIntent().getStringExtra("absolutePath"));
        ImageView shown = check.findViewById(R.id.check_iv_signature);
        Drawable before = shown.getDrawable();
        returnTo(check, signature);
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && shown.getDrawable() != before);

        type(check, R.id.check_tv_opinion, "维修合格");
        check.findViewById(R.id.deferral_agree).performClick();
        waitForToast("审核成功");
        returnTo(list, check);
        waitFor(() -> row(list, REVIEWING).getRepairOrderStatus().equals("7"));
        assertEquals("审核通过", row(list, REVIEWING).getRepairOrderCheckStatusStr());
    }

    @Test
    public void blankOrClearedSignatureIsRefused() {
        FaultReportCheckActivity check = step(openList(), REVIEWING, "报修单审核", FaultReportCheckActivity.class);
        check.findViewById(R.id.check_iv_signature).performClick();
        SignatureActivity signature = next(check, SignatureActivity.class);
        signature.findViewById(R.id.tv_confirm).performClick();
        waitForToast("电子签名未识别到，请重签");
        ShadowToast.reset();
        draw(signature.findViewById(R.id.signature), 40, 60, 200, 130);
        signature.findViewById(R.id.tv_clear).performClick();
        signature.findViewById(R.id.tv_confirm).performClick();
        waitForToast("电子签名未识别到，请重签");
        assertFalse(signature.isFinishing());
    }

    @Test
    public void reviewNeedsOpinionAndRejectionSendsTheOrderBack() {
        FaultReportActivity list = openList();
        FaultReportCheckActivity check = step(list, REVIEWING, "报修单审核", FaultReportCheckActivity.class);
        waitForText(check, R.id.check_order_code);
        check.findViewById(R.id.deferral_disagree).performClick();
        assertEquals("请输入审核意见", toast());
        type(check, R.id.check_tv_opinion, "照片不清楚");
        check.findViewById(R.id.deferral_disagree).performClick();
        waitForToast("审核成功");
        returnTo(list, check);
        waitFor(() -> row(list, REVIEWING).getRepairOrderStatus().equals("2"));
        List<String> items = menuItems(list, REVIEWING);
        assertTrue(items.toString(), items.contains("提交维修结果") && !items.contains("报修单审核"));
    }

    @Test
    public void menuOffersTheStepsTheStatusAllows() {
        FaultReportActivity list = openList();
        assertEquals(List.of("申请延期", "维修报价", "提交维修结果", "行程管理", "删除", "导航"), menuItems(list, WORKING));
        assertEquals(List.of("延期审批", "维修报价", "提交维修结果", "行程管理", "删除", "导航"), menuItems(list, DEFERRING));
        assertEquals(List.of("维修报价", "提交维修结果", "报修单审核", "行程管理", "删除", "导航"), menuItems(list, REVIEWING));
        assertEquals(List.of("提交维修结果", "行程管理", "删除", "导航"), menuItems(list, "水泵电机过热停机"));
    }

    @Test
    public void deleteDropsTheOrder() {
        FaultReportActivity list = openList();
        int before = rows(list).size();
        click(menu(list, DEFERRING).getWindow().getDecorView(), "删除");
        waitForToast("删除成功");
        waitFor(() -> rows(list).size() == before - 1);
        assertNull(row(list, DEFERRING));
    }
}
