/*
 * Workspace repository that coordinates three sources: remote calls through the data providers,
 * workspace rows in the local database, and the selected workspace's id, name, avatar JSON and
 * tariff id in the data store. Each remote operation returns a BaseResult, and mapperResult turns
 * the provider response into this repository's result, usually through a helper that persists it.
 * Local reads map database entities to domain models and expose them either once or as Flows.
 * deleteLocalWorkspace and updateLocalWorkspace keep the data store in step with the database
 * whenever the workspace they touch is the selected one.
 */
package com.norrirel.data.repository.workspace

import com.google.gson.GsonBuilder
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.repository.workspace.WorkspaceDataBaseRepository
import com.norrirel.core.network.api.workspace.WorkspaceManagerApi
import com.norrirel.core.network.dataproviders.workspace.WorkspaceDataProviders
import com.norrirel.core.storage.dataStore.WorkspaceDataStore
import com.norrirel.data.mapper.workspace.WorkspaceItemMapper
import com.norrirel.data.mapper.workspace.WorkspaceMapper
import com.norrirel.data.mapper.workspace.WorkspacePrefStorageMapper
import com.norrirel.data.mapper.workspace.WorkspacesMapper
import com.norrirel.data.utils.convertAvatarFormatRequestBody
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.workspace.InviteUserItemModel
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import com.norrirel.domain.models.base.workspace.WorkspaceItemResponseModel
import com.norrirel.domain.models.base.workspace.WorkspacesModel
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every caller shares one repository over the same data store and database. The four
 * mappers convert between entity, domain, response and preference-storage shapes.
 */
@Singleton
class WorkspaceManagerRepositoryImpl @Inject constructor(
    val workspaceDataStore: WorkspaceDataStore,
    val api: WorkspaceManagerApi,
    val workspaceDataProviders: WorkspaceDataProviders,
    val workspaceDataBaseRepository: WorkspaceDataBaseRepository,
    val workspaceMapper: WorkspaceMapper,
    val workspacesMapper: WorkspacesMapper,
    val workspaceItemMapper: WorkspaceItemMapper,
    val workspacePrefStorageMapper: WorkspacePrefStorageMapper,
    val appDatabase: AppDatabase
) :
    WorkspaceManagerRepository {
    /**
     * The provider's result is passed through mapperResult, and createWorkspaceResult turns the
     * response into the returned Boolean.
     */
    override suspend fun createWorkspace(
        title: String,
        description: String?
    ): BaseResult<Boolean> =
        workspaceDataProviders.createWorkspace(
                title,
                description
            ).mapperResult { response ->
            createWorkspaceResult(response)
        }

    /**
     * The workspace id is passed to the helper together with the response.
     */
    override suspend fun changeWorkspace(
        workspaceId: Long,
        title: String,
        description: String?
    ): BaseResult<Boolean> = workspaceDataProviders.changeWorkspace(
            workspaceId,
            title,
            description
        ).mapperResult { response ->
        changeWorkspaceResult(response, workspaceId)
    }

    override suspend fun deleteWorkspace(workspaceId: Long): BaseResult<Boolean> =
        workspaceDataProviders.deleteWorkspace(workspaceId).mapperResult {
            // The remote response body is not read. The Boolean comes from the local removal, and
            // deleteLocalWorkspace always returns true.
            deleteLocalWorkspace(workspaceId)
        }

    /**
     * The row is deleted before the selection is checked, so the selected id can still point at
     * the removed workspace until the fallback below runs.
     */
    override suspend fun deleteLocalWorkspace(workspaceId: Long): Boolean {
        workspaceDataBaseRepository.deleteWorkspace(workspaceId)
        val activeWorkspaceId = workspaceDataStore.getWorkspaceId()
        // The removed workspace was the selected one: fall back to the default workspace
        if (activeWorkspaceId == workspaceId) {
            // For example, if the active id is 7 and workspace 7 is deleted while default
            // workspace 1 exists, the store switches to workspace 1. If no default row exists, the
            // store keeps id 7.
            workspaceDataBaseRepository.getDefaultWorkspacebyId()?.let {
                workspaceDataStore.saveWorkspace(workspacePrefStorageMapper.mapEntityToStorage(it))
            }
        }
        return true
    }

    override fun getFlowStorageWorkspaceId(): Flow<Long> {
        return workspaceDataStore.getFlowWorkspaceId()
    }

    override suspend fun getStorageWorkspaceId(): Long {
        return workspaceDataStore.getWorkspaceId()
    }

    override fun getFlowStorageWorkspaceAvatar(): Flow<AvatarObjectBaseModel?> {
        return workspaceDataStore.getFlowWorkspaceAvatar().map {
            // A new Gson instance is built for each emission. A stored JSON "null" deserializes to
            // null, so a missing avatar emits null.
            GsonBuilder().create().fromJson(it, AvatarObjectBaseModel::class.java)
        }
    }

    override fun getFlowStorageWorkspaceName(): Flow<String> {
        return workspaceDataStore.getFlowWorkspaceName()
    }

    override suspend fun getWorkspacesIds(): List<Long?> {
        return workspaceDataBaseRepository.getWorkspacesIds()
    }

    override suspend fun getDefaultWorkspace(): WorkspaceItemModel? {
        return workspaceDataBaseRepository.getDefaultWorkspace()?.let {
            // This inner return exits the function with the mapped model. When no default row
            // exists, execution reaches the null return below.
            return workspaceItemMapper.mapEntityToDomain(it)
        }
        return null
    }

    override suspend fun getCountWorkspaces(): Int {
        // Reads the count directly from the DAO instead of going through the database repository.
        return appDatabase.workspacesDao().getCountWorkspaces()
    }

    override fun getFlowStorageWorkspaceTariffId(): Flow<String?> {
        return workspaceDataStore.getFlowWorkspaceTariffId()
    }

    override suspend fun getRemoteWorkspaces(): BaseResult<WorkspacesModel> =
        workspaceDataProviders.getWorkspaces().mapperResult { response ->
            mapAndSaveWorkspaces(response)
        }

    override suspend fun uploadAvatarWorkspace(
        workspaceId: Long,
        data: AvatarSaveParamsObjectModel
    ): BaseResult<Boolean> =
        workspaceDataProviders.uploadAvatar(workspaceId, convertAvatarFormatRequestBody(data)).mapperResult { response ->
            uploadAvatarWorkspace(response, workspaceId)
        }

    override fun getWorkspaces(): Flow<List<WorkspaceItemModel>> {
        return workspaceDataBaseRepository.getWorkspaces().map { list ->
            list.map { workspaceItemMapper.mapEntityToDomain(it) }
        }
    }

    override fun getInvitationCodeByWorkspaceId(workspaceId: Long): Flow<String?> {
        return workspaceDataBaseRepository.getInvitationCodeByWorkspaceId(workspaceId)
    }

    override suspend fun invitesMembersByWorkspace(
        workspaceId: Long,
        users: List<InviteUserItemModel>
    ): BaseResult<Boolean> {
        // Builds the body {"users":[{"email":...,"roleId":...}, ...]}. An empty list sends an
        // empty users array.
        val jsonObject = JSONObject()
        // Создаем массив JSON-объектов
        val jsonArray = JSONArray()

        users.forEach {
            val userObject = JSONObject() // Представляем каждого пользователя как JSON-объект
            userObject.put("email", it.email)
            userObject.put("roleId", it.roleId)
            jsonArray.put(userObject) // Добавляем объект в массив
        }

        jsonObject.put("users", jsonArray)

        // The response content is discarded, and a successful call maps to true.
        return workspaceDataProviders.invitesUser(
                workspaceId,
                jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            ).mapperResult({ true })
    }

    override suspend fun getRemoteCodeInvitationLink(workspaceId: Long): BaseResult<Boolean> {
        // The link type is fixed to "workspace". saveInvitationCode receives both the response and
        // the workspace id.
        return workspaceDataProviders.getRemoteCodeInvitationLink(
                workspaceId,
                "workspace"
            ).mapperResult({ response ->
                saveInvitationCode(response, workspaceId)
            })
    }

    override suspend fun deleteCodeInvitationLink(workspaceId: Long, code: String): BaseResult<Boolean> {
        return workspaceDataProviders.deleteCodeInvitationLink(workspaceId, code).mapperResult({
                // clearInvitationCodeIfSucceeded receives the delete response and the workspace id
                // and produces the Boolean.
                clearInvitationCodeIfSucceeded(it, workspaceId)
            })
    }

    override suspend fun getWorkspace(workspaceId: Long): WorkspaceItemModel? {
        return workspaceDataBaseRepository.getWorkspace(workspaceId)?.let {
            // Returns the mapped model. When no row matches the id, the let is skipped and null is
            // returned.
            return workspaceItemMapper.mapEntityToDomain(it)
        }
    }

    override fun getFlowWorkspace(workspaceId: Long): Flow<WorkspaceItemModel?> {
        return workspaceDataBaseRepository.getWorkspaceAsFlow(workspaceId).map {
            // A null entity stays null, so the Flow emits null while the workspace row is absent.
            return@map it?.let { item ->
                workspaceItemMapper.mapEntityToDomain(item)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getSelectedWorkspace(): BaseResult<WorkspaceItemModel> {
        // The selected id is read from the data store and then looked up in the database. When no
        // row matches, Success wraps null data, and the unchecked cast lets that value carry the
        // declared WorkspaceItemModel type.
        return BaseResult.Success(
            data = workspaceDataBaseRepository.getWorkspace(
                getStorageWorkspaceId()
            )?.let {
                return@let workspaceItemMapper.mapEntityToDomain(it)
            }
        ) as BaseResult<WorkspaceItemModel>
    }

    /**
     * The mapper is called with the item as given.
     */
    override suspend fun setStorageDataWorkspace(item: WorkspaceItemModel): Boolean {
        // The storage form produced by the mapper is what saveWorkspace persists as the selected
        // workspace.
        workspaceDataStore.saveWorkspace(
            workspacePrefStorageMapper.mapDomainToStorage(
                item
            )
        )
        return true
    }

    override suspend fun setStorageAvatarWorkspace(avatar: AvatarObjectBaseModel?): Boolean {
        // Gson writes a null avatar as the text "null", which getFlowStorageWorkspaceAvatar reads
        // back as null.
        workspaceDataStore.setWorkspaceAvatar(GsonBuilder().create().toJson(avatar))
        return true
    }

    override suspend fun updateLocalWorkspace(item: WorkspaceItemResponseModel): Boolean {
        val gson = GsonBuilder().create()

        // The database row is written whether or not this workspace is selected. Only the data
        // store update below depends on the selection.
        workspaceDataBaseRepository.insertWorkspace(workspaceItemMapper.mapResponseDomainToEntity(item))

        val activeWorkspaceId = workspaceDataStore.getWorkspaceId()

        // Stored data is refreshed only for the currently selected workspace
        if (activeWorkspaceId == item.id) {
            // A null name is stored as an empty string, so getFlowStorageWorkspaceName never sees
            // null from this path.
            workspaceDataStore.setWorkspaceName(item.name ?: "")

            workspaceDataStore.setWorkspaceAvatar(gson.toJson(item.avatar))

            // The tariff is stored as the id returned by TariffType.mapToId, with an empty string
            // when that returns null.
            workspaceDataStore.setWorkspaceTariffId(
                TariffType.mapToId(
                    item.tariffId
                ) ?: ""
            )
        }
        return true
    }

    override suspend fun clearStorage(): Boolean {
        // Only the data store is cleared. Workspace rows in the database are left in place.
        workspaceDataStore.clearDataStore()
        return true
    }
}
