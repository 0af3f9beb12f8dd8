/*
 * Holds the mutable base address that each new Retrofit instance is built from.
 */
package com.veldano.workordersystem.network;

public class UrlUtil {
    // 服务器地址，在登录页的IP设置中修改（SPUtil.BaseURL）
    public static String Base_URL = "http://localhost:8080/wses18/v1/api/services/";
}
