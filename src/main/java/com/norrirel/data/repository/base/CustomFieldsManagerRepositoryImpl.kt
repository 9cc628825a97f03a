/*
 * Implements the custom-field repository by turning each field or option change into a JSON
 * request to the network data providers. Each result then goes through mapperResult with a
 * response function or a sync/callback object. That object is built from this repository and the
 * call's own arguments. Create, update and transfer calls all follow the same steps: fill a
 * mutable map, serialize it with org.json JSONObject, and wrap the text as a UTF-8 JSON request
 * body. Read methods return flows that wrap the injected database repositories' flows together
 * with this repository.
 */
package com.norrirel.data.repository.base

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.base.CustomFieldsDataBaseRepository
import com.norrirel.core.database.repository.base.OptionsFieldsDataBaseRepository
import com.norrirel.core.network.dataproviders.base.CustomFieldDataProviders
import com.norrirel.data.mapper.base.customFields.CustomFieldItemMapper
import com.norrirel.data.mapper.base.customFields.OptionFieldItemMapper
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every dependency is a public val, so the sync, callback and flow objects that receive this
 * repository as a parameter can reach them through it.
 */
@Singleton
class CustomFieldsManagerRepositoryImpl @Inject constructor(
    val customFieldsDataBaseRepository: CustomFieldsDataBaseRepository,
    val customFieldItemMapper: CustomFieldItemMapper,
    val customFieldDataProviders: CustomFieldDataProviders,
    val optionFieldItemMapper: OptionFieldItemMapper,
    val optionsFieldsDataBaseRepository: OptionsFieldsDataBaseRepository,
    val transactionDataProvider: TransactionDataProvider
): CustomFieldsManagerRepository {
    /**
     * Fetches every field of the workspace and passes the response, along with workspaceId, to
     * getAllCustomFieldsResponse to produce the Boolean result.
     */
    override suspend fun getAllCustomFields(workspaceId: Long): BaseResult<Boolean> {
        return customFieldDataProviders.getAllCustomFields(
            workspaceId = workspaceId
        ).mapperResult { getAllCustomFieldsResponse(it, workspaceId) }
    }

    override suspend fun createCustomFieldByTask(
        workspaceId: Long,
        type: String,
        config: HashMap<String, Any>?,
        service: String,
        taskId: Long,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean> {
        val parentItem = mutableMapOf<String, Any?>()
        val requestItem = mutableMapOf<String, Any?>()
        // The parent is chosen by entityId alone. A non-null, non-empty id gives {"entity":
        // entityType, "id": entityId} and drops service. Otherwise it gives {"service": service}.
        // For example, entityId "" with service "crm" sends parent {"service":"crm"}.
        if (!entityId.isNullOrEmpty()) {
            parentItem["entity"] = entityType
            parentItem["id"] = entityId
        } else {
            parentItem["service"] = service
        }

        requestItem["type"] = type
        requestItem["parent"] = parentItem

        // The config key is left out entirely when config is null, rather than being sent as null.
        if (config != null) {
            requestItem["config"] = config
        }

        val parameter = JSONObject(
            requestItem
        ).toString()
        // Every request body in this class uses this same JSON media type.
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // taskId is never written into the request; only the sync object receives it, together
        // with workspaceId.
        return customFieldDataProviders.createCustomField(
            workspaceId = workspaceId,
            body = body,
        ).mapperResult(CustomFieldByTaskSync(this, workspaceId, taskId)::invoke)
    }

    /**
     * Builds exactly the same request as createCustomFieldByTask. The only difference is the sync
     * object: CustomFieldByDealSync, which receives the String dealId.
     */
    override suspend fun createCustomFieldByDeal(
        workspaceId: Long,
        type: String,
        config: HashMap<String, Any>?,
        service: String,
        dealId: String,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean> {
        val parentItem = mutableMapOf<String, Any?>()
        val requestItem = mutableMapOf<String, Any?>()
        // Same parent rule as for tasks: a non-empty entityId wins over service.
        if (!entityId.isNullOrEmpty()) {
            parentItem["entity"] = entityType
            parentItem["id"] = entityId
        } else {
            parentItem["service"] = service
        }

        requestItem["type"] = type
        requestItem["parent"] = parentItem

        if (config != null) {
            requestItem["config"] = config
        }

        val parameter = JSONObject(
            requestItem
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return customFieldDataProviders.createCustomField(
            workspaceId = workspaceId,
            body = body,
        ).mapperResult(CustomFieldByDealSync(this, workspaceId, dealId)::invoke)
    }

    override suspend fun updateCustomField(
        workspaceId: Long,
        fieldId: String,
        name: String?,
        type: String?,
        config: HashMap<String, Any>?
    ): BaseResult<Boolean> {

        // A null name or type becomes "", so both keys are always sent. For example, name null and
        // type "text" give {"name":"","type":"text"}. config, by contrast, is only added when
        // present.
        val requestItem: MutableMap<String, Any?> = mutableMapOf(
            "name" to (name ?: ""),
            "type" to (type ?: ""),
        )

        if (config != null) {
            requestItem["config"] = config
        }

        // This Gson instance plays no part in building the body; it is only handed to the
        // callback.
        val gson: Gson = GsonBuilder().create()
        val parameter = JSONObject(
            requestItem
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The callback receives the original nullable name and config, not the "" substitutes that
        // were sent.
        return customFieldDataProviders.updateCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body
        ).mapperResult(UpdateCustomFieldCallback(this, fieldId, name, config, gson)::invoke)
    }

    /**
     * Sends only a parent object, so the field's name, type and config are not part of a transfer
     * request.
     */
    override suspend fun transferCustomField(
        workspaceId: Long,
        fieldId: String,
        service: String,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean> {
        val requestItem = mutableMapOf<String, Any?>()
        val parentItem = mutableMapOf<String, Any?>()
        // Same choice as for creation: a non-empty entityId gives an entity parent, otherwise a
        // service parent.
        if (!entityId.isNullOrEmpty()) {
            parentItem["entity"] = entityType
            parentItem["id"] = entityId
        } else {
            parentItem["service"] = service
        }
        requestItem["parent"] = parentItem
        val parameter = JSONObject(
            requestItem
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The callback gets service, entityType and entityId as passed in, even the ones that were
        // not sent.
        return customFieldDataProviders.transferCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body,
        ).mapperResult(TransferCustomFieldCallback(this, fieldId, service, entityType, entityId)::invoke)
    }

    /**
     * The response handler needs both fieldId and workspaceId along with the network result.
     */
    override suspend fun deleteCustomField(workspaceId: Long, fieldId: String): BaseResult<Boolean> {
        return customFieldDataProviders.deleteCustomField(
        workspaceId = workspaceId,
        fieldId = fieldId
        ).mapperResult { deleteCustomFieldResponse(it, fieldId, workspaceId) }
    }

    override fun getFlowOptionsCustomField(
        fieldId: String,
        workspaceId: Long
    ): Flow<List<OptionFieldItemModel>> {
        // Wraps the stored options for this field and workspace; OptionFieldsFlow also receives
        // this repository.
        return OptionFieldsFlow(optionsFieldsDataBaseRepository.getFlowOptionsByFieldId(
            fieldId, workspaceId
        ), this)
    }

    override suspend fun createOptionCustomField(
        workspaceId: Long,
        fieldId: String,
        name: String,
        color: String
    ): BaseResult<Boolean> {
        // Both name and color are always sent, because neither parameter is nullable.
        val optionRequest: MutableMap<String, Any?> = mutableMapOf(
            "name" to name,
            "color" to color,
        )

        val parameter = JSONObject(
            optionRequest
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The sync object is given the fieldId and workspaceId, but not the option name or color.
        return customFieldDataProviders.createOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body
        ).mapperResult(CustomFieldOptionSync(this, fieldId, workspaceId)::invoke)
    }

    override suspend fun updateOptionCustomField(
        workspaceId: Long,
        fieldId: String,
        optionId: String,
        name: String,
        color: String
    ): BaseResult<Boolean> {
        // Builds the same body as createOptionCustomField; the target option is identified only
        // through optionId in the provider call.
        val optionRequest: MutableMap<String, Any?> = mutableMapOf(
            "name" to name,
            "color" to color,
        )

        val parameter = JSONObject(
            optionRequest
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The callback receives every argument, including optionId, name and color.
        return customFieldDataProviders.updateOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            optionId = optionId,
            body = body,
        ).mapperResult(UpdateOptionCustomFieldCallback(this, optionId, name, color, fieldId, workspaceId)::invoke)
    }

    override suspend fun deleteOptionCustomField(
        workspaceId: Long,
        fieldId: String,
        optionId: String
    ): BaseResult<Boolean> {
        // The result is mapped by deleteOptionCustomFieldResponse, with the workspace, field and
        // option ids in that order.
        return customFieldDataProviders.deleteOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            optionId = optionId
        ).mapperResult { deleteOptionCustomFieldResponse(it, workspaceId, fieldId, optionId) }
    }

    override fun getFlowCustomFields(
        entityType: String,
        entityId: String,
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldAdvancedModel>> {
        // service narrows the database query but is not passed to EmbeddedItemsFlow; that flow
        // receives only entityId, entityType and workspaceId.
        return EmbeddedItemsFlow(customFieldsDataBaseRepository.getCustomFieldsByWorkspaceId(
            entityId = entityId,
            entityType = entityType,
            service = service,
            workspaceId = workspaceId
        ), this, entityId, entityType, workspaceId)
    }

    override fun getFlowAllCustomFields(
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldAdvancedModel>> {
        // Lists fields by service and workspace without any entity filter; only workspaceId goes
        // on to CustomFieldAdvancedFlow.
        return CustomFieldAdvancedFlow(customFieldsDataBaseRepository.getAllCustomFieldsByWorkspaceId(
            service = service,
            workspaceId = workspaceId
        ), this, workspaceId)
    }
}
