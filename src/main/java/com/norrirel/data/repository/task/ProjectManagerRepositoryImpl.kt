/*
 * Keeps project data in step across the remote API, the local database and projectDataStore, which
 * holds the selected project's id, name, avatar, privacy flag and expanded list. Reads come from
 * the database and are mapped to domain models, either once or as flows. Remote writes go through
 * projectDataProviders or api, and only a success flag of true touches local state: update and
 * avatar upload refetch the whole list through getRemoteProjects, and delete removes local rows.
 * updateLocalProject and deleteLocalProject also sync the stored selection when it is the affected
 * project. Paging reads straight from the network through ProjectsPagingSource.
 */
package com.norrirel.data.repository.task

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.task.ProjectDataBaseRepository
import com.norrirel.core.network.api.task.ProjectManagerApi
import com.norrirel.core.network.dataproviders.task.ProjectDataProviders
import com.norrirel.core.storage.dataStore.ProjectDataStore
import com.norrirel.data.mapper.base.customFields.CustomFieldItemMapper
import com.norrirel.data.mapper.base.customFields.OptionFieldItemMapper
import com.norrirel.data.mapper.task.project.ProjectItemMapper
import com.norrirel.data.mapper.task.project.ProjectMapper
import com.norrirel.data.paging.ProjectsPagingSource
import com.norrirel.data.utils.convertAvatarFormatRequestBody
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import com.norrirel.domain.models.taskManager.project.ProjectModel
import com.norrirel.domain.models.taskManager.project.ProjectResponseItemModel
import com.norrirel.domain.models.taskManager.project.ProjectShortItemModel
import com.norrirel.domain.repository.task.ProjectManagerRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Holds no state of its own; everything lives in the injected database repository and
 * projectDataStore, so a single shared instance behaves the same for every caller.
 */
@Singleton
class ProjectManagerRepositoryImpl @Inject constructor(
    val projectDataStore: ProjectDataStore,
    val api: ProjectManagerApi,
    val projectDataProviders: ProjectDataProviders,
    val projectDataBaseRepository: ProjectDataBaseRepository,
    val projectMapper: ProjectMapper,
    val projectItemMapper: ProjectItemMapper,
    val customFieldItemMapper: CustomFieldItemMapper,
    val optionFieldItemMapper: OptionFieldItemMapper,
    val transactionDataProvider: TransactionDataProvider
) : ProjectManagerRepository {

    /**
     * One-shot database read of short rows for a workspace; no network call is made.
     */
    override suspend fun getProjectsShortData(workspaceId: Long): List<ProjectShortItemModel> {
        return projectDataBaseRepository.getProjectsShortDataByWsId(workspaceId).map(projectItemMapper::mapShortEntityToShortDomain)
    }

    /**
     * Each emission of the database flow is mapped again as a whole list, so collectors see a
     * fresh list after every table change.
     */
    override fun getFlowProjectsShortData(workspaceId: Long): Flow<List<ProjectShortItemModel>> {
        return projectDataBaseRepository.getFlowProjectsShortData(workspaceId).map { entities ->
            entities.map(projectItemMapper::mapShortEntityToShortDomain)
        }
    }

    /**
     * Not suspending, so the database read runs on whatever thread the caller uses.
     */
    override fun getLocalProjectsShortData(workspaceId: Long): List<ProjectShortItemModel> {
        return projectDataBaseRepository.getLocalProjectsShortData(workspaceId).map(projectItemMapper::mapShortEntityToShortDomain)
    }

    override suspend fun createProject(workspaceId: Long, title: String, portfolioId: Long?): BaseResult<ProjectModel> {
        // The trailing 0 is passed to the provider as is, and mapperResult is given
        // mapResponseToDomain for the response payload.
        return projectDataProviders.createProject(portfolioId, workspaceId, title, 0).mapperResult(projectMapper::mapResponseToDomain)
    }

    override suspend fun getProjectItemById(projectId: Long, workspaceId: Long?): ProjectItemModel? {
        // Returns null when no row matches; a null workspaceId is passed straight through to the
        // query.
        val entity = projectDataBaseRepository.getProjectItemById(projectId, workspaceId) ?: return null
        return projectItemMapper.mapEntityToDomain(entity)
    }

    override fun getFlowProject(projectId: Long, workspaceId: Long): Flow<ProjectItemModel?> {
        // A missing or deleted row emits null instead of ending the flow.
        return projectDataBaseRepository.getFlowProject(projectId, workspaceId).map { entity ->
            entity?.let(projectItemMapper::mapEntityToDomain)
        }
    }

    /**
     * Returns true only when the server list had at least one item and it was saved; an empty list
     * returns false and leaves the database untouched.
     */
    override suspend fun getRemoteProjects(workspaceId: Long): BaseResult<Boolean> {
        return projectDataProviders.getProjects(workspaceId).mapperResult { data ->
            if (data.isNotEmpty()) {
                val entities = data.map(projectItemMapper::mapResponseToEntity)
                projectDataBaseRepository.saveProjects(workspaceId, entities)
                return@mapperResult true
            }
            false
        }
    }

    /**
     * Cold flow: the request runs only when collected, and again on each new collection.
     */
    override fun changeDefaultPermission(projectId: Long, workspaceId: Long, permission: String): Flow<DeprecatedBaseResult<Boolean>> = flow {
        val response = api.changeDefaultPermission(workspaceId, projectId, permission)
        if (response.isSuccessful) {
            // The local permission is written only when the server answered with success true. A
            // success response with no body emits Error(-1, "") and leaves the local row unchanged.
            val body = response.body()
            if (body != null) {
                if (body.success == true) projectDataBaseRepository.changeDefaultPermission(projectId, workspaceId, permission)
                // The server flag is emitted even when it is false or null, which then becomes
                // Success(false).
                emit(DeprecatedBaseResult.Success(body.success == true))
            } else {
                emit(DeprecatedBaseResult.Error(-1, ""))
            }
        } else {
            // HTTP failures pass the status code and message through unchanged.
            emit(DeprecatedBaseResult.Error(response.code(), response.message()))
        }
    }

    override suspend fun deleteProject(projectId: Long, workspaceId: Long): BaseResult<Boolean> {
        // Local rows and the stored selection are removed only after success true; otherwise the
        // result is false and local data stays.
        return projectDataProviders.deleteProject(projectId, workspaceId).mapperResult { response ->
            if (response.success == true) {
                deleteLocalProject(projectId, workspaceId)
                return@mapperResult true
            }
            false
        }
    }

    // Created and updated pusher events both land here; an existing row keeps its auto_id.
    override suspend fun updateLocalProject(project: ProjectItemModel, workspaceId: Long): Boolean {
        // The existing row is looked up only to reuse its auto_id; a missing row gives auto_id 0,
        // and workspace_id is forced to the argument whatever the mapper set.
        val local = projectDataBaseRepository.getProjectItemById(project.id, workspaceId)
        projectDataBaseRepository.insertProject(
            projectItemMapper.mapDomainToEntity(project).copy(auto_id = local?.auto_id ?: 0, workspace_id = workspaceId)
        )
        // The stored name, avatar and privacy follow only when this is the selected project; a
        // null name is stored as "" and a null privacy flag as false.
        if (projectDataStore.getProjectId() == project.id) {
            projectDataStore.setProjectName(project.name ?: "")
            // Uses the same Gson JSON format that getStorageProjectAvatar parses back, with "" as
            // the no-avatar marker.
            projectDataStore.setProjectAvatar(if (project.avatar == null) "" else GsonBuilder().create().toJson(project.avatar))
            projectDataStore.setProjectIsPrivate(project.isPrivate ?: false)
        }
        return true
    }

    override suspend fun deleteLocalProject(projectId: Long, workspaceId: Long): Boolean {
        // Reset the stored selection when the deleted project is the current one
        if (projectDataStore.getProjectId() == projectId) {
            projectDataStore.setProjectId(0)
            projectDataStore.setProjectName("")
            projectDataStore.setProjectAvatar("")
        }

        // Row removal runs inside runAsTransaction, and deleteProjectRows receives the handle it
        // passes in.
        transactionDataProvider.runAsTransaction {
            deleteProjectRows(it, projectId, workspaceId)
        }

        return true
    }

    /**
     * pagingSourceFactory builds a new ProjectsPagingSource on every invalidation; pages of 20
     * come from the network, so local database edits do not show here until the source is rebuilt.
     */
    override fun getPagingProjects(search: String, workspaceId: Long): Flow<PagingData<ProjectItemModel>> {
        return Pager(
            config = PagingConfig(enablePlaceholders = true, pageSize = 20),
            pagingSourceFactory = {
                ProjectsPagingSource(
                    search = search,
                    workspaceId = workspaceId,
                    projectDataProviders = projectDataProviders
                )
            }
        ).flow
    }

    /**
     * Passed through unchanged from the database repository.
     */
    override fun getFlowCountProjectsByWorkspace(wsId: Long): Flow<Long> {
        return projectDataBaseRepository.getFlowCountProjectsByWorkspace(wsId)
    }

    /**
     * Saves items already fetched without a network call; unlike getRemoteProjects, an empty list
     * is still handed to saveProjects.
     */
    override suspend fun setProjects(workspaceId: Long, items: List<ProjectResponseItemModel>): Boolean {
        val entities = items.map(projectItemMapper::mapResponseToEntity)
        projectDataBaseRepository.saveProjects(workspaceId, entities)
        return true
    }

    override fun getFlowProjects(workspaceId: Long): Flow<List<ProjectItemModel>> {
        return projectDataBaseRepository.getFlowProjects(workspaceId).map { entities ->
            entities.map(projectItemMapper::mapEntityToDomain)
        }
    }

    override suspend fun getProjects(workspaceId: Long): List<ProjectItemModel> {
        return projectDataBaseRepository.getProjects(workspaceId).map(projectItemMapper::mapEntityToDomain)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun updateProject(projectId: Long, workspaceId: Long, title: String?, description: String?, isPrivate: Boolean?, color: String?): BaseResult<Boolean> {
        // Only non-null arguments become keys, so the request carries a partial update; for
        // example, id 5 with title "A" and every other argument null gives {"id":5,"title":"A"}.
        val body = buildMap {
            put("id", projectId)
            title?.let { put("title", it) }
            description?.let { put("description", it) }
            isPrivate?.let { put("isPrivate", it) }
            color?.let { put("color", it) }
        }

        // JSONObject serializes the map, and the body is sent as UTF-8 JSON.
        val requestBody = JSONObject(body).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return projectDataProviders.updateProject(projectId, workspaceId, requestBody).mapperResult { data ->
            if (data.success == true) {
                // On success the full list is refetched rather than one row being patched; the
                // refetch result is discarded, so true is returned even if that refetch failed.
                getRemoteProjects(workspaceId)
                return@mapperResult true
            }
            false
        }
    }

    override suspend fun uploadAvatarProject(projectId: Long, workspaceId: Long, data: AvatarSaveParamsObjectModel): BaseResult<Boolean> {
        // The lambda parameter below shadows the data argument; inside it, data is the server
        // response.
        val multipartBody = convertAvatarFormatRequestBody(data)
        return projectDataProviders.uploadAvatarProject(projectId, workspaceId, multipartBody).mapperResult { data ->
            if (data.success == true) {
                // Same refetch-and-ignore pattern as updateProject.
                getRemoteProjects(workspaceId)
                return@mapperResult true
            }
            false
        }
    }

    /**
     * The stored and flow getters below pass projectDataStore values through unchanged.
     */
    override suspend fun getStorageProjectId(): Long {
        return projectDataStore.getProjectId()
    }

    override fun getFlowStorageProjectId(): Flow<Long> {
        return projectDataStore.getFlowProjectId()
    }

    override suspend fun getStorageProjectName(): String {
        return projectDataStore.getProjectName()
    }

    override fun getFlowStorageProjectName(): Flow<String> {
        return projectDataStore.getFlowProjectName()
    }

    override suspend fun getStorageProjectAvatar(): AvatarObjectBaseModel? {
        // An empty string is the no-avatar marker written by setStorageProjectAvatar and
        // updateLocalProject; any other value is parsed as Gson JSON through a TypeToken.
        val result = projectDataStore.getProjectAvatar()
        return if (result.isEmpty()) null
        else GsonBuilder().create().fromJson(result, object : TypeToken<AvatarObjectBaseModel>() {}.type)
    }

    override fun getFlowStorageProjectAvatar(): Flow<AvatarObjectBaseModel?> {
        // isNullOrEmpty also maps a null emission to null, not only the empty marker.
        return projectDataStore.getFlowProjectAvatar().map { avatar ->
            if (avatar.isNullOrEmpty()) null
            else GsonBuilder().create().fromJson(avatar, object : TypeToken<AvatarObjectBaseModel>() {}.type)
        }
    }

    override fun getFlowProjectIsPrivate(): Flow<Boolean> {
        return projectDataStore.getFlowProjectIsPrivate()
    }

    /**
     * The setters below return true unconditionally, so the Boolean never reports a failed write.
     */
    override suspend fun setStorageProjectId(projectId: Long): Boolean {
        projectDataStore.setProjectId(projectId)
        return true
    }

    override suspend fun setStorageProjectName(name: String): Boolean {
        projectDataStore.setProjectName(name)
        return true
    }

    override suspend fun setStorageProjectAvatar(avatar: AvatarObjectBaseModel?): Boolean {
        // A null avatar is stored as "", which the avatar getters read back as null.
        val result = GsonBuilder().create().let { gson ->
            if (avatar == null) "" else gson.toJson(avatar)
        }
        projectDataStore.setProjectAvatar(result)
        return true
    }

    override suspend fun getStorageProjectIsPrivate(): Boolean {
        return projectDataStore.getProjectIsPrivate()
    }

    override suspend fun setStorageProjectIsPrivate(isPrivate: Boolean): Boolean {
        projectDataStore.setProjectIsPrivate(isPrivate)
        return true
    }

    /**
     * The list is stored exactly as given, so order and duplicates are kept.
     */
    override suspend fun setProjectExpandedList(expandedList: List<Long>): Boolean {
        projectDataStore.setProjectExpandedList(expandedList)
        return true
    }

    override fun getFlowProjectExpandedList(): Flow<List<Long>> {
        return projectDataStore.getFlowProjectExpandedList()
    }

    /**
     * Delegates to clearDataStore; database rows are not touched here.
     */
    override suspend fun clearStorage(): Boolean {
        projectDataStore.clearDataStore()
        return true
    }
}
