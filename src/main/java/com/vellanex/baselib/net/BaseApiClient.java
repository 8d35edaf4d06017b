/*
 * Builds a single Retrofit instance for one server; callers create their service interfaces from
 * getRetrofit(). OkHttp carries the calls, Gson turns JSON into beans, and the RxJava 2 adapter
 * returns each call as an Observable.
 */
package com.vellanex.baselib.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Retrofit over OkHttp on one base URL (ending in "/"), JSON by Gson, calls as RxJava 2 Observables. */
public class BaseApiClient {
    private final Retrofit retrofit;

    public BaseApiClient(String baseUrl) {
        // A connection fails after 15 s, and a read fails after 30 s without data; the write
        // timeout keeps OkHttp's default.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
