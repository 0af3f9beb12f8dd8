/*
 * Builds and caches one Retrofit client and the ApiService created from it. The public static
 * retrofit field is the reset switch: when it is null, the next getRequestService call rebuilds
 * the client and Retrofit from the current UrlUtil.Base_URL, and the identity check then
 * regenerates the service.
 */
package com.veldano.workordersystem.network;

import com.veldano.workordersystem.ui.MyApplication;
import com.veldano.workordersystem.utils.SPUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    /**
     * Set to null when the server address changes, so the next request builds it again from UrlUtil.Base_URL.
     */
    public static Retrofit retrofit;
    private static final RetrofitManager instance = new RetrofitManager();
    private ApiService service;
    private Retrofit serviceRetrofit;

    public static RetrofitManager getInstance() {
        return instance;
    }

    /**
     * Synchronized so two threads cannot both see null and build two clients.
     */
    public synchronized ApiService getRequestService() {
        if (retrofit == null) {
            // 每个请求都带上当前保存的登录token
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "Bearer " + SPUtil.getString(MyApplication.getInstance(), SPUtil.KEY_TOKEN))
                            .build()))
                    .build();
            // The base URL is read only here, so a changed address takes effect only after
            // retrofit is reset to null; the token, by contrast, is read by the interceptor on
            // every request.
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlUtil.Base_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        if (serviceRetrofit != retrofit) {
            serviceRetrofit = retrofit;
            service = retrofit.create(ApiService.class);
        }
        return service;
    }
}
