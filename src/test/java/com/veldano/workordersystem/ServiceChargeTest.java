package com.veldano.workordersystem;

import static com.veldano.workordersystem.TripTest.pickFromDialog;
import static com.veldano.workordersystem.TripTest.returnTo;
import static com.veldano.workordersystem.TripTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.ui.EquipmentMaintenance.Service_ChargeActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.Service_ChargeCheckActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.Service_ChargeSearchActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.SignatureActivity;

import org.junit.Test;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

public class ServiceChargeTest extends AppTestBase {

    private static Service_ChargeActivity charges(String user) {
        Service_ChargeActivity list = TripTest.tile(user, "服务费审核", Service_ChargeActivity.class);
        waitFor(() -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.service_charge_recyclerview);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void search(Service_ChargeActivity list, String... picks) {
        list.findViewById(R.id.toolbar_iv_search).performClick();
        Service_ChargeSearchActivity search = next(list, Service_ChargeSearchActivity.class);
        int[] fields = {R.id.service_charge_ll_company, R.id.service_charge_ll_station, R.id.service_charge_ll_state};
        for (int i = 0; i < picks.length; i++) {
            if (picks[i] != null) {
                search.findViewById(fields[i]).performClick();
                pickFromDialog(picks[i]);
            }
        }
        click(search.getWindow().getDecorView(), "确定");
        returnTo(list, search);
    }

    @Test
    public void listShowsFeesAndSearchNarrowsIt() {
        Service_ChargeActivity list = charges("admin");
        RecyclerView rows = rows(list);
        assertEquals(2, rows.getAdapter().getItemCount());
        View pending = row(rows, 0);
        assertEquals("270元", text(pending, R.id.service_charge_amount));
        assertEquals("赵主管", text(pending, R.id.service_charge_user));
        assertEquals("待审核", text(pending, R.id.service_charge_state));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.service_charge_check).getVisibility());
        View approved = row(rows, 1);
        assertEquals("审核通过", text(approved, R.id.service_charge_state));
        assertEquals(View.GONE, approved.findViewById(R.id.service_charge_check).getVisibility());

        search(list, "城东供水公司", "东湖水站", null);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("审核通过", text(row(rows, 0), R.id.service_charge_state));
        search(list, null, null, "待审核");
        waitFor(() -> "待审核".equals(text(row(rows, 0), R.id.service_charge_state)));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    /**
     * The signature screen's answer: RESULT_OK with the path of the signed image. Strokes drawn under Robolectric's default
     * graphics paint no pixels, so the supervisor's signature is written here as the pad would save it.
     */
    private static void sign(Activity check) {
        Intent signing = shadowOf(check).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), signing.getComponent().getClassName());
        File file = check.getFileStreamPath(SignatureActivity.IMG_NAME);
        BufferedImage image = new BufferedImage(300, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D pen = image.createGraphics();
        pen.fillRect(0, 0, 300, 150);
        pen.setColor(Color.BLACK);
        pen.drawPolyline(new int[]{40, 80, 140, 200}, new int[]{60, 120, 70, 130}, 4);
        try {
            ImageIO.write(image, "jpg", file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadowOf(check).receiveResult(signing, Activity.RESULT_OK, new Intent(signing).putExtra("absolutePath", file.getAbsolutePath()));
    }

    @Test
    public void approvalNeedsTheSupervisorsSignature() {
        Service_ChargeActivity list = charges("zhuguan");
        RecyclerView rows = rows(list);
        row(rows, 0).findViewById(R.id.service_charge_check).performClick();
        Service_ChargeCheckActivity check = next(list, Service_ChargeCheckActivity.class);
        row(rows, 0).findViewById(R.id.service_charge_check).performClick();
        Service_ChargeCheckActivity late = next(list, Service_ChargeCheckActivity.class);
        waitFor(() -> ((RecyclerView) check.findViewById(R.id.fee_device_recyclerview)).getAdapter().getItemCount() == 2);
        assertEquals("270", text(check.getWindow().getDecorView(), R.id.check_fee_amount));
        View device = row(check.findViewById(R.id.fee_device_recyclerview), 0);
        assertEquals("交流接触器", text(device, R.id.device_name));
        assertEquals("2", text(device, R.id.device_count));
        assertEquals("85", text(device, R.id.device_price));
        check.findViewById(R.id.fee_check_img4).performClick();
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        click(check.getWindow().getDecorView(), "同意");
        assertEquals("主管未签字", toast());
        check.findViewById(R.id.check_iv_signature).performClick();
        sign(check);
        click(check.getWindow().getDecorView(), "同意");
        waitForToast("审核成功");
        returnTo(list, check);
        waitFor(() -> "审核通过".equals(text(row(rows, 0), R.id.service_charge_state)));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.service_charge_check).getVisibility());

        late.findViewById(R.id.check_iv_signature).performClick();
        sign(late);
        click(late.getWindow().getDecorView(), "同意");
        waitForToast("该服务费不在待审核状态");
        assertFalse(late.isFinishing());
    }
}
