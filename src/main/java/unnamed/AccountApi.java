/*
 * Declares the Retrofit endpoints for account sign-in, sign-up, account listing and password
 * changes. Each method takes a trailing Continuation, so Kotlin coroutine callers suspend until
 * the parsed body arrives. Form-encoded POST and PUT bodies carry their parameters as named
 * fields. The two calls that act for a signed-in user pass the caller's Authorization header value
 * through unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonObject;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface AccountApi {

    @POST("sms/login")
    @FormUrlEncoded
    Object loginWithSms(@Field("phoneNumber") String phoneNumber, Continuation<? super ApiResponse<JsonObject>> continuation);

    /**
     * Posts a token request in which every field is sent exactly as given, so the caller must
     * supply grant_type, scope, client_id and device itself.
     */
    @POST("oauth2/token")
    @FormUrlEncoded
    Object loginWithPassword(
        @Field("username") String username,
        @Field("password") String password,
        @Field("type") String type,
        @Field("grant_type") String grantType,
        @Field("scope") String scope,
        @Field("client_id") String clientId,
        @Field("device") String device,
        Continuation<? super ApiResponse<LoginResponse>> continuation);

    @POST("accounts/sign-up")
    @FormUrlEncoded
    Object signUp(@Field("username") String username, @Field("password") String password, Continuation<? super ApiResponse<SignUpResult>> continuation);

    @GET("my-accounts")
    Object getMyAccounts(@Header("Authorization") String authorization, Continuation<? super AccountListResponse> continuation);

    @PUT("accounts/password")
    @FormUrlEncoded
    Object changePassword(
        @Header("Authorization") String authorization,
        @Field("originalPassword") String originalPassword,
        @Field("newPassword") String newPassword,
        Continuation<? super PasswordResponse> continuation);

    /**
     * Unlike changePassword, neither this call nor changePasswordByToken sends an Authorization
     * header; both rely only on their form fields.
     */
    @POST("accounts/change-password-token")
    @FormUrlEncoded
    Object requestPasswordChangeCode(
        @Field("code") String code,
        @Field("type") String type,
        @Field("email") String email,
        Continuation<? super CodeResponse> continuation);

    @POST("accounts/change-password/by-token")
    @FormUrlEncoded
    Object changePasswordByToken(@Field("newPassword") String newPassword, @Field("token") String token, Continuation<? super PasswordResponse> continuation);
}
