/*
 * Builds one client from ApiEndpoints.baseUrl when the class loads; both static methods ask that
 * shared instance's Retrofit to create a proxy for an interface.
 */
package com.vellanex.xzyp.api;

import com.vellanex.baselib.net.BaseApiClient;

public class ApiClient extends BaseApiClient {

    private static ApiClient instance = new ApiClient(ApiEndpoints.baseUrl);

    public ApiClient(String baseUrl) {
        super(baseUrl);
    }

    public static ApiService getService() {
        return instance.getRetrofit().create(ApiService.class);
    }

    public static <T> T  createService(Class<T>  clazz) {
        return instance.getRetrofit().create(clazz);
    }
}
