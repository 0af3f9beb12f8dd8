/*
 * Wraps an RxJava subscriber for network calls. Subscribing shows a loading dialog on the given
 * Activity, the first value hides it and goes to onSuccess, and errors become short Chinese
 * messages passed to the subclass's onError(String). Throwables are sorted by their text and type
 * into the error codes below, and onException maps each code to its message. An error whose text
 * contains 401 starts a silent re-login with the account saved in SPUtil. That re-login stores the
 * new token, or opens LoginActivity if the login is refused. With no Activity, no dialog is shown.
 */
package com.veldano.workordersystem.network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ParseException;
import android.os.Handler;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.LoginBean;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.utils.SPUtil;
import com.veldano.workordersystem.utils.ToastUtil;
import com.google.gson.JsonParseException;

import dmax.dialog.MyLoading;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    // 自定义异常
    public static final int PARSE_ERROR = 1001;             //解析数据失败
    public static final int BAD_NETWORK = 1002;             //网络问题
    public static final int CONNECT_ERROR = 1003;           //连接错误
    public static final int CONNECT_TIMEOUT = 1004;         //连接超时
    public static final int LOGIN_TIMEOUT = 1005;           //登录超时

    private String loadingTitle = "";
    /**
     * Built on the first showLoading call and reused by this same observer afterwards.
     */
    private AlertDialog myLoading;
    private Activity context = null;

    public BaseObserver() {
    }

    public BaseObserver(Activity context) {
        this.context = context;
    }

    public BaseObserver(Activity context, String loadingTitle) {
        this.context = context;
        this.loadingTitle = loadingTitle;
    }

    @Override
    protected void onStart() {
        showLoading();
    }

    @Override
    public void onNext(T value) {
        // An exception from onSuccess goes to onError(String), not to onError(Throwable). It is
        // reported as its toString text and never starts a re-login; the dialog is already hidden
        // by then.
        try {
            dismissLoading();
            onSuccess(value);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is hidden only after 5000 ms. new Handler() binds to the calling thread's
        // Looper, so this callback must arrive on a thread that has one.
        new Handler().postDelayed(this::dismissLoading,5000);
        // This text check runs before the type checks. An HttpException reads "HTTP 401 ..." and
        // so leads to a re-login, while other HTTP statuses fall through to BAD_NETWORK.
        if (e.toString().contains("401")){
            onException(LOGIN_TIMEOUT);
            return;
        }
        if (e instanceof HttpException) {
            onException(BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            onException(CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so timeouts land
            // here.
            onException(CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            onException(PARSE_ERROR);
        } else {
            if (null != e) {
                onError(e.toString());
            } else {
                onError("未知错误");
            }
        }
    }

    public abstract void onSuccess(T value) throws IOException;
    public abstract void onError(String e);

    private void onException(int errorCode) {
        switch (errorCode) {
            case CONNECT_ERROR:
                onError("连接错误");
                break;
            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case BAD_NETWORK:
                onError("网络问题");
                break;
            case PARSE_ERROR:
                onError("解析数据失败");
                break;
            case LOGIN_TIMEOUT:
                SubmitLogin();
                break;
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void showLoading() {
        // Skips the dialog when there is no Activity, or when it is finishing, destroyed or
        // restricted, so the window of a departing Activity is never touched.
        if (null != context && !context.isDestroyed() && !context.isFinishing() && !context.isRestricted()) {
            if (myLoading == null) {
                myLoading = new MyLoading.Builder()
                        .setContext(context)
                        .setTheme(R.style.MyLoadingDark)
                        .setMessage(loadingTitle.equals("") ? "正在加载..." : loadingTitle)
                        .build();
            }
            myLoading.show();
        }
    }

    private void dismissLoading() {
        if (null != context && !context.isDestroyed() && !context.isFinishing() && !context.isRestricted()) {
            if (myLoading != null && myLoading.isShowing()) {
                myLoading.dismiss();
            }
        }
    }

    // 登录超时后用保存的账号密码重新登录，失败则跳转到登录页
    private void SubmitLogin() {
        // The saved account and password default to empty strings. The nested observer on the same
        // Activity shows its own dialog. The request that got the 401 is not repeated, and this
        // observer's onError(String) is never called for it.
        ApiWrapper.SubmitLogin(SPUtil.getString(context, SPUtil.SAVE_USERNAME, ""), SPUtil.getString(context, SPUtil.SAVE_PASSWORD, "")).compose(RxSchedulers.io_main()).subscribeWith(new BaseObserver<LoginBean>(context) {
            @Override
            public void onSuccess(LoginBean value) {
                if (value.getSuccess()){
                    String token = value.getData();
                    SPUtil.put(context,SPUtil.KEY_TOKEN,token);

                }else {
                    ToastUtil.showShort(context,"登录超时请重新登录");
                    Intent loginIntent = new Intent(context, LoginActivity.class);
                    loginIntent.putExtra("loginType",100);
                    context.startActivity(loginIntent);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A 401 to the login itself means the saved account is refused: it is handled as
                // a refused login, not with another re-login.
                if (e.toString().contains("401")) {
                    LoginBean refused = new LoginBean();
                    refused.setSuccess(false);
                    // Trace: a 401 here builds a LoginBean with success false. onNext hides the
                    // dialog and runs onSuccess, which takes the refused branch and opens
                    // LoginActivity, so no second re-login starts.
                    onNext(refused);
                } else {
                    super.onError(e);
                }
            }

            @Override
            public void onError(String e) {
                ToastUtil.showShort(context,e);
            }
        });
    }
}
