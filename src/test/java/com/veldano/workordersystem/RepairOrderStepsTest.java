/*
 * Walks repair orders through each step after they are taken: applying for and deciding a
 * deferral, submitting a result with three site photos, quoting with device rows and photos,
 * reviewing with a drawn signature, and deleting. Each step screen is opened from the list row
 * menu through step. Outcomes are checked on the refreshed list and, for uploads, on the order
 * read back through serverOrder. Photos are real PNG files written by image, and assertServed
 * compares the served photos byte for byte with them. rebuiltBeforeThePicture covers a screen that
 * is recreated while the camera or gallery is open.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportCheckActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportDeferralActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportServiceFeeActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.FaultReportUpRepairActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.SignatureActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.utils.DateUtil;
import com.veldano.workordersystem.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

public class RepairOrderStepsTest extends AppTestBase {
    /**
     * Descriptions of three fixture orders, used to find their rows: one being worked on, one with
     * a deferral awaiting approval, and one awaiting review.
     */
    private static final String WORKING = "配电柜跳闸无法合闸", DEFERRING = "主阀门关闭不严", REVIEWING = "入户支管破裂";

    /**
     * Opens the row menu, taps the item and returns the screen it started, typed as the caller
     * asks.
     */
    private static <T extends Activity> T step(FaultReportActivity list, String description, String item, Class<T> screen) {
        menu(list, description);
        click(popup(), item);
        return next(list, screen);
    }

    /** Taps the photo slot and the camera or gallery, then the system rebuilds the screen before the picture comes back to the new one. */
    private static Activity rebuiltBeforeThePicture(Activity screen, int slot, int source) {
        screen.findViewById(slot).performClick();
        dialog().findViewById(source).performClick();
        // Captures the camera or gallery intent before the screen is replaced, so the result can
        // be delivered to the new instance.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A new, fully set-up instance of the same class, built from the same intent, acts as the
        // screen the system rebuilt.
        Activity rebuilt = Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
        // The result arrives with RESULT_OK and null data. Callers then wait for the order code,
        // so the new screen must still load normally.
        shadowOf(rebuilt).receiveResult(started, Activity.RESULT_OK, null);
        return rebuilt;
    }

    /**
     * A view's text turning non-empty marks that the screen has loaded its order.
     */
    private static void waitForText(Activity screen, int id) {
        waitFor(() -> !text(screen, id).isEmpty());
    }

    /** A real image file, as the camera or the gallery gives one. */
    private static File image(int rgb) throws IOException {
        // Builds a 40 by 30 image. Columns 0 to 19 take the given color and columns 20 to 39 are
        // white, so each color yields different file bytes.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, x < 20 ? rgb : 0xffffff);
            }
        }
        // Written as PNG to a new temp file.
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static File[] pickThree(Activity screen, int slot1, int slot2, int slot3) throws IOException {
        // Red, green and blue images fill the three slots in order. The middle call passes true as
        // photo's last argument, and the other two pass false.
        File[] photos = {image(0xff0000), image(0x00ff00), image(0x0000ff)};
        photo(screen, slot1, photos[0], false);
        photo(screen, slot2, photos[1], true);
        photo(screen, slot3, photos[2], false);
        return photos;
    }

    /** Test check only: the order as the server holds it (GetRepairFeeData). */
    private static JsonObject serverOrder(String id) {
        // Uses the token stored under SPUtil.KEY_TOKEN and posts a JSON body holding the id, for
        // example {"id":"42"}. It returns the Data object of the reply.
        return send(SPUtil.getString(RuntimeEnvironment.getApplication(), SPUtil.KEY_TOKEN), "Base_RepairOrder/GetRepairFeeData", "{\"id\":\"" + id + "\"}").getAsJsonObject("Data");
    }

    /** The uploaded photos are served back. */
    private static void assertServed(JsonObject order, int first, File[] photos) throws IOException {
        // first picks the key range: 1 checks SitePhoto1 to 3, used by result submission, and 4
        // checks SitePhoto4 to 6, used by quoting.
        for (int i = 0; i < 3; i++) {
            assertArrayEquals(Files.readAllBytes(photos[i].toPath()), served(order.get("SitePhoto" + (first + i)).getAsString()));
        }
    }

    @Test
    public void applyForExtensionThenApproveIt() {
        FaultReportActivity list = orderList("admin");
        // The deadline before the request is kept to compute the deadline expected after approval.
        String deadline = order(list, WORKING).getShouldRepairFinishDate();
        FaultReportDeferralActivity apply = step(list, WORKING, "申请延期", FaultReportDeferralActivity.class);
        waitForText(apply, R.id.deferral_order_code);
        type(apply, R.id.deferral_tv_time, "2");
        type(apply, R.id.deferral_tv_error_description, "等待配件");
        tap(apply, R.id.toolbar_tv_search);
        waitForToast("申请成功");
        returnTo(list, apply);
        // An application moves the order to status 5, the state that offers approval in the menu.
        waitFor(() -> order(list, WORKING).getRepairOrderStatus().equals("5"));

        // The same screen class opens in approval mode and shows the requested days and reason.
        FaultReportDeferralActivity approve = step(list, WORKING, "延期审批", FaultReportDeferralActivity.class);
        waitFor(() -> text(approve, R.id.deferral_tv_time).equals("2"));
        assertEquals("等待配件", text(approve, R.id.deferral_tv_error_description));
        tap(approve, R.id.deferral_agree);
        waitForToast("审批成功");
        returnTo(list, approve);
        waitFor(() -> order(list, WORKING).getRepairOrderStatus().equals("2"));
        // Approval must move the deadline by exactly the requested days. Two days is 2 times
        // 86,400,000 ms, or 172,800,000 ms, added to the parsed old deadline and then formatted
        // back for comparison.
        long twoDays = 2 * 86400000L;
        assertEquals(DateUtil.dateToStrLong(new Date(DateUtil.strToDateLong(deadline).getTime() + twoDays)), order(list, WORKING).getShouldRepairFinishDate());
    }

    @Test
    public void extensionChecksAndRejection() {
        FaultReportActivity list = orderList("admin");
        FaultReportDeferralActivity apply = step(list, WORKING, "申请延期", FaultReportDeferralActivity.class);
        waitForText(apply, R.id.deferral_order_code);
        // Checks run in order: missing days, then missing reason, both read at once from toast.
        tap(apply, R.id.toolbar_tv_search);
        assertEquals("请输入延期天数", toast());
        // Non-numeric days pass the empty check. The positive-number message is awaited instead of
        // read at once, and the screen must stay open.
        type(apply, R.id.deferral_tv_time, "两天");
        tap(apply, R.id.toolbar_tv_search);
        assertEquals("请输入延期原因", toast());
        type(apply, R.id.deferral_tv_error_description, "等待配件");
        tap(apply, R.id.toolbar_tv_search);
        waitForToast("延期天数必须为正数");
        assertFalse(apply.isFinishing());

        // Rejecting returns the deferring order to status 2 with its deadline unchanged.
        String deadline = order(list, DEFERRING).getShouldRepairFinishDate();
        FaultReportDeferralActivity approve = step(list, DEFERRING, "延期审批", FaultReportDeferralActivity.class);
        waitForText(approve, R.id.deferral_tv_time);
        tap(approve, R.id.deferral_disagree);
        waitForToast("审批成功");
        returnTo(list, approve);
        waitFor(() -> order(list, DEFERRING).getRepairOrderStatus().equals("2"));
        assertEquals(deadline, order(list, DEFERRING).getShouldRepairFinishDate());
    }

    @Test
    public void submitResultWithThreePhotos() throws IOException {
        FaultReportActivity list = orderList("admin");
        // The id is kept to read the order back from the server afterwards.
        String id = order(list, WORKING).getId();
        FaultReportUpRepairActivity result = step(list, WORKING, "提交维修结果", FaultReportUpRepairActivity.class);
        waitForText(result, R.id.up_order_code);
        // The result screen shows the order's fault description, which for this fixture equals the
        // constant.
        assertEquals(WORKING, text(result, R.id.up_tv_error_description));
        type(result, R.id.up_tv_description, "更换空气开关");
        File[] photos = pickThree(result, R.id.up_iv_img1, R.id.up_iv_img2, R.id.up_iv_img3);
        tap(result, R.id.toolbar_tv_search);
        waitForToast("提交成功");
        returnTo(list, result);
        // Submission moves the order to status 3, pending review. The server keeps the text, and
        // the three photos as SitePhoto1 to 3.
        waitFor(() -> order(list, WORKING).getRepairOrderStatus().equals("3"));
        assertEquals("待审核", order(list, WORKING).getRepairOrderCheckStatusStr());
        JsonObject order = serverOrder(id);
        assertEquals("更换空气开关", order.get("RepairResult").getAsString());
        assertServed(order, 1, photos);
    }

    @Test
    public void resultNeedsTextAndEachPhotoAndAnOpenOrder() throws IOException {
        FaultReportActivity list = orderList("admin");
        FaultReportUpRepairActivity result = step(list, WORKING, "提交维修结果", FaultReportUpRepairActivity.class);
        waitForText(result, R.id.up_order_code);
        // Submit checks the result text, then each photo slot in turn, and reports the first gap.
        tap(result, R.id.toolbar_tv_search);
        assertEquals("请输入维修结果", toast());
        type(result, R.id.up_tv_description, "更换空气开关");
        tap(result, R.id.toolbar_tv_search);
        assertEquals("请上传第一张现场照片", toast());
        photo(result, R.id.up_iv_img1, image(0xff0000), false);
        tap(result, R.id.toolbar_tv_search);
        assertEquals("请上传第二张现场照片", toast());
        photo(result, R.id.up_iv_img2, image(0x00ff00), false);
        tap(result, R.id.toolbar_tv_search);
        assertEquals("请上传第三张现场照片", toast());

        // The third photo goes through the ivPhoto source with a rebuild in between, and the
        // rebuilt screen must still load its order.
        waitForText(rebuiltBeforeThePicture(result, R.id.up_iv_img3, R.id.ivPhoto), R.id.up_order_code);

        // An order whose deferral awaits approval refuses an otherwise complete result, and the
        // screen stays open.
        FaultReportUpRepairActivity deferring = step(list, DEFERRING, "提交维修结果", FaultReportUpRepairActivity.class);
        waitForText(deferring, R.id.up_order_code);
        type(deferring, R.id.up_tv_description, "已修好");
        pickThree(deferring, R.id.up_iv_img1, R.id.up_iv_img2, R.id.up_iv_img3);
        tap(deferring, R.id.toolbar_tv_search);
        waitForToast("延期申请审批中，暂不能提交维修结果");
        assertFalse(deferring.isFinishing());
    }

    @Test
    public void quoteWithDeviceRowsAndThreePhotos() throws IOException {
        FaultReportActivity list = orderList("admin");
        String id = order(list, WORKING).getId();
        FaultReportServiceFeeActivity quote = step(list, WORKING, "维修报价", FaultReportServiceFeeActivity.class);
        waitForText(quote, R.id.distributed_order_code);
        RecyclerView devices = quote.findViewById(R.id.fee_device_recyclerview);
        // Each entry holds a device name, the price the picker must fill in, and the count to
        // type.
        String[][] picks = {{"闸阀", "360", "2"}, {"PE给水管", "25", "10"}, {"离心水泵", "2800", "1"}};
        for (int i = 0; i < picks.length; i++) {
            click(root(quote), "添加设备");
            // Added rows go at the end, so row i is the one just added.
            View row = devices.findViewHolderForAdapterPosition(i).itemView;
            row.findViewById(R.id.device_ll_name).performClick();
            pickFromDialog(picks[i][0]);
            assertEquals(picks[i][1], text(row, R.id.device_price));
            ((EditText) row.findViewById(R.id.device_count)).setText(picks[i][2]);
        }
        // Deleting row 0 drops the first device row, and frame lets the list redraw before the
        // form continues.
        devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        frame();
        type(quote, R.id.fee_tv_description, "更换闸阀和管道");
        pick(quote, R.id.fee_ll_competent_user, "赵主管");
        File[] photos = pickThree(quote, R.id.fee_iv_img1, R.id.fee_iv_img2, R.id.fee_iv_img3);
        tap(quote, R.id.toolbar_tv_search);
        waitForToast("提交成功");
        returnTo(list, quote);

        JsonObject order = serverOrder(id);
        // Customer holds the chosen supervisor. FeeItem keeps the two remaining rows in order,
        // with count and price as strings.
        assertEquals("赵主管", order.get("Customer").getAsString());
        assertEquals("更换闸阀和管道", order.get("ServiceFeeDesc").getAsString());
        assertEquals("[{\"DeviceType\":\"PE给水管\",\"DeviceCount\":\"10\",\"Price\":\"25\"},"
                + "{\"DeviceType\":\"离心水泵\",\"DeviceCount\":\"1\",\"Price\":\"2800\"}]", order.get("FeeItem").toString());
        // The device total is 25 times 10 plus 2800 times 1, that is 250 plus 2800, or 3050. The
        // deleted 360 times 2 row adds nothing.
        assertEquals("3050", order.get("DevicesFee").getAsString());
        // Quote photos are stored as SitePhoto4 to 6.
        assertServed(order, 4, photos);
    }

    @Test
    public void quoteNeedsDescriptionAndSupervisor() {
        FaultReportActivity list = orderList("admin");
        FaultReportServiceFeeActivity quote = step(list, WORKING, "维修报价", FaultReportServiceFeeActivity.class);
        waitForText(quote, R.id.distributed_order_code);
        // Quote checks the fee description, then the supervisor, then the first photo.
        tap(quote, R.id.toolbar_tv_search);
        assertEquals("请输入费用说明", toast());
        type(quote, R.id.fee_tv_description, "更换闸阀");
        tap(quote, R.id.toolbar_tv_search);
        assertEquals("请选择用户主管", toast());
        pick(quote, R.id.fee_ll_competent_user, "赵主管");
        tap(quote, R.id.toolbar_tv_search);
        assertEquals("请上传第一张现场照片", toast());

        // Camera permission is granted before tapping the ivCamera source, so this rebuild goes
        // through the camera path rather than the gallery path used earlier.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        waitForText(rebuiltBeforeThePicture(quote, R.id.fee_iv_img1, R.id.ivCamera), R.id.distributed_order_code);
    }

    @Test
    public void reviewWithDrawnSignature() {
        FaultReportActivity list = orderList("admin");
        FaultReportCheckActivity check = step(list, REVIEWING, "报修单审核", FaultReportCheckActivity.class);
        waitForText(check, R.id.check_order_code);
        assertEquals("更换破裂支管2米，试压正常", text(check, R.id.check_tv_description));
        ImageView shown = check.findViewById(R.id.check_iv_signature);
        // The drawable from before signing is kept, so the wait can tell when a new bitmap
        // replaces it.
        Drawable before = shown.getDrawable();
        // Signing must yield the admin account's name text, and then a new bitmap in the signature
        // slot.
        assertEquals("管理员", sign(check));
        waitFor(() -> shown.getDrawable() instanceof BitmapDrawable && shown.getDrawable() != before);

        type(check, R.id.check_tv_opinion, "维修合格");
        tap(check, R.id.deferral_agree);
        waitForToast("审核成功");
        returnTo(list, check);
        // Approval sets status 7 and the approved check status.
        waitFor(() -> order(list, REVIEWING).getRepairOrderStatus().equals("7"));
        assertEquals("审核通过", order(list, REVIEWING).getRepairOrderCheckStatusStr());
    }

    @Test
    public void blankOrClearedSignatureIsRefused() {
        FaultReportCheckActivity check = step(orderList("admin"), REVIEWING, "报修单审核", FaultReportCheckActivity.class);
        tap(check, R.id.check_iv_signature);
        SignatureActivity signature = next(check, SignatureActivity.class);
        // Confirming with nothing drawn is refused.
        tap(signature, R.id.tv_confirm);
        waitForToast("电子签名未识别到，请重签");
        // Clearing the recorded toasts means the next wait needs a fresh toast rather than
        // matching the first one.
        ShadowToast.reset();
        // A stroke that is drawn and then cleared counts as blank, so confirming is refused again
        // and the screen stays open.
        drag(signature.findViewById(R.id.signature), 40, 60, 200, 130);
        tap(signature, R.id.tv_clear);
        tap(signature, R.id.tv_confirm);
        waitForToast("电子签名未识别到，请重签");
        assertFalse(signature.isFinishing());
    }

    @Test
    public void reviewNeedsOpinionAndRejectionSendsTheOrderBack() {
        FaultReportActivity list = orderList("admin");
        FaultReportCheckActivity check = step(list, REVIEWING, "报修单审核", FaultReportCheckActivity.class);
        waitForText(check, R.id.check_order_code);
        // Rejection needs an opinion. Once one is given, the order goes back to status 2, and its
        // menu offers result submission again instead of review.
        tap(check, R.id.deferral_disagree);
        assertEquals("请输入审核意见", toast());
        type(check, R.id.check_tv_opinion, "照片不清楚");
        tap(check, R.id.deferral_disagree);
        waitForToast("审核成功");
        returnTo(list, check);
        waitFor(() -> order(list, REVIEWING).getRepairOrderStatus().equals("2"));
        List<String> items = menu(list, REVIEWING);
        assertTrue(items.toString(), items.contains("提交维修结果") && !items.contains("报修单审核"));
    }

    @Test
    public void deleteDropsTheOrder() {
        HomeActivity home = loginToHome("admin");
        // Three extra orders are saved through the API without checking the replies, so the list
        // holds eleven once the second page is loaded.
        String failureType = ApiWrapper.GetEquipmentFailureTypes("WC001").blockingFirst().getData().get(0).getId();
        for (String description : new String[]{"新增一", "新增二", "新增三"}) {
            ApiWrapper.RepairOrderDataSave("WC001", "S001", "", "", "", "", failureType, description).blockingFirst();
        }
        FaultReportActivity list = orderList(home);
        // Loading the second page makes all eleven visible. The drop to ten and the missing order
        // then show that the deleted row left the list.
        loadMore(list.findViewById(R.id.fault_report_recyclerview));
        waitFor(() -> orders(list).size() == 11);
        menu(list, DEFERRING);
        click(popup(), "删除");
        waitForToast("删除成功");
        waitFor(() -> orders(list).size() == 10);
        assertNull(order(list, DEFERRING));
    }
}
