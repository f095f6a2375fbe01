package com.tortelix.all.api;

import android.content.Context;

import com.tortelix.all.entity.BaseEntity;
import com.tortelix.all.entity.ImpAdInfoEntity;
import com.tortelix.all.entity.RequestContentList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The content server's client: the content list (JSON request and response) and the tracking
 * calls, whose full URLs come with the content. The server is BASE_URL unless the system property
 * tortelix.all.api.base names another.
 */
public class ApiService {
    public static final String BASE_URL = "https://content.api.example/";

    private static ApiService mApiService;

    public final ApiInterface apiInterface;

    private ApiService(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        apiInterface = new Retrofit.Builder()
                .baseUrl(System.getProperty("tortelix.all.api.base", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public static synchronized ApiService getInstance(Context context) {
        if (mApiService == null) {
            mApiService = new ApiService(context);
        }
        return mApiService;
    }

    public interface ApiInterface {
        @POST("content/list")
        Observable<BaseEntity<List<ImpAdInfoEntity>>> getContentList(@Body RequestContentList request);

        @GET
        Observable<BaseEntity> reportAction(@Url String url);
    }
}
