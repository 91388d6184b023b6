/*
 * Retrofit service for vision templates and template albums. Each method takes a Continuation, so
 * it is called as a Kotlin suspend function, and each result comes wrapped in ApiResponse.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VisionTemplateApi {
    @HTTP(method = "DELETE", path = "print/vision-templates/batch/delete", hasBody = true)
    Object deleteTemplates(@Body List<Long> ids, Continuation<? super ApiResponse<Unit>> continuation);

    @PUT("print/vision-template-albums")
    Object updateAlbum(@Body SongRequestParams request, Continuation<? super ApiResponse<AlbumUpdateResult>> continuation);

    @DELETE("print/vision-template-albums/{id}")
    Object deleteAlbum(@Path("id") String id, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path.
     */
    @GET("print/vision-template-albums")
    Object listAlbums(@Query("userId") String userId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<PlaylistDto>> continuation);

    @POST("print/vision-template-albums")
    Object createAlbum(@Body SongRequestParams params, Continuation<? super ApiResponse<Unit>> continuation);

    @GET("print/vision-template-albums/{albumId}")
    Object getAlbum(@Path("albumId") String albumId, Continuation<? super ApiResponse<AlbumDto>> continuation);

    /**
     * listTemplates and listSystemTemplates take the same query parameters and differ only in
     * path.
     */
    @GET("print/vision-templates")
    Object listTemplates(@Query("type") String type, @Query("visionType") String visionType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<SongPageDto>> continuation);

    @GET("print/vision-templates/system")
    Object listSystemTemplates(@Query("type") String type, @Query("visionType") String visionType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<SongPageDto>> continuation);
}
