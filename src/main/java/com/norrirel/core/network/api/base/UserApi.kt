/*
 * Retrofit endpoints for signing in and signing up, social login and unbinding, password change
 * and reset, and profile and avatar updates. Form calls use @FormUrlEncoded fields, and Retrofit
 * drops a field whose value is null, so a nullable argument may leave it out. The other calls take
 * a RequestBody that the caller builds. Sign-in and social auth share the SignInResponse type with
 * getInfoUser. Each call returns a Response, so HTTP errors arrive as status codes rather than
 * exceptions.
 */
package com.norrirel.core.network.api.base

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.auth.EncryptedTokenResponse
import com.norrirel.core.network.models.base.auth.SignInResponse
import com.norrirel.core.network.models.base.auth.SignUpResponse
import com.norrirel.core.network.models.base.avatars.AvatarResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {
    /**
     * The provider is a nullable form field, so a null value sends no provider.
     */
    @FormUrlEncoded
    @POST("mobile/v2/user/social/disconnect")
    suspend fun socialUnbind(@Field("provider") provider: String?): Response<BaseResponse>

    @GET("mobile/v2/user/profile/get-info")
    suspend fun getInfoUser(): Response<SignInResponse>

    /**
     * The Kotlin names differ from the wire names: currentPassword is sent as old_password, and
     * confirmPassword as new_password_repeat.
     */
    @FormUrlEncoded
    @POST("mobile/v2/user/settings/change-password")
    suspend fun changePassword(
        @Field("old_password") currentPassword: String?,
        @Field("new_password") newPassword: String?,
        @Field("new_password_repeat") confirmPassword: String?
    ): Response<BaseResponse>

    /**
     * A null argument leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("mobile/v2/user/settings/profile")
    suspend fun updateDataProfile(
        @Field("last_name") lastName: String?,
        @Field("first_name") firstName: String?,
        @Field("about") about: String?,
        @Field("language") language: String?
    ): Response<BaseResponse>

    @POST("mobile/v2/user/settings/avatar")
    suspend fun uploadAvatarProfile(@Body body: RequestBody?): Response<AvatarResponse>

    @POST("mobile/v2/user/auth/social-auth")
    suspend fun authSocial(@Body body: RequestBody?): Response<SignInResponse>

    @POST("mobile/v2/user/onboarding")
    suspend fun changeOnBoarding(@Body body: RequestBody?): Response<BaseResponse>

    @POST("mobile/v2/auth/login")
    suspend fun signIn(@Body body: RequestBody?): Response<SignInResponse>

    /**
     * Registration returns SignUpResponse, while signIn and authSocial both return SignInResponse.
     */
    @POST("mobile/v2/auth/register")
    suspend fun signUp(@Body body: RequestBody?): Response<SignUpResponse>

    /**
     * This is a GET with no parameters, so its result depends only on the request's session or
     * headers.
     */
    @GET("mobile/v2/auth/encrypted-token")
    suspend fun getEncryptedToken(): Response<EncryptedTokenResponse>

    @FormUrlEncoded
    @POST("mobile/v2/user/reset/request")
    suspend fun resetPassword(@Field("email") email: String?): Response<BaseResponse>
}
