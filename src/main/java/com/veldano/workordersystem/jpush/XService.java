/*
 * Empty JCommonService subclass; it adds nothing to the JPush library's service.
 */
package com.veldano.workordersystem.jpush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {
}
