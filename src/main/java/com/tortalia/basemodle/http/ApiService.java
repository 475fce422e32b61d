/*
 * Declares the server calls as Retrofit methods that return Observables of the raw body; each
 * caller parses the JSON itself. The POST calls send form-encoded fields and the GET calls append
 * query parameters, always to the URL passed first.
 */
package com.tortalia.basemodle.http;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The server's calls: the full URL first, then the values.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> login(@Url String url, @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> register(@Url String url, @Field("phone") String phone, @Field("password") String password);

    /**
     * The parameters become a query string, for example city=X&page=1&pageSize=10, appended to the
     * given URL.
     */
    @GET
    Observable<ResponseBody> getZhaoPing(@Url String url, @Query("city") String city, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET
    Observable<ResponseBody> getZhaoPinInfo(@Url String url, @Query("id") String id);

    @GET
    Observable<ResponseBody> getZiXun(@Url String url, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET
    Observable<ResponseBody> getZiXunInfo(@Url String url, @Query("id") String id);

    /**
     * The phone and content are sent as form fields in the POST body.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> feedback(@Url String url, @Field("phone") String phone, @Field("content") String content);
}
