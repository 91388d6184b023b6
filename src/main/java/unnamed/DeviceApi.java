/*
 * Declares Retrofit HTTP endpoints for binding, unbinding, renaming and sharing devices, and for
 * push records, vision templates and MQTT connection info. Each method ends with a Continuation,
 * so Kotlin callers use it as a suspend function. Paths are relative and resolve against the
 * Retrofit instance's base URL. All but the preview call wrap their payload in ApiResponse, with
 * JsonElement where the payload is left untyped.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface DeviceApi {

   /**
    * The {sn} segment is filled from sn. tenantId is a String here, while the share endpoints take
    * a Long. Retrofit leaves out any query parameter whose value is null.
    */
   @DELETE("device/user/device/unbind/{sn}")
   Object unbindDevice(@Path("sn") String sn, @Query("tenantId") String tenantId, Continuation<? super ApiResponse<JsonElement>> continuation);

   /**
    * Name, sn and tenant all travel in the query string, and the PUT carries no body.
    */
   @PUT("device/device/name")
   Object renameDevice(@Query("name") String name, @Query("sn") String sn, @Query("tenantId") String tenantId, Continuation<? super ApiResponse<JsonElement>> continuation);

   @GET("device/user/share/member")
   Object getShareMembers(@Query("sn") String sn, @Query("tenantId") Long tenantId, Continuation<? super ApiResponse<DeviceShareMember>> continuation);

   @GET("device/user/{sn}/invitation-code")
   Object getInvitationCode(@Path("sn") String sn, @Query("model") String model, @Query("tenantId") Long tenantId, Continuation<? super ApiResponse<DeviceInvitationCodeResponse>> continuation);

   @POST("device/user/share")
   Object shareDevice(@Query("invitationCode") String invitationCode, Continuation<? super ApiResponse<JsonElement>> continuation);

   /**
    * page and pagesize are primitive ints, so both are always sent. The server-side key is spelled
    * in lower case as pagesize.
    */
   @GET("print/device-push-records/page")
   Object getPushRecordsPage(@Query("sn") String sn, @Query("source") String source, @Query("page") int page, @Query("pagesize") int pageSize, Continuation<? super ApiResponse<DevicePhotoResponse>> continuation);

   /**
    * The date goes out as a long query value, next to the {sn} path segment.
    */
   @POST("device/user/device/binding/{sn}")
   Object bindDevice(@Path("sn") String sn, @Query("date") long date, @Query("tenantId") String tenantId, Continuation<? super ApiResponse<JsonElement>> continuation);

   @Streaming
   @POST("print/vision-templates/preview")
   Object previewVisionTemplate(@Body PreviewDither request, Continuation<? super Response<ResponseBody>> continuation);

   /**
    * The deviceId path segment selects the device whose connection info is returned.
    */
   @GET("device/mqtt/connect/info/{deviceId}")
   Object getMqttConnectInfo(@Path("deviceId") String deviceId, Continuation<? super ApiResponse<MqttConnectInfo>> continuation);

   @POST("print/vision-templates/iot")
   Object getIotVisionTemplates(@Body VisionTemplateIotRequest request, Continuation<? super ApiResponse<IotTemplateResult>> continuation);

   @GET("device/device/{sn}/devices")
   Object getDevicesBySn(@Path("sn") String sn, Continuation<? super ApiResponse<List<DeviceItem>>> continuation);

   @POST("print/vision-templates")
   Object createVisionTemplate(@Body VisionTemplateCreateRequest request, Continuation<? super ApiResponse<VisionTemplateCreateResponse>> continuation);

   @DELETE("device/user/remove/share")
   Object removeShare(@Query("sn") String sn, @Query("userId") String userId, @Query("tenantId") Long tenantId, Continuation<? super ApiResponse<JsonElement>> continuation);

   @GET("device/user/devices")
   Object getUserDevices(@Query("tenantId") String tenantId, Continuation<? super ApiResponse<List<DeviceResponse>>> continuation);

   /**
    * Takes no parameters and fetches the app's own MQTT connection info.
    */
   @GET("device/connect/info/app")
   Object getAppConnectInfo(Continuation<? super ApiResponse<AppMqttConnectInfoResponse>> continuation);
}
