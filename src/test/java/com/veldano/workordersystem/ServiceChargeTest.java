/*
 * Covers the service fee review list: fee rows and their states, paging, search by company,
 * station and state, and a supervisor approving a fee that needs a signature. charges opens the
 * list from its home tile and waits for rows. search fills the given picks, confirms and returns
 * to the list. The approval test opens two check screens for the same fee, so the second acts
 * after the first has approved.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.ui.EquipmentMaintenance.Service_ChargeActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.Service_ChargeCheckActivity;
import com.veldano.workordersystem.ui.EquipmentMaintenance.Service_ChargeSearchActivity;

import org.junit.Test;

public class ServiceChargeTest extends AppTestBase {

    /**
     * Opens the fee tile for the account and waits until rows arrive, so callers can read them at
     * once.
     */
    private static Service_ChargeActivity charges(String user) {
        Service_ChargeActivity list = tile(user, "服务费审核", Service_ChargeActivity.class);
        waitFor(() -> rows(list).getAdapter().getItemCount() > 0);
        return list;
    }

    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.service_charge_recyclerview);
    }

    /**
     * Picks map by position to company, station and state, and a null pick leaves that field
     * untouched. More than three picks overrun the fields array.
     */
    private static void search(Service_ChargeActivity list, String... picks) {
        tap(list, R.id.toolbar_iv_search);
        Service_ChargeSearchActivity search = next(list, Service_ChargeSearchActivity.class);
        int[] fields = {R.id.service_charge_ll_company, R.id.service_charge_ll_station, R.id.service_charge_ll_state};
        for (int i = 0; i < picks.length; i++) {
            if (picks[i] != null) {
                pick(search, fields[i], picks[i]);
            }
        }
        click(root(search), "确定");
        returnTo(list, search);
    }

    @Test
    public void listShowsFeesAndSearchNarrowsIt() {
        Service_ChargeActivity list = charges("admin");
        RecyclerView rows = rows(list);
        // Two fees are expected. The pending fee shows its amount with a currency suffix and the
        // check button, and the approved fee hides the button.
        assertEquals(2, rows.getAdapter().getItemCount());
        View pending = row(rows, 0);
        assertEquals("270元", text(pending, R.id.service_charge_amount));
        assertEquals("赵主管", text(pending, R.id.service_charge_user));
        assertEquals("待审核", text(pending, R.id.service_charge_state));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.service_charge_check).getVisibility());
        View approved = row(rows, 1);
        assertEquals("审核通过", text(approved, R.id.service_charge_state));
        assertEquals(View.GONE, approved.findViewById(R.id.service_charge_check).getVisibility());
        View layout = list.findViewById(R.id.refreshLayout);
        // Both fees fit on one page. An offline pull leaves no loading footer, an online pull
        // shows the no-more-data footer, and pageIndex stays 1.
        offline(() -> drag(layout, 10, 700, 10, 400, 10, 100));
        assertEquals(null, find(layout, "正在加载..."));
        drag(layout, 10, 700, 10, 400, 10, 100);
        waitFor(() -> find(layout, "没有更多数据了") != null);
        assertEquals(1, list.pageIndex);

        search(list, "城东供水公司", "东湖水站", null);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("审核通过", text(row(rows, 0), R.id.service_charge_state));
        search(list, null, null, "待审核");
        // The state is awaited rather than the count, since the previous search also left one row.
        waitFor(() -> "待审核".equals(text(row(rows, 0), R.id.service_charge_state)));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void approvalNeedsTheSupervisorsSignature() {
        Service_ChargeActivity list = charges("zhuguan");
        RecyclerView rows = rows(list);
        // The check screen is opened twice for the same fee. The second one, kept as late, acts
        // only after the first has approved.
        row(rows, 0).findViewById(R.id.service_charge_check).performClick();
        Service_ChargeCheckActivity check = next(list, Service_ChargeCheckActivity.class);
        row(rows, 0).findViewById(R.id.service_charge_check).performClick();
        Service_ChargeCheckActivity late = next(list, Service_ChargeCheckActivity.class);
        waitFor(() -> ((RecyclerView) check.findViewById(R.id.fee_device_recyclerview)).getAdapter().getItemCount() == 2);
        assertEquals("270", text(check, R.id.check_fee_amount));
        View device = row(check.findViewById(R.id.fee_device_recyclerview), 0);
        assertEquals("交流接触器", text(device, R.id.device_name));
        assertEquals("2", text(device, R.id.device_count));
        assertEquals("85", text(device, R.id.device_price));
        // Tapping the fourth photo opens a dialog, which is dismissed before approving.
        tap(check, R.id.fee_check_img4);
        assertTrue(dialog().isShowing());
        dialog().dismiss();

        // Approving without a signature is refused at once. After signing, the same tap succeeds,
        // and the list row turns approved with its button hidden.
        click(root(check), "同意");
        assertEquals("主管未签字", toast());
        assertEquals("赵主管", sign(check));
        click(root(check), "同意");
        waitForToast("审核成功");
        returnTo(list, check);
        waitFor(() -> "审核通过".equals(text(row(rows, 0), R.id.service_charge_state)));
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.service_charge_check).getVisibility());

        // The late screen signs and approves a fee that is no longer pending. The refusal shows
        // and that screen stays open.
        sign(late);
        click(root(late), "同意");
        waitForToast("该服务费不在待审核状态");
        assertFalse(late.isFinishing());
    }
}
