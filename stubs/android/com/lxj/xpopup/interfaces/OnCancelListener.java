// Stand-in for the XPopup library (not served by any registry): a small working replacement written for this project.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
