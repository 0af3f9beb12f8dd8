// Stand-in for the XPopup library (not served by any registry): a small working replacement written for this project.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;

/** A popup is a view hosted in its own Dialog window; subclasses choose where the window sits. */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimator getPopupAnimator() {
        // There is no animator by default, so popups appear and vanish without motion, unlike
        // XPopup, whose popups animate in and out by default.
        return null;
    }

    /** Sets gravity, size and offset of the popup's window; the default centres it. */
    protected void placeWindow(WindowManager.LayoutParams params, DisplayMetrics metrics) {
        params.gravity = Gravity.CENTER;
        params.width = getPopupWidth() > 0 ? getPopupWidth() : (int) (metrics.widthPixels * 0.8f);
        params.height = getPopupHeight() > 0 ? getPopupHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = popupInfo.offsetY;
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(popupInfo.isDismissOnTouchOutside);
        dialog.setOnDismissListener(dialogInterface -> {
            if (popupInfo.isDestroyOnDismiss) {
                removeAllViews();
                created = false;
            }
            onDismiss();
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!popupInfo.hasShadowBg) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (popupInfo.isClickThrough) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
        if (!popupInfo.isRequestFocus) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        placeWindow(params, getResources().getDisplayMetrics());
        window.setAttributes(params);
        dialog.show();
        PopupAnimator animator = getPopupAnimator();
        if (animator != null) {
            animator.animateShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            PopupAnimator animator = getPopupAnimator();
            if (animator != null) {
                animator.animateDismiss(this);
            }
            // The dialog closes right after animateDismiss starts, so a dismiss animation has no
            // time to run, whereas XPopup waits for it to end before removing the popup.
            dialog.dismiss();
        }
    }

    protected int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()));
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.getSize(measureSpec) > max ? MeasureSpec.makeMeasureSpec(max, mode) : measureSpec;
    }
}
