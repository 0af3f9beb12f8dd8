/*
 * Empty JPushMessageReceiver subclass; every callback keeps the JPush library's default handling.
 */
package com.veldano.workordersystem.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {
}
