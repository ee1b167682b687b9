/*
 * Builds one Retrofit ApiService against the base URL from the api_base_url string resource, using
 * Gson for JSON bodies and RxJava 2 for Observable results.
 */
package api;

import com.solnero.translation.R;
import com.solnero.translation.base.App;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the translation server, whose address is the api_base_url setting.
 */
public class ApiClient {
    public final ApiService service;

    private ApiClient() {
        // Retrofit rejects a base URL that doesn't end in "/", so the resource must end with one.
        service = new Retrofit.Builder()
                .baseUrl(App.Companion.getContext().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Holder delays building the client until INSTANCE is first read, and class initialization
     * runs that build once, even across threads. App's context must be available by then.
     */
    public static class Holder {
        public static final ApiClient INSTANCE = new ApiClient();
    }
}
