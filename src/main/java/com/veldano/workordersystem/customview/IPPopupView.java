/*
 * Shows a centered dialog where the user types a server IPv4 address and a port, and uses them as
 * the app's new API base address. The address is typed into four separate octet fields inside an
 * IPEditText. On confirm, the fields are joined into a base URL and the cached
 * RetrofitManager.retrofit is cleared. The URL is then assigned to UrlUtil.Base_URL and saved
 * through SPUtil before the dialog closes. Cancel and the close icon only dismiss, so nothing is
 * saved.
 */
package com.veldano.workordersystem.customview;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.network.RetrofitManager;
import com.veldano.workordersystem.network.UrlUtil;
import com.veldano.workordersystem.utils.SPUtil;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class IPPopupView extends CenterPopupView {

    /**
     * Kept for the success toast and for writing the preference.
     */
    private final Context context;

    public IPPopupView(@NonNull  Context context) {
        super(context);

        this.context = context;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_login_network;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView txtTitle = findViewById(R.id.txt_title);
        ImageView ivDismiss = findViewById(R.id.btn_dismiss);
        Button btnCancel = findViewById(R.id.btn_cancel);
        Button btnConfirm = findViewById(R.id.btn_confirm);

        IPEditText etNetwork = findViewById(R.id.et_network);
        EditText etPort = findViewById(R.id.et_port);

        txtTitle.setText("修改服务器IP地址");

        btnConfirm.setOnClickListener(v -> {
            String network = "";
            String port = "";

            // The octets are looked up by the child ids edit1 to edit4 inside the IPEditText, so
            // that view's layout must contain those ids.
            EditText edit1 = etNetwork.findViewById(R.id.edit1);
            EditText edit2 = etNetwork.findViewById(R.id.edit2);
            EditText edit3 = etNetwork.findViewById(R.id.edit3);
            EditText edit4 = etNetwork.findViewById(R.id.edit4);

            // If any octet or the port is empty, the click returns quietly and the dialog stays
            // open.
            if (edit1.getText().toString().equals("")) {
                return;
            }
            if (edit2.getText().toString().equals("")) {
                return;
            }
            if (edit3.getText().toString().equals("")) {
                return;
            }
            if (edit4.getText().toString().equals("")) {
                return;
            }
            if (etPort.getText().toString().equals("")) {
                return;
            }

            network = edit1.getText().toString() + "." + edit2.getText().toString() + "." + edit3.getText().toString() + "."+ edit4.getText().toString();

            port = etPort.getText().toString();

            String baseUrl ="http://"+network+":"+port+"/wses18/v1/api/services/";

            //释放Retrofit实例，以便用新地址重新创建
            RetrofitManager.retrofit = null;
            // Besides the static field used in this process, the same URL is written to
            // preferences under the SPUtil.BaseURL key.
            UrlUtil.Base_URL = baseUrl;
            SPUtil.put(context, SPUtil.BaseURL , baseUrl);

            Toast.makeText(context, "修改成功", Toast.LENGTH_LONG).show();

            dismiss();
        });

        // Neither button writes anything, so the previous base URL stays in effect.
        ivDismiss.setOnClickListener(v -> dismiss());
        btnCancel.setOnClickListener(v -> dismiss());
    }
}
