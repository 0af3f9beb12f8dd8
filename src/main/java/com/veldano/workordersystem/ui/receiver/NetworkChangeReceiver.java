/*
 * Shows a popup near the bottom of the screen when a connectivity broadcast finds no available
 * network, and dismisses it when one finds an active, available network. The popup held in the
 * field is the only state carried between broadcasts that reach the same receiver instance.
 */
package com.veldano.workordersystem.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.veldano.workordersystem.customview.MyPositionPopView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Null until the first offline broadcast; after an online dismissal it still points at the
     * dismissed view, and dismissing it again is how the next broadcast handles it.
     */
    private BasePopupView basePopupView;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // offsetY below is this height minus 200 pixels, for example 1800 on a display 2000 pixels
        // tall.
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        // A null active network means no connection at all, so it takes the offline branch just
        // like an unavailable network.
        if (networkInfo != null && networkInfo.isAvailable()) {
            if (basePopupView != null) {
                basePopupView.dismiss();
            }

        } else {
            // Each offline broadcast replaces the popup in the field, dismissing the one it held,
            // so the next online broadcast dismisses the only one showing.
            if (basePopupView != null) {
                basePopupView.dismiss();
            }
            // Click-through and no focus request keep the screen beneath usable, and since back
            // presses and outside taps cannot close the popup, only a later online broadcast
            // removes it.
            basePopupView = new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isClickThrough(true)
                    .isRequestFocus(false)
                    .isCenterHorizontal(true)
                    .offsetY(height - 200)
                    .asCustom(new MyPositionPopView(context));
            basePopupView.show();
        }
    }
}
