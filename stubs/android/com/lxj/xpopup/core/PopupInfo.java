// Stand-in for the XPopup library (not served by any registry): a small working replacement written for this project.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean autoDismiss = true;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasNavigationBar = true;
    public boolean isClickThrough = false;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    public View atView;
    public int maxHeight;
    public int popupWidth;
    public int offsetY;
}
