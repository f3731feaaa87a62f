/*
 * Declares the Retrofit endpoints: a login that sends phone and password as query parameters, a
 * form-encoded order post carrying a token and a prepared data string, and a GET that fetches a
 * print stream. Each returns an RxJava Observable.
 */
package io.dcloud.tianzekefu.com.minterface;

import io.dcloud.tianzekefu.com.bean.LoginBean;
import io.dcloud.tianzekefu.com.bean.ResponeBean;
import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RequestService {
    /**
     * 登录
     */
    @POST("merchant/login")
    Observable<LoginBean> login(@Query("phone") String phoneno,
                                         @Query("password") String password);

    /**
     * @param token token
     * @param data  装好的json加密字符串
     */
    @FormUrlEncoded
    @POST("merchant/BankOrderPay")
    Observable<ResponeBean> getStatus(@Field("token") String token, @Field("data") String data);

    /**
     * 打印，直接传全路径
     */
    @GET
    Observable<ResponseBody> getPrintStream(@Url String url);
}
