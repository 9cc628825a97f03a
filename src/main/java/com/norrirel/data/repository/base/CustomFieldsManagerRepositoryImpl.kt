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
 * Each write method sends the request first and only then changes the local tables. The local
 * change happens inside the mapperResult block, within one transaction.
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
    override suspend fun getAllCustomFields(workspaceId: Long): BaseResult<Boolean> {
        return customFieldDataProviders.getAllCustomFields(
            workspaceId = workspaceId
        ).mapperResult {
            // The field sync and the option sync run in one transaction, so readers never see the
            // new field set paired with the old options.
            transactionDataProvider.runAsTransaction {
                    val customFieldsEmbeddedItemEntity = customFieldItemMapper.getCustomFieldsEmbeddedItemEntityFromNetwork(
                        it
                    )
                    // Judging by the name, this also deletes stored fields of this workspace that
                    // are missing from the response.
                    customFieldsDataBaseRepository.insertUpdateOrDeleteCustomFieldsByWorkspace(
                        customFieldsEmbeddedItemEntity, workspaceId
                    )

                    val optionsFieldsEntity = optionFieldItemMapper.getOptionFieldEntityFromNetwork(it)
                    optionsFieldsDataBaseRepository.insertUpdateOrDeleteOptionsFields(
                        optionsFieldsEntity, workspaceId
                    )
                }
            // The result is true whenever the transaction block returns without throwing.
            true
            }
    }

    override suspend fun createCustomFieldByTask(
        workspaceId: Long,
        type: String?,
        config: HashMap<String, Any>?,
        service: String?,
        taskId: Long,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean> {
        val parentItem = mutableMapOf<String, Any?>()
        val requestItem = mutableMapOf<String, Any?>()
        // The parent is either an entity or a service, never both. A non-empty entityId sends
        // {"entity": entityType, "id": entityId}. A null or empty entityId sends {"service":
        // service}, and entityType is then ignored.
        if (!entityId.isNullOrEmpty()) {
            parentItem["entity"] = entityType
            parentItem["id"] = entityId
        } else {
            parentItem["service"] = service
        }

        requestItem["type"] = type
        requestItem["parent"] = parentItem

        // A null config leaves the "config" key out of the request entirely.
        if (config != null) {
            requestItem["config"] = config
        }

        // The nested parent map and the config map are written as nested JSON objects.
        val parameter = JSONObject(
            requestItem
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return customFieldDataProviders.createCustomField(
            workspaceId = workspaceId,
            body = body,
        ).mapperResult {
            transactionDataProvider.runAsTransaction {
                // The stored field is linked to taskId here, while createCustomFieldByDeal links
                // it to dealId.
                val customFieldsEmbeddedItemEntity = customFieldItemMapper.getCustomFieldsEmbeddedItemFromNetwork(it, taskId)
                customFieldsDataBaseRepository.insertCustomFieldItem(
                    customFieldsEmbeddedItemEntity
                )

                // Options are keyed by the customFieldsId of the entity just mapped, so the field
                // is inserted first.
                val optionsFieldsEntity = optionFieldItemMapper.getOptionFieldItemEntityFromNetwork(customFieldsEmbeddedItemEntity.customFieldsId, it, workspaceId)
                optionsFieldsDataBaseRepository.insertOptionsFieldsItems(optionsFieldsEntity)

                true
            }
        }
    }

    override suspend fun createCustomFieldByDeal(
        workspaceId: Long,
        type: String?,
        config: HashMap<String, Any>?,
        service: String?,
        dealId: String?,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean> {
        val parentItem = mutableMapOf<String, Any?>()
        val requestItem = mutableMapOf<String, Any?>()
        // This follows the same parent rule as createCustomFieldByTask: entity plus id when
        // entityId is non-empty, otherwise service.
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
        ).mapperResult {
            transactionDataProvider.runAsTransaction {
                val customFieldsEmbeddedItemEntity = customFieldItemMapper.getCustomFieldsEmbeddedItemFromNetwork(it, dealId)
                customFieldsDataBaseRepository.insertCustomFieldItem(
                    customFieldsEmbeddedItemEntity
                )

                val optionsFieldsEntity = optionFieldItemMapper.getOptionFieldItemEntityFromNetwork(customFieldsEmbeddedItemEntity.customFieldsId, it, workspaceId)
                optionsFieldsDataBaseRepository.insertOptionsFieldsItems(optionsFieldsEntity)

                true
            }
        }
    }

    override suspend fun updateCustomField(
        workspaceId: Long,
        fieldId: String?,
        name: String?,
        type: String?,
        config: HashMap<String, Any>?
    ): BaseResult<Boolean> {

        // A null name or type is sent as "", so both keys are always present, while config is sent
        // only when it is not null.
        val requestItem: MutableMap<String, Any?> = mutableMapOf(
            "name" to (name ?: ""),
            "type" to (type ?: ""),
        )

        if (config != null) {
            requestItem["config"] = config
        }

        // This Gson is built only to pass to updateCustomFieldsItem.
        val gson: Gson = GsonBuilder().create()
        val parameter = JSONObject(
            requestItem
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return customFieldDataProviders.updateCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body
        ).mapperResult {
            transactionDataProvider.runAsTransaction {
                // The local row gets the original name and config, which may be null, not the ""
                // defaults sent in the request.
                customFieldsDataBaseRepository.updateCustomFieldsItem(fieldId, name, config, gson)
                true
            }
        }
    }

    override suspend fun transferCustomField(
        workspaceId: Long,
        fieldId: String?,
        service: String?,
        entityType: String?,
        entityId: String?
    ): BaseResult<Boolean> {
        val requestItem = mutableMapOf<String, Any?>()
        val parentItem = mutableMapOf<String, Any?>()
        // This uses the same parent rule as the create methods, and "parent" is the only key in
        // the body.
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
        return customFieldDataProviders.transferCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body,
        ).mapperResult {
            transactionDataProvider.runAsTransaction {
                // The stored parent is updated with the same four values used to build the
                // request.
                customFieldsDataBaseRepository.updateCustomFieldsItemParent(
                    fieldId,
                    service,
                    entityType,
                    entityId
                )
                true
            }
        }
    }

    override suspend fun deleteCustomField(workspaceId: Long, fieldId: String?): BaseResult<Boolean> {
        return customFieldDataProviders.deleteCustomField(
        workspaceId = workspaceId,
        fieldId = fieldId
        ).mapperResult {
            transactionDataProvider.runAsTransaction {
                // The field is deleted locally by fieldId within workspaceId, once the server call
                // has returned.
                customFieldsDataBaseRepository.deleteCustomFieldsItem(
                    fieldId,
                    workspaceId
                )
                true
            }
        }
    }

    override fun getFlowOptionsCustomField(
        fieldId: String,
        workspaceId: Long
    ): Flow<List<OptionFieldItemModel>> {
        // This re-emits whenever the stored options for this field and workspace change.
        return optionsFieldsDataBaseRepository.getFlowOptionsByFieldId(
            fieldId, workspaceId
        ).map { optionFieldItemMapper.getOptionsByFieldIdModel(it) }
    }

    override suspend fun createOptionCustomField(
        workspaceId: Long,
        fieldId: String?,
        name: String?,
        color: String?
    ): BaseResult<Boolean> {
        // A null name or color is stored in the map as null, not replaced with "".
        val optionRequest: MutableMap<String, Any?> = mutableMapOf(
            "name" to name,
            "color" to color,
        )

        val parameter = JSONObject(
            optionRequest
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return customFieldDataProviders.createOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body
        ).mapperResult {
            transactionDataProvider.runAsTransaction {

                // The option is stored under the fieldId given by the caller, not under one read
                // back from the response.
                val optionsFieldsEntity = optionFieldItemMapper.getOptionFieldItemEntityFromNetwork(fieldId, it, workspaceId)
                optionsFieldsDataBaseRepository.insertOptionsFieldsItems(optionsFieldsEntity)

                true
            }
        }
    }

    override suspend fun updateOptionCustomField(
        workspaceId: Long,
        fieldId: String?,
        optionId: String?,
        name: String?,
        color: String?
    ): BaseResult<Boolean> {
        val optionRequest: MutableMap<String, Any?> = mutableMapOf(
            "name" to name,
            "color" to color,
        )

        val parameter = JSONObject(
            optionRequest
        ).toString()
        val body = parameter.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return customFieldDataProviders.updateOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            optionId = optionId,
            body = body,
        ).mapperResult {
            transactionDataProvider.runAsTransaction {
                // Only name and color are changed locally, for the option matched by optionId,
                // fieldId and workspaceId.
                optionsFieldsDataBaseRepository.updateOptionsFieldsItemByOptionId(
                    optionId = optionId,
                    name = name,
                    color = color,
                    fieldId = fieldId,
                    workspaceId = workspaceId)
                true
            }
        }
    }

    override suspend fun deleteOptionCustomField(
        workspaceId: Long,
        fieldId: String?,
        optionId: String?
    ): BaseResult<Boolean> {
        return customFieldDataProviders.deleteOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            optionId = optionId
        ).mapperResult {
            transactionDataProvider.runAsTransaction {
                // The option row is removed only after the server call returns.
                optionsFieldsDataBaseRepository.deleteOptionsFieldsItem(optionId = optionId, fieldId = fieldId, workspaceId = workspaceId)
                true
            }
        }
    }

    override fun getFlowCustomFields(
        entityType: String,
        entityId: String,
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldAdvancedModel>> {
        return customFieldsDataBaseRepository.getCustomFieldsByWorkspaceId(
            entityId = entityId,
            entityType = entityType,
            service = service,
            workspaceId = workspaceId
        ).map { customFields ->
            if (customFields.isEmpty()) {
                emptyList()
            } else {
                // Each field waits for its options flow in turn, so one emission costs one options
                // lookup per field.
                customFields.map { items ->
                    val customFieldItemModel = customFieldItemMapper.getCustomFieldItem(items.customFieldsItem)
                    val optionFieldsFlow = getFlowOptionsCustomField(
                        items.customFieldsItem.customFieldsId,
                        workspaceId = workspaceId
                    ).map { optionField ->
                        customFieldItemModel.copy(
                            optionFieldList = optionField,
                            entityId = entityId,
                            entityType = entityType
                        )
                    }

                    // firstOrNull waits only for the first list of options, so later option
                    // changes do not reach this item. The outer list is rebuilt only when the
                    // custom-field query itself emits. If the options flow completes without
                    // emitting, the field is returned without its options.
                    optionFieldsFlow.firstOrNull() ?: customFieldItemModel.copy(
                        entityId = entityId,
                        entityType = entityType
                    )
                }
            }
        }
    }

    override fun getFlowAllCustomFields(
        service: String,
        workspaceId: Long
    ): Flow<List<CustomFieldAdvancedModel>> {
        return customFieldsDataBaseRepository.getAllCustomFieldsByWorkspaceId(
            service = service,
            workspaceId = workspaceId
        ).map { customFields ->
            if (customFields.isEmpty()) {
                emptyList()
            } else {
                customFields.map { items ->
                    val customFieldItemModel = customFieldItemMapper.getCustomFieldItem(items.customFieldsItem)

                    val optionFieldsFlow = getFlowOptionsCustomField(
                        items.customFieldsItem.customFieldsId,
                        workspaceId = workspaceId
                    ).map { optionField ->
                        customFieldItemModel.copy(
                            optionFieldList = optionField,
                            entityId = "",
                            entityType = ""
                        )
                    }

                    // These fields are listed for the whole service rather than for one entity, so
                    // entityId and entityType are set to empty strings on both paths.
                    optionFieldsFlow.firstOrNull() ?: customFieldItemModel.copy(
                        entityId = "",
                        entityType = ""
                    )
                }
            }
        }
    }
}
