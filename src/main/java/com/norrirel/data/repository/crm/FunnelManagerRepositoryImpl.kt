/*
 * Implements the funnel repository by combining a remote API, network data providers, a local
 * database and a key-value store. Most remote calls go through funnelDataProviders, and the raw
 * result is passed to mapperResult with a mapper such as createFunnelMapper; each mapper receives
 * this repository and the ids of the call. changeDefaultPermission is the exception: it calls the
 * API directly and updates the database itself. Funnel lists and single funnels are read from the
 * database, while paged lists come straight from the network. The storage methods keep the
 * selected funnel's id, name, avatar and privacy flag, with the avatar held as a Gson JSON string.
 */
package com.norrirel.data.repository.crm

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.repository.crm.FunnelDataBaseRepository
import com.norrirel.core.network.api.crm.FunnelManagerApi
import com.norrirel.core.network.dataproviders.crm.FunnelDataProviders
import com.norrirel.core.storage.dataStore.FunnelDataStore
import com.norrirel.data.mapper.crm.funnel.FunnelItemMapper
import com.norrirel.data.mapper.crm.funnel.FunnelsMapper
import com.norrirel.data.paging.FunnelsPagingSource
import com.norrirel.data.utils.convertAvatarFormatRequestBody
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.funnel.FunnelWithCurrencyItemModel
import com.norrirel.domain.models.crm.funnel.FunnelsResponseModel
import com.norrirel.domain.repository.crm.FunnelManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one shared instance. Its own reference is handed to each result mapper and to
 * FunnelsFlow and FunnelDataFlow, so those helpers can call back into it.
 */
@Singleton
class FunnelManagerRepositoryImpl @Inject constructor(
    val funnelDataStore: FunnelDataStore,
    val api: FunnelManagerApi,
    val funnelDataProviders: FunnelDataProviders,
    val funnelDataBaseRepository: FunnelDataBaseRepository,
    val funnelItemMapper: FunnelItemMapper,
    val funnelsMapper: FunnelsMapper,
) : FunnelManagerRepository {

    /**
     * The currencyId is passed on unchanged, including null. The Pair result shape is fixed by the
     * mapper built here.
     */
    override suspend fun createFunnel(
        workspaceId: Long,
        name: String,
        currencyId: Int?): BaseResult<Pair<Boolean, String>> =
        funnelDataProviders.createFunnel(
                workspaceId = workspaceId,
                name = name,
                currencyId = currencyId
            ).mapperResult(createFunnelMapper(
                repository = this,
                workspaceId = workspaceId,
            ))

    override suspend fun bookmarkFunnel(
        funnelId: String,
        workspaceId: Long
    ): BaseResult<Boolean> = funnelDataProviders.bookmarkFunnel(
            funnelId = funnelId,
            workspaceId = workspaceId
        ).mapperResult(bookmarkFunnelMapper(
            repository = this,
            workspaceId = workspaceId,
            funnelId = funnelId
        ))

    override suspend fun getRemoteFunnels(
        workspaceId: Long
    ): BaseResult<FunnelsResponseModel> = funnelDataProviders.getFunnels(
            workspaceId = workspaceId
        ).mapperResult(getRemoteFunnelsMapper(
            repository = this,
            workspaceId = workspaceId
        ))

    /**
     * Wraps the database flow for one funnel together with this repository. Null values in the
     * flow are allowed by the return type.
     */
    override fun getFunnelData(funnelId: String): Flow<FunnelWithCurrencyItemModel?> =
        FunnelDataFlow(funnelDataBaseRepository.getFunnelData(
            funnelId = funnelId
        ), this)

    override fun getCountFunnelsInWorkspace(wsId: Long): Flow<Long> =
        funnelDataBaseRepository.getCountFunnelsInWorkspace(wsId)

    /**
     * This is a cold flow, so no request is made until it is collected, and each collection emits
     * exactly one result. An exception thrown by the API call is not caught here and reaches the
     * collector.
     */
    override fun changeDefaultPermission(
        funnelId: String,
        workspaceId: Long,
        permission: String,
    ): Flow<DeprecatedBaseResult<Boolean>> = flow {
        val response = api.changeDefaultPermission(
            workspaceId = workspaceId,
            funnelId = funnelId,
            permission = permission
        )
        if (response.isSuccessful) {
            // A successful response with no body emits an error with code -1.
            response.body()?.let {
                if (it.success == true) {
                    funnelDataBaseRepository.changeDefaultPermission(
                        funnelId
                        , workspaceId
                        , permission
                    )
                }
                // A null success flag becomes false. The local row is updated only when the
                // flag is true.
                emit(DeprecatedBaseResult.Success(data = it.success == true))
            } ?: emit(DeprecatedBaseResult.Error(-1, ""))
        } else {
            // On an HTTP failure the status code and message are passed through, and the local
            // database is left unchanged.
            emit(DeprecatedBaseResult.Error(response.code(), response.message()))
        }
    }

    /**
     * isFavorite is not sent to the server. It only reaches updateFunnelMapper, together with the
     * ids.
     */
    override suspend fun updateFunnel(
        funnelId: String,
        isFavorite: Boolean,
        workspaceId: Long,
        name: String?,
        isPrivate: Boolean,
        currencyId: Int?,
    ): BaseResult<Boolean> = funnelDataProviders.updateFunnel(
            funnelId = funnelId,
            workspaceId = workspaceId,
            body = JSONObject(
                buildMap<String, Any> {
                    put("id", funnelId)
                    // Null fields are left out of the JSON body rather than sent as null. For
                    // example, name = null, currencyId = 3 and isPrivate = false give the keys id,
                    // currencyId and isPrivate, with no name key.
                    name?.let { put("name", name) }
                    currencyId?.let { put("currencyId", it) }
                    put("isPrivate", isPrivate)
                }
            ).toString().toRequestBody(
                contentType = "application/json; charset=utf-8".toMediaTypeOrNull()
            )
        ).mapperResult(updateFunnelMapper(
            repository = this,
            workspaceId = workspaceId,
            isFavorite = isFavorite,
            funnelId = funnelId
        ))

    /**
     * The avatar parameters are turned into a request body by convertAvatarFormatRequestBody
     * before upload.
     */
    override suspend fun uploadAvatarFunnel(
        funnelId: String,
        workspaceId: Long,
        data: AvatarSaveParamsObjectModel,
    ): BaseResult<Boolean> = funnelDataProviders.uploadAvatarFunnel(
            funnelId = funnelId,
            workspaceId = workspaceId,
            body = convertAvatarFormatRequestBody(data)
        ).mapperResult(uploadAvatarFunnelMapper(
            repository = this,
            workspaceId = workspaceId,
            funnelId = funnelId
        ))

    override suspend fun deleteFunnel(
        funnelId: String,
        workspaceId: Long
    ): BaseResult<Boolean> = funnelDataProviders.deleteFunnel(
            funnelId = funnelId,
            workspaceId = workspaceId
        ).mapperResult(deleteFunnelMapper(
            repository = this,
            funnelId = funnelId,
            workspaceId = workspaceId
        ))

    /**
     * Reads from the local database, not the network. The database flow is wrapped the same way as
     * in getFunnelData.
     */
    override fun getFunnels(
        workspaceId: Long
    ): Flow<List<FunnelItemModel>> = FunnelsFlow(funnelDataBaseRepository.getFunnels(
        workspaceId = workspaceId
    ), this)

    /**
     * Pages of 20 items are loaded with placeholders enabled. The factory builds a fresh
     * FunnelsPagingSource each time the Pager asks for one, because a paging source cannot be
     * reused after it is invalidated. search and workspaceId are fixed for the life of the
     * returned flow, so a new search needs a new call.
     */
    override fun getPagingFunnels(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<FunnelItemModel>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = true,
        ),
        pagingSourceFactory = {
            FunnelsPagingSource(
                search = search,
                workspaceId = workspaceId,
                funnelDataProviders = funnelDataProviders
            )
        }
    ).flow

    /**
     * A null funnelId is passed to the database as it is. When no row is found, the result is null
     * and the mapper is skipped.
     */
    override suspend fun getFunnelItemById(
        funnelId: String?,
        workspaceId: Long
    ): FunnelItemModel? = funnelDataBaseRepository.getFunnelItemById(
        funnelId = funnelId,
        workspaceId = workspaceId
    )?.let {
        funnelItemMapper.mapEntityToDomain(it)
    }

    /**
     * Unlike the name and avatar getters, the id getter returns a non-null String.
     */
    override suspend fun getStorageFunnelId(): String = funnelDataStore.getFunnelId()
    override fun getFlowStorageFunnelId(): Flow<String?> = funnelDataStore.getFlowFunnelId()
    override suspend fun getStorageFunnelName(): String? = funnelDataStore.getFunnelName()
    override fun getFlowStorageFunnelName(): Flow<String?> = funnelDataStore.flowFunnelName
    override suspend fun getStorageFunnelAvatar(): AvatarObjectBaseModel? =
        funnelDataStore.getFunnelAvatar()
            ?.let {
                // An empty string means no avatar, which matches how setStorageFunnelAvatar stores
                // a null avatar.
                if (it.isNotEmpty()) {
                    // A new Gson instance is made on each call. Malformed stored JSON makes Gson
                    // throw rather than return null.
                    GsonBuilder().create().fromJson(it, object : TypeToken<AvatarObjectBaseModel>() {}.type)
                } else {
                    null
                }
            }

    /**
     * Applies the same empty-string-means-null rule to every value the store emits.
     */
    override fun getFlowStorageFunnelAvatar(): Flow<AvatarObjectBaseModel?> =
        funnelDataStore.flowFunnelAvatar.map { it ->
            it?.takeIf { it.isNotEmpty() }?.let { json ->
                val gson = GsonBuilder().create()
                gson.fromJson(
                    json,
                    object : TypeToken<AvatarObjectBaseModel?>() {}.type
                )
            }
        }

    /**
     * A null id is stored as an empty string. The method always returns true; a failure in the
     * store surfaces as an exception, not as false.
     */
    override suspend fun setStorageFunnelId(funnelId: String?): Boolean {
        funnelDataStore.setFunnelId(funnelId.orEmpty())
        return true
    }

    /**
     * Same as setStorageFunnelId: null becomes an empty string, and the result is always true.
     */
    override suspend fun setStorageFunnelName(name: String?): Boolean {
        funnelDataStore.setFunnelName(name.orEmpty())
        return true
    }

    override suspend fun setStorageFunnelAvatar(avatar: AvatarObjectBaseModel?): Boolean {
        // A missing avatar is stored as an empty string
        funnelDataStore.setFunnelAvatar(
            avatar?.let { GsonBuilder().create().toJson(it) }.orEmpty()
        )
        // The true result does not reflect whether the write succeeded.
        return true
    }

    override fun getFlowStorageFunnelIsPrivate(): Flow<Boolean?> = funnelDataStore.flowFunnelIsPrivate

    override suspend fun setStorageFunnelIsPrivate(isPrivate: Boolean): Boolean {
        funnelDataStore.setFunnelIsPrivate(isPrivate)
        return true
    }

    /**
     * Returns true in every case that does not throw.
     */
    override suspend fun clearStorage(): Boolean {
        funnelDataStore.clearDataStore()
        return true
    }
}
