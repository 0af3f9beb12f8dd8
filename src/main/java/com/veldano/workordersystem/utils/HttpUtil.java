/*
 * Sends form-encoded POST requests and reads response bodies as UTF-8 strings; readBody is also
 * used by AuthService for its GET.
 */
package com.veldano.workordersystem.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 简单的 HTTP 请求工具（表单 POST）
 */
public class HttpUtil {

    /**
     * 以 application/x-www-form-urlencoded 提交 params，access_token 放在查询串里，返回响应内容
     */
    public static String post(String requestUrl, String accessToken, String params) throws IOException {
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setDoOutput(true);
        // The body must be written and its stream closed before readBody asks for the response
        // code, which is what sends the request.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
        }
        return readBody(connection);
    }

    static String readBody(HttpURLConnection connection) throws IOException {
        // Status codes of 400 and above are read from the error stream, so error replies come back
        // as text instead of throwing; a null error stream leaves the body empty.
        try (InputStream in = connection.getResponseCode() < 400
                ? connection.getInputStream() : connection.getErrorStream();
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while (in != null && (len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
