/*
 * Declares one POST call to the translate path under the base URL. The configured Gson converter
 * serialises the request body, and each Observable sends its request only when subscribed.
 */
package api;

import com.solnero.translation.network.bean.TextTransNewReq;
import com.solnero.translation.network.bean.TextTransNewRes;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The translation server's API.
 */
public interface ApiService {
    @POST("translate")
    Observable<TextTransNewRes> translateText(@Body TextTransNewReq req);
}
