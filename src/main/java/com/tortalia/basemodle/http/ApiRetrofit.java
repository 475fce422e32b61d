/*
 * Gives access to ApiService through two Retrofit clients. Both share the base URL, 15-second
 * connect and read timeouts and a DNS hook; only the logging one adds an interceptor. getInstance
 * builds each client the first time its flag is asked for and returns that same object afterwards,
 * so every caller using one flag shares one OkHttp client.
 */
package com.tortalia.basemodle.http;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * getInstance(true) logs each request and its answer code (single records and login); the lists
 * use getInstance(false). The system property jzjk.server.host, when set, points
 * ApiConstants.SERVER_HOST at that address; other names resolve as usual.
 */
public class ApiRetrofit {
    /**
     * Starts null and is filled once by getInstance under the class lock; it is never replaced.
     */
    private static ApiRetrofit quiet;
    private static ApiRetrofit logging;
    private final ApiService apiService;

    private ApiRetrofit(boolean log) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .dns(new Dns() {
                    @Override
                    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                        // The property is read on every lookup rather than when the client is
                        // built, so a value set later applies to the next resolution.
                        String host = System.getProperty("jzjk.server.host");
                        if (ApiConstants.SERVER_HOST.equals(hostname) && host != null && !host.isEmpty()) {
                            return Dns.SYSTEM.lookup(host);
                        }
                        return Dns.SYSTEM.lookup(hostname);
                    }
                });
        if (log) {
            client.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The line is logged only after an answer arrives, so a request that fails
                    // with an IOException logs nothing.
                    Response response = chain.proceed(request);
                    Log.d("ApiRetrofit", request.method() + " " + request.url() + " -> " + response.code());
                    return response;
                }
            });
        }
        // Every ApiService method passes a full @Url, which replaces the base URL. No converter is
        // added, so answers come back as raw ResponseBody for callers to parse.
        apiService = new Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiRetrofit getInstance(boolean log) {
        if (log) {
            if (logging == null) {
                logging = new ApiRetrofit(true);
            }
            return logging;
        }
        if (quiet == null) {
            quiet = new ApiRetrofit(false);
        }
        return quiet;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
