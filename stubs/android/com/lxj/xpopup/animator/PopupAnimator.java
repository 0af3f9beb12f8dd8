// Stand-in for the XPopup library (not served by any registry): a small working replacement written for this project.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public abstract void animateShow(View target);

    public abstract void animateDismiss(View target);
}
