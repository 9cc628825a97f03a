/*
 * Suspend Retrofit endpoints that change, invite into and revoke team access for an entity
 * addressed by workspace, entity, entity type and id path segments. Each returns the raw Response,
 * so callers must check its status themselves.
 */
package com.norrirel.core.network.api.task

import com.norrirel.core.network.models.BaseResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface AccessPermissionTeamManagerApi {

    /**
     * Path values bind by name, so their order is free. For example, workspaceId 5, entity "a",
     * entityType "b" and entityId "7" give mobile/v2/ws/5/a/b/7/team/permission.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/{entity}/{entityType}/{entityId}/team/permission")
    suspend fun changeTeamPermission(
        @Path("entity") entity: String,
        @Path("entityType") entityType: String,
        @Path("workspaceId") workspaceId: Long,
        @Path("entityId") entityId: String,
        @Field("permission") permission: String,
        @Field("type") type: String,
        @Field("parentId") parentId: String,
        @Field("id") id: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/{entity}/{entityType}/{entityId}/team/invite")
    suspend fun inviteMember(
        @Path("workspaceId") workspaceId: Long,
        @Path("entity") entity: String,
        @Path("entityId") entityId: String,
        @Path("entityType") entityType: String,
        @Field("name") name: String,
        @Field("email") email: String
    ): Response<BaseResponse>

    /**
     * Unlike changeTeamPermission, it sends only type and id as form fields, with no parentId.
     */
    @FormUrlEncoded
    @POST("mobile/v2/ws/{workspaceId}/{entity}/{entityType}/{entityId}/team/revoke")
    suspend fun revokeUser(
        @Path("entity") entity: String,
        @Path("entityType") entityType: String,
        @Path("workspaceId") workspaceId: Long,
        @Path("entityId") entityId: String,
        @Field("type") type: String,
        @Field("id") id: String
    ): Response<BaseResponse>
}
