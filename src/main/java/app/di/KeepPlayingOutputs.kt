/*
 * Builds the app's network stack with @JvmStatic provider functions. A base OkHttpClient carries
 * the header interceptor, and a shared Retrofit.Builder holds the Moshi and Gson converters and
 * the RxJava2 async call adapter. From those come the AuthApi, the bearer-token ApiService, the
 * Datadog service and a Picasso whose downloader caches through an OkHttp Cache. Each derived
 * client starts from client.newBuilder(), so it keeps the base client's interceptors and adds its
 * own.
 */
package app.di

import android.content.Context
import com.daldevo.network.ApiBaseUrlProvider
import com.daldevo.network.ApiService
import com.daldevo.network.AnnotatedMoshiConverterFactory
import com.daldevo.network.AuthApi
import com.daldevo.network.DatadogApiKeyInterceptor
import com.daldevo.network.DatadogService
import com.daldevo.network.DatadogUrlProvider
import com.daldevo.network.HeaderInterceptor
import com.daldevo.observability.NonFatalErrorConsumers
import com.google.gson.Gson
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.moshi.Moshi
import com.squareup.picasso.Picasso
import javax.net.SocketFactory
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import session.auth.AccessTokenProvider
import session.auth.RefreshTokenInterceptor

/**
 * The network module of the app.di graph (the name the factories and ApplicationComponent.Factory
 * use): HTTP client, Retrofit services and Picasso.
 */
object KeepPlayingOutputs {
    /**
     * This base client has only the header interceptor; the other clients below are derived from
     * the client passed to them.
     */
    @JvmStatic
    fun provideOkHttpClient(headerInterceptor: HeaderInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(headerInterceptor).build()

    /**
     * Returns its argument unchanged; the different parameter type lets it share a name with the
     * function above as a Kotlin overload.
     */
    @JvmStatic
    fun provideOkHttpClient(client: OkHttpClient): OkHttpClient = client

    /**
     * Retrofit asks converter factories in the order they were added, so the annotated Moshi
     * factory is tried first and Gson handles the types it declines.
     */
    @JvmStatic
    fun provideRetrofitBuilder(gson: Gson, moshi: Moshi, client: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(AnnotatedMoshiConverterFactory(MoshiConverterFactory.create(moshi)))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .client(client)

    /**
     * Uses the builder's own client, so auth calls go out without the Authorization header and the
     * refresh interceptor.
     */
    @JvmStatic
    fun provideAuthApi(baseUrlProvider: ApiBaseUrlProvider, builder: Retrofit.Builder): AuthApi =
        builder.baseUrl(baseUrlProvider.get()).build().create(AuthApi::class.java)

    /**
     * Application interceptors run in the order added, so the bearer header is already on the
     * request when refreshTokenInterceptor sees it.
     */
    @JvmStatic
    fun buildNetworkClient(
        accessTokenProvider: AccessTokenProvider,
        baseUrlProvider: ApiBaseUrlProvider,
        nonFatalErrorConsumers: NonFatalErrorConsumers,
        client: OkHttpClient,
        builder: Retrofit.Builder,
        refreshTokenInterceptor: RefreshTokenInterceptor
    ): ApiService {
        // The token is read on every request, so a newly saved session is used without a rebuild.
        val authedClient = client.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer " + accessTokenProvider.get()).build())
            }
            .addInterceptor(refreshTokenInterceptor)
            .build()
        // Setting client here replaces the client set in provideRetrofitBuilder for the Retrofit
        // built by this call.
        return builder.baseUrl(baseUrlProvider.get()).client(authedClient).build().create(ApiService::class.java)
    }

    /**
     * Datadog calls get the API key interceptor but not the bearer token, and they use the Datadog
     * base URL.
     */
    @JvmStatic
    fun provideDatadogService(
        apiKeyInterceptor: DatadogApiKeyInterceptor,
        urlProvider: DatadogUrlProvider,
        client: OkHttpClient,
        builder: Retrofit.Builder
    ): DatadogService =
        builder.baseUrl(urlProvider.get()).client(client.newBuilder().addInterceptor(apiKeyInterceptor).build()).build()
            .create(DatadogService::class.java)

    /**
     * Only the downloader's copy of the client gets the Cache, so the API clients above are not
     * cached by this code.
     */
    @JvmStatic
    fun provideDownloader(cache: Cache, client: OkHttpClient): OkHttp3Downloader =
        OkHttp3Downloader(client.newBuilder().cache(cache).build())

    @JvmStatic
    fun providePicasso(context: Context, downloader: OkHttp3Downloader): Picasso =
        Picasso.Builder(context).downloader(downloader).build()

    /**
     * Returns the JVM's default SocketFactory.
     */
    @JvmStatic
    fun provideSocketFactory(): SocketFactory = SocketFactory.getDefault()
}
