/*
 * Builds the single Retrofit service that every request goes through, and attaches the stored
 * session token as a header on each request. The instance is created lazily on first access, and
 * that first access reads CMApplication.app, so the application must be set up before any call.
 */
package com.hs.api.network

import com.hs.api.network.session.SessionManager
import com.hs.yibzhxi.R
import com.mm.pp.vv.ui.utils.CMApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The backend's API; its address is the api_base_url setting, and each call carries the session token. */
class ApiClient private constructor() {

    companion object {
        val instance by lazy { ApiClient() }
    }

    /**
     * The token is read for each request, so a token saved after login applies from the next call.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("token", SessionManager.getToken()).build())
        }
        .build()

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(CMApplication.app.getString(R.string.api_base_url))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
