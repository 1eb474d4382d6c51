/*
 * Holds the single Retrofit instance that turns API interfaces such as Api into working clients.
 * build must run before getApi. It wraps the caller's encrypting interceptor, logging, shared
 * headers, timeouts and a disk cache into an OkHttp client, then adds Gson parsing and RxJava
 * adapters. Calling build again replaces the instance, while services created earlier keep the old
 * client.
 */
package cn.zenratix.chongmingandroidvip.network;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {
	/**
	 * volatile lets the double-checked lock in getInstance hand other threads a fully constructed
	 * object.
	 */
	private static volatile ApiFactory apiFactory;
	private Retrofit retrofit;

	private ApiFactory() {
	}

	public static ApiFactory getInstance() {
		if (apiFactory == null) {
			synchronized (ApiFactory.class) {
				if (apiFactory == null) {
					apiFactory = new ApiFactory();
				}
			}
		}
		return apiFactory;
	}

	public void build(Context context, String baseUrl, Interceptor encryptInterceptor) {
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		// Application interceptors see requests in the order they were added, so encryption runs
		// first, and the logger prints each request before the header interceptor adds platform,
		// version and token.
		builder
				.addInterceptor(encryptInterceptor)
				.addInterceptor(httpLoggingInterceptor)
				.addInterceptor(chain -> {
					// The token is read on every request, so a token saved after login applies
					// without rebuilding; with none stored, the header is sent empty.
					String token = SPUtils.getInstance().getString("token","");
					Objects.requireNonNull(token);
					Request request = chain.request()
							.newBuilder()
							.addHeader("platform", "Android")
							.addHeader("version", "1.0")
							.addHeader("token", token)
							.build();
					return chain.proceed(request);
				})
				.addNetworkInterceptor(new StethoInterceptor())
				.retryOnConnectionFailure(true)
				.connectTimeout(10, TimeUnit.SECONDS)
				.readTimeout(10, TimeUnit.SECONDS);
		setCache(context, builder);
		OkHttpClient client = builder.build();
		retrofit = new Retrofit.Builder()
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(client)
				.build();
	}

	/**
	 * Throws a NullPointerException if build has not run yet, since retrofit is still null.
	 */
	public <T> T getApi(Class<T> service) {
		return retrofit.create(service);
	}

	private void setCache(Context context, OkHttpClient.Builder builder) {
		File httpCacheDirectory = new File(context.getExternalCacheDir(), "responses");
		int cacheSize = 20 * 1024 * 1024;//20M 缓存
		Cache cache = new Cache(httpCacheDirectory, cacheSize);
		builder.cache(cache);
	}
}
