/*
 * Serves a member's per-workspace service permissions, reading them from the local database and
 * changing them through the network. Reads observe the cached row as a Flow and map each entity to
 * a domain model. A write sends a JSON body to the permission provider, and inside the result
 * mapping it updates the matching cached column, so anyone observing that row sees the new value.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.AppDatabase
import com.norrirel.core.network.dataproviders.workspace.ServicePermissionDataProviders
import com.norrirel.data.mapper.base.availableServices.AvailableServicesItemMapper
import com.norrirel.domain.models.base.member.AvailableServicesModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.domain.repository.base.AvailableServicesManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AvailableServicesManagerRepositoryImpl @Inject constructor(
    val appDatabase: AppDatabase,
    val availableServicesItemMapper: AvailableServicesItemMapper,
    val servicePermissionDataProviders: ServicePermissionDataProviders
) : AvailableServicesManagerRepository {

    /**
     * With no cached row for this member and workspace, nothing is emitted.
     */
    override fun getAvailableServicesByMemberId(memberId: String, workspaceId: Long): Flow<AvailableServicesModel> {
        return appDatabase.availableServicesDao().getAvailableServicesByMemberId(memberId, workspaceId)
            .mapNotNull { entity -> entity?.let { availableServicesItemMapper.mapEntityToDomain(it) } }
    }

    override suspend fun changeServicePermission(
        memberId: String,
        workspaceId: Long,
        service: ServiceTypeEnum,
        value: Boolean
    ): BaseResult<Boolean> {
        // The value goes in as a Boolean, so the JSON holds a boolean rather than a string, for
        // example {"service":"…","value":true}.
        val map = mapOf("service" to service.toString(), "value" to value)
        val jsonObject = JSONObject(map).toString()
        // The media type is a fixed, well-formed string, so toMediaTypeOrNull parses it here
        // instead of returning null.
        val requestBody =
            jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The provider takes workspaceId before memberId, which is the reverse of this method's
        // own parameter order.
        return servicePermissionDataProviders.changeServicePermission(
            workspaceId,
            memberId,
            requestBody
        ).mapperResult { response ->
            // Mirror the permission change in the local cache
            when (service) {
                ServiceTypeEnum.taskManager -> {
                    appDatabase.availableServicesDao()
                        .changeTaskManagerServicePermission(workspaceId, memberId, value)
                }
                ServiceTypeEnum.knowledgeBase -> {
                    appDatabase.availableServicesDao()
                        .changeKnowledgeBaseServicePermission(workspaceId, memberId, value)
                }
                ServiceTypeEnum.crm -> {
                    appDatabase.availableServicesDao()
                        .changeCrmManagerServicePermission(workspaceId, memberId, value)
                }
                ServiceTypeEnum.users -> {
                    appDatabase.availableServicesDao()
                        .changeUsersServicePermission(workspaceId, memberId, value)
                }
                ServiceTypeEnum.analytics -> {
                    appDatabase.availableServicesDao()
                        .changeAnaliticsServicePermission(workspaceId, memberId, value)
                }
            }
            // A null success counts as false, even though the cache update above has already run.
            return@mapperResult response.success == true
        }
    }
}
