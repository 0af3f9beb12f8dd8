/*
 * Signs a user in and hands off to the home screen. login validates the input and calls
 * SubmitLogin; on success it saves the token and, if remembering is ticked, the credentials.
 * getOperatorMenuList then fetches the menu, stores it, and only after that opens HomeActivity and
 * finishes. The token must be saved before the menu request because the shared Retrofit
 * interceptor reads it from preferences on every call.
 */
package com.veldano.workordersystem.ui;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.XPopup;
import com.veldano.workordersystem.bean.LoginBean;
import com.veldano.workordersystem.customview.IPPopupView;
import com.veldano.workordersystem.databinding.ActivityLoginBinding;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.network.BaseObserver;
import com.veldano.workordersystem.network.RxSchedulers;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.ui.webview.WebViewActivity;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.ToastUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding inflate;

    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityLoginBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // 记住密码时回填上次的账号密码
        String userName = SPUtil.getString(this, SPUtil.SAVE_USERNAME);
        // A non-empty saved name means the last successful login had remembering ticked, since
        // login stores empty strings otherwise.
        inflate.loginSavePassword.setChecked(!userName.equals(""));
        inflate.loginTvUsername.setText(userName);
        inflate.loginTvPassword.setText(SPUtil.getString(this, SPUtil.SAVE_PASSWORD));

        inflate.ipSelect.setOnClickListener(v -> new XPopup.Builder(this).asCustom(new IPPopupView(this)).show());
        inflate.loginUserAgreement.setOnClickListener(v -> WebViewActivity.StartWebViewActivity(this, "用户协议"));
        inflate.loginPrivacyPolicy.setOnClickListener(v -> WebViewActivity.StartWebViewActivity(this, "隐私权政策"));
        inflate.login.setOnClickListener(v -> login());
    }

    private void login() {
        // Trimmed first, so input made only of spaces fails the empty checks below.
        String userName = inflate.loginTvUsername.getText().toString().trim();
        String password = inflate.loginTvPassword.getText().toString().trim();
        if (userName.equals("")) {
            ToastUtil.showShort(this, "请输入用户名");
            return;
        }
        if (password.equals("")) {
            ToastUtil.showShort(this, "请输入密码");
            return;
        }
        // The agreement box is checked last, after both fields, so empty fields are reported
        // first.
        if (!inflate.loginCheck.isChecked()) {
            ToastUtil.showShort(this, "请阅读并同意《用户协议》《隐私权政策》");
            return;
        }
        ApiWrapper.SubmitLogin(userName, password).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<LoginBean>(this, "登录中...") {
            @Override
            public void onSuccess(LoginBean value) {
                // When Success is false, the server's Msg is shown and nothing is stored.
                if (value.getSuccess()) {
                    SPUtil.put(LoginActivity.this, SPUtil.KEY_TOKEN, value.getData());
                    boolean save = inflate.loginSavePassword.isChecked();
                    // Unticking saves empty strings, which clears earlier credentials and leaves
                    // the box unticked on the next visit.
                    SPUtil.put(LoginActivity.this, SPUtil.SAVE_USERNAME, save ? userName : "");
                    SPUtil.put(LoginActivity.this, SPUtil.SAVE_PASSWORD, save ? password : "");
                    getOperatorMenuList();
                } else {
                    ToastUtil.showShort(LoginActivity.this, value.getMsg());
                }
            }

            @Override
            public void onError(String e) {
                ToastUtil.showShort(LoginActivity.this, e);
            }
        });
    }

    // 菜单原样保存，首页解析成标签页和功能块
    private void getOperatorMenuList() {
        // If this request fails, the token is already saved but the user stays on this screen, and
        // a retry logs in again.
        ApiWrapper.GetOperatorMenuList().compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<ResponseBody>(this) {
            @Override
            public void onSuccess(ResponseBody value) throws IOException {
                // The raw body text is stored unparsed; string() consumes the body, so it is read
                // only once.
                SPUtil.put(LoginActivity.this, SPUtil.OPERATOR_MENU_LIST, value.string());
                HomeActivity.StartHomeActivity(LoginActivity.this);
                // Finishing removes the login screen from the back stack.
                finish();
            }

            @Override
            public void onError(String e) {
                ToastUtil.showShort(LoginActivity.this, e);
            }
        });
    }
}
