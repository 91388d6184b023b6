package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit endpoints of file storage, written as Kotlin suspend functions. An upload is announced
 * first (name, size, MD5, type); the answer gives the URL to PUT the bytes to and the file's URL.
 */
public interface FileUploadApi {

    /** data holds fileId, uploadUrl and url. */
    @POST("file/pre-upload")
    Object preUpload(@Body PreUploadRequest request, Continuation<? super ApiResponse<JsonObject>> continuation);

    /** data holds fileId, url and size. */
    @PUT
    Object upload(@Url String uploadUrl, @Body RequestBody content, Continuation<? super ApiResponse<JsonObject>> continuation);

    @Streaming
    @GET
    Object download(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
