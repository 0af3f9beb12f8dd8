/*
 * Fetches an access token by the OAuth client-credentials grant: the key and secret are
 * URL-encoded into a GET request's query, the reply body is read through HttpUtil.readBody and
 * parsed as a JSON object, and its access_token member is returned.
 */
package com.veldano.workordersystem.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 获取文字识别接口的 access_token（client_credentials 方式）
 */
public class AuthService {

    private static final String AUTH_HOST = "https://aip.baidubce.com/oauth/2.0/token";
    // 项目中没有提供 API Key / Secret Key，缺少时不请求令牌
    private static String apiKey;
    private static String secretKey;

    public static String getAuth() throws IOException {
        if (apiKey == null || secretKey == null) {
            return null;
        }
        URL url = new URL(AUTH_HOST + "?grant_type=client_credentials&client_id="
                + URLEncoder.encode(apiKey, "UTF-8") + "&client_secret=" + URLEncoder.encode(secretKey, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        JsonObject json = JsonParser.parseString(HttpUtil.readBody(connection)).getAsJsonObject();
        JsonElement token = json.get("access_token");
        // A reply without access_token, such as an error object, yields null rather than an
        // exception.
        return token == null ? null : token.getAsString();
    }
}
