/*
 * Shows a bottom sheet with the terms prompt, in which two tappable spans open a web view for the
 * user agreement and the privacy policy. Agree stores SPUtil.IS_FIRST as true and dismisses the
 * sheet. It then starts login or home depending on the stored token, and finishes the host
 * activity. Disagree passes on to the activity's back-press handling.
 */
package com.veldano.workordersystem.customview;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.ui.LoginActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;
import com.veldano.workordersystem.ui.webview.WebViewActivity;
import com.veldano.workordersystem.utils.SPUtil;
import com.lxj.xpopup.core.BottomPopupView;

public class TipsBottomPopView extends BottomPopupView implements View.OnClickListener {

    private final AppCompatActivity context;

    public TipsBottomPopView(@NonNull AppCompatActivity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTipsText = findViewById(R.id.tips_text);
        TextView tvTipsDisagree = findViewById(R.id.tips_disagree);
        TextView tvTipsAgree = findViewById(R.id.tips_agree);

        // Both buttons share this view's onClick, which tells them apart by view id.
        tvTipsDisagree.setOnClickListener(this);
        tvTipsAgree.setOnClickListener(this);

        SpannableStringBuilder builder = new SpannableStringBuilder("欢迎使用恒远农饮水信息自动化管理系统软件，在使用恒远农饮水信息自动化管理系统软件前，请认真阅读《用户协议》和《隐私权政策》。您需要同意并接受全部条款后再开始我们的服务。");

        // The span bounds 47 to 53 and 54 to 61 are fixed character indices into the literal
        // above, with the end excluded, so 47 to 53 covers six characters. Any change to the text
        // must move these numbers, or the links will cover the wrong characters.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.StartWebViewActivity(context,"用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text is drawn dark and bold with no underline, instead of the default link
                // style.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_333333_black));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, 47, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.StartWebViewActivity(context,"隐私权政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_333333_black));
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, 54, 61, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvTipsText.setText(builder);
        // A transparent highlight stops a tapped link from keeping a colored background.
        tvTipsText.setHighlightColor(ContextCompat.getColor(tvTipsText.getContext(), android.R.color.transparent));
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvTipsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tips_disagree:
                context.onBackPressed();
                break;

            case R.id.tips_agree:
                // The flag is saved before navigation, so it is already stored when the next
                // screen starts.
                SPUtil.put(context, SPUtil.IS_FIRST, true);
                dismiss();
                goWhere ();
                break;
        }
    }

    private void goWhere () {
        // A missing token falls back to "" through the default, so both a missing and an empty
        // token lead to login; any other value leads to home.
        if (SPUtil.getString(context, SPUtil.KEY_TOKEN , "").equals("")) {
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            context.startActivity(new Intent(context, HomeActivity.class));
        }
        // Finishing the host activity removes it from the back stack, so Back from the next screen
        // does not return to it.
        context.finish();
    }
}
