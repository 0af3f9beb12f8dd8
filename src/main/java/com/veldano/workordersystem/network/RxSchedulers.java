/*
 * Supplies a reusable transformer, applied with compose as LoginActivity does, so every request
 * chain gets the same scheduler pair.
 */
package com.veldano.workordersystem.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    // 子线程请求，主线程回调
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
