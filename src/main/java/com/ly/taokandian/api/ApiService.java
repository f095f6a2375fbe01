/*
 * Builds one OkHttp client and one Retrofit instance and exposes the generated ApiInterface
 * implementation through the public apiInterface field. getInstance creates the service lazily
 * from the application context. The constructor sets timeouts, a TLS socket factory over the
 * platform's default trust manager, the header interceptor and body logging, then creates the
 * proxy. Every request passes headInterceptor first: calls tagged with url_name move to another
 * host, and all others gain a custom User-Agent and an encrypted TAOKANDIAN-AGENT header.
 */
package com.ly.taokandian.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ly.taokandian.utils.LogUtils;
import com.ly.taokandian.utils.Platform;
import com.ly.taokandian.utils.SecretKey;
import com.ly.taokandian.utils.StringUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口管理
 */
public class ApiService {
    /**
     * Assigned once, at the end of the constructor; it is the single entry point callers use for
     * every endpoint.
     */
    public ApiInterface apiInterface;
    private OkHttpClient mHttpClient;
    private Platform mPlatform;
    /**
     * Shared by both converter factories; serializeNulls writes null fields as JSON null instead
     * of dropping them.
     */
    static final Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .serializeNulls()
            .create();

    /**
     * Must be volatile for the double-checked locking in getInstance, so that another thread never
     * sees a partly constructed instance.
     */
    private static volatile ApiService service;

    public static ApiService getInstance(Context context) {
        if (service == null) {
            synchronized (ApiService.class) {
                if (service == null) {
                    // Uses the application context because this singleton lives for the whole
                    // process and would otherwise keep an Activity alive.
                    service = new ApiService(context.getApplicationContext());
                }
            }
        }
        return service;
    }

    private String userAgent;
    private Context mContext;

    /**
     * 创建ApiService对象
     */
    public ApiService(Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel((HttpLoggingInterceptor.Level
                .BODY));

        userAgent = UserAgentUtils.getUserAgent(context);
        this.mContext = context;
        // The trustManager and headInterceptor field initializers run before this constructor
        // body, so both are set here. headInterceptor is added before logging, so the logs show
        // the rewritten URL and the added headers.
        mHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(2000, TimeUnit.MILLISECONDS)
                .writeTimeout(2000, TimeUnit.MILLISECONDS)
                .sslSocketFactory(new SSLSocketFactoryCompat(trustManager), trustManager)
                .addInterceptor(headInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();

        mPlatform = Platform.get();

        // Retrofit tries converter factories in the order they are added, so Gson is used only for
        // types the JSON factory declines.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(mHttpClient)
                .callFactory(mHttpClient)
                .addConverterFactory(JsonConverterFactory.create(gson, context))
                .addConverterFactory(GsonConverterFactory.create(gson));
        // validateEagerly parses every ApiInterface method during create(), so a malformed
        // declaration throws here instead of on first call.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .callbackExecutor(Executors.newCachedThreadPool())
                .validateEagerly(true)
                .baseUrl(System.getProperty("tkd.api.base", "https://api.app.example"));
        apiInterface = builder.build().create(ApiInterface.class);
    }

    final X509TrustManager trustManager = systemTrustManager();

    // Trust manager backed by the platform's default certificate store
    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates;
            // the first X509 manager found is used, and any failure aborts construction of
            // ApiService.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    Interceptor headInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            List<String> urlNames = request.headers("url_name");
            LogUtils.i(ApiService.class.getName(), "============");
            // Only the first url_name value is read, and it must be video, crash or dy_game.
            if (urlNames != null && urlNames.size() > 0) {
                builder.removeHeader("url_name");
                String urlName = urlNames.get(0);
                HttpUrl nurl = null;
                if ("video".equals(urlName)) {
                    nurl = HttpUrl.parse(System.getProperty("tkd.api.video", "http://video.api.example/"));
                }
                //  异常收集
                if ("crash".equals(urlName)) {
                    nurl = HttpUrl.parse(System.getProperty("tkd.api.crash", "http://crash.api.example:8080/"));
                }
                if ("dy_game".equals(urlName)) {
                    nurl = HttpUrl.parse(System.getProperty("tkd.api.dy_game", "https://game.api.example/"));
                }

                return chain.proceed(builder.url(request.url()
                        .newBuilder()
                        .scheme(nurl.scheme())
                        .host(nurl.host())
                        .port(nurl.port())
                        .build()).build());
            } else {
                String para = StringUtil.getParem(mContext);

                String tempPara = com.ly.taokandian.utils.XXTEA.encryptToBase64(para,
                        SecretKey.getSecretKey(mContext));

                // Removing and then adding the header leaves exactly one User-Agent; rerouted
                // requests take the other branch and never receive these headers.
                return chain.proceed(chain.request().newBuilder()
                        .removeHeader("User-Agent")
                        .addHeader("User-Agent", userAgent)
                        .addHeader("TAOKANDIAN-AGENT", tempPara)
                        .build());
            }
        }
    };
}
