package api;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;

/**
 * Every method takes its target as a url argument; the calls that take headers receive them as a
 * name-to-value map.
 */
public interface ApiService {

    @Multipart
    @POST
    Observable<JsonElement> uploadMultipart(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @PartMap Map<String, RequestBody> parts,
            @Part List<MultipartBody.Part> files
    );

    @POST
    Observable<JsonElement> postBody(
            @Url String url,
            @Body RequestBody body
    );

    @GET
    @Streaming
    Observable<String> fetchUrl(@Url String url);

    @POST
    Observable<JsonElement> postWithHeaders(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
}
