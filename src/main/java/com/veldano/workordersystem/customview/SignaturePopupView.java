/*
 * Shows a centered confirmation dialog over SignatureActivity that previews the image file at
 * absolutePath above the given text. Confirm sends the path back to the activity's caller as
 * RESULT_OK and finishes the activity. Cancel only closes the dialog and leaves the activity open.
 */
package com.veldano.workordersystem.customview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.ui.EquipmentMaintenance.SignatureActivity;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class SignaturePopupView extends CenterPopupView {

    private String data;
    private String absolutePath;
    private SignatureActivity context;

    public SignaturePopupView(SignatureActivity context, String data, String absolutePath) {
        super(context);
        this.context = context;
        this.data = data;
        this.absolutePath = absolutePath;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_signature;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatImageView ivImage = findViewById(R.id.iv_image);
        AppCompatTextView tvContent = findViewById(R.id.tv_content);
        AppCompatTextView tvCancel = findViewById(R.id.tv_cancel);
        AppCompatTextView tvConfirm = findViewById(R.id.tv_confirm);

        // BitmapFactory.decodeFile returns null when the file cannot be decoded, which leaves the
        // image view empty.
        ivImage.setImageBitmap(BitmapFactory.decodeFile(absolutePath));

        tvContent.setText(data);

        tvCancel.setOnClickListener(v -> dismiss());

        tvConfirm.setOnClickListener(v -> {
            // The activity's own launching intent is reused as the result, so the caller gets the
            // "absolutePath" extra along with whatever extras that intent already carried.
            Intent intent = context.getIntent();
            intent.putExtra("absolutePath", absolutePath);
            context.setResult(Activity.RESULT_OK, intent);
            context.finish();
        });
    }


}
