package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the signed-in user's account on the api host, written as Kotlin suspend
 * functions: profile, verification codes by e-mail and SMS, and removing the account (a
 * deactivation token got with an e-mailed code, then the deletion with that token).
 */
public interface ApiService {

    @GET("user/profile")
    Object getProfile(Continuation<? super ApiResponse<UserInfo>> continuation);

    @PUT("user/profile")
    Object updateProfile(@Body AccountRequest request, Continuation<? super ApiResponse<UserInfo>> continuation);

    @POST("notification/email/code")
    Object sendEmailCode(@Body SendEmailVerificationCodeRequest request, Continuation<? super ApiResponse<Unit>> continuation);

    @POST("notification/sms/code")
    Object sendSmsCode(@Body SmsCodeRequest request, Continuation<? super ApiResponse<Unit>> continuation);

    /** The body holds the e-mailed code under "code". */
    @POST("user/deactivate-token")
    Object getDeactivateToken(@Body Map<String, String> body, Continuation<? super ApiResponse<DeactivateTokenResponse>> continuation);

    @DELETE("user")
    Object deleteUser(@Query("token") String token, Continuation<? super ApiResponse<Unit>> continuation);
}
