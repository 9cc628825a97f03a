/*
 * Declares Retrofit calls for a workspace's members: listing them, setting a member's role,
 * inviting by name and email, and revoking. The write calls return BaseResponse, so success is
 * read from the HTTP status of the Response.
 */
package com.norrirel.core.network.api.workspace

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.team.TeamWorkspaceResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TeamWorkspaceManagerApi {

    @GET("mobile/v2/ws/{workspaceId}/members")
    suspend fun getTeamByWorkspaceId(
        @Path("workspaceId")
        workspaceId: Long?,
    ): Response<TeamWorkspaceResponse>

    /**
     * memberId and roleId go straight into the path; for example, member ab with role 3 gives
     * members/ab/roles/3.
     */
    @POST("mobile/v2/ws/{workspaceId}/members/{memberId}/roles/{roleId}")
    suspend fun changeRoleAtMember(
        @Path("workspaceId")
        workspaceId: Long,
        @Path("memberId")
        memberId: String,
        @Path("roleId")
        roleId: Int,
    ): Response<BaseResponse>

    /**
     * Every params entry becomes a form field, and the Accept header asks for JSON on this call
     * only.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/revoke")
    suspend fun revokeUserFromWorkspace(
        @Path("workspaceId")
        workspaceId: Long?,
        @FieldMap
        params: HashMap<String, String>
    ): Response<BaseResponse>

    /**
     * A null name is left out of the form, while email is always sent.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/invite")
    suspend fun inviteUserToWorkspace(
        @Path("workspaceId")
        workspaceId: Long,
        @Field("name")
        name: String?,
        @Field("email")
        email: String
    ): Response<BaseResponse>
}
