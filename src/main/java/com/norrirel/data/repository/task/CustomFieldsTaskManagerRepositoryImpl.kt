/*
 * Keeps a task's custom field values in step between the server and a local store that holds them
 * as one JSON string per task and workspace. The two getters read only the local store, through
 * the entity mapper, either as a flow or once. Each write method first calls the network provider,
 * then reads, edits and writes back the stored JSON inside runAsTransaction. Approval fields hold
 * a list of {id, approved} entries, which the update, approve and disapprove paths each rebuild.
 */
package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.task.CustomFieldsTaskDataBaseRepository
import com.norrirel.core.network.dataproviders.task.CustomFieldsTaskDataProviders
import com.norrirel.data.mapper.task.customFields.CustomFieldsByTaskItemMapper
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Bound as a singleton, so one instance serves every caller that injects the repository interface.
 */
@Singleton
class CustomFieldsTaskManagerRepositoryImpl @Inject constructor(
    val customFieldsTaskDataProviders: CustomFieldsTaskDataProviders,
    val customFieldsByTaskItemMapper: CustomFieldsByTaskItemMapper,
    val transactionDataProvider: TransactionDataProvider,
    val customFieldsTaskDataBaseRepository: CustomFieldsTaskDataBaseRepository
) : CustomFieldsTaskManagerRepository {
    /**
     * Maps every emission of the stored fields for the task, and a null mapper result becomes an
     * empty list, so collectors never receive null.
     */
    override fun getFlowCustomFieldsTask(
        taskId: Long,
        workspaceId: Long
    ): Flow<List<HashMap<String, Any>>> {
        return customFieldsTaskDataBaseRepository.getFlowCustomFieldsByTaskId(
            taskId = taskId,
            workspaceId = workspaceId
        ).map { customFieldsByTaskItemMapper.mapEntityToDomain(it).orEmpty() }
    }

    /**
     * One-shot form of the flow above: it reads the stored entity once and maps it the same way,
     * giving an empty list when the mapper yields null.
     */
    override suspend fun getCustomFieldsTask(
        taskId: Long,
        workspaceId: Long
    ): List<HashMap<String, Any>> {
        return customFieldsByTaskItemMapper.mapEntityToDomain(
            customFieldsTaskDataBaseRepository.getCustomFieldsByTaskId(
                taskId = taskId,
                workspaceId = workspaceId
            )
        ).orEmpty()
    }

    /**
     * Sends the value map to the server and, only when the response reports success, rewrites the
     * cached field list so the edited field carries the new value.
     */
    override suspend fun updateCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        fieldId: String,
        type: TypeCustomFieldEnum,
        value: HashMap<String, Any>
    ): BaseResult<Boolean> {
        // The map is serialized as it stands into the JSON body, so its keys, such as value and
        // processedValue, are what the server receives.
        val body = JSONObject(value).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // mapperResult turns the provider's result into BaseResult<Boolean>, using the lambda's
        // last expression as the value.
        return customFieldsTaskDataProviders.updateCustomFieldValue(
                taskId = taskId,
                workspaceId = workspaceId,
                fieldId = fieldId,
                body = body
            ).mapperResult { response ->
            if (response.success == true) {
                val gson = GsonBuilder().create()
                // Reading the stored string, rebuilding the list and writing it back all happen
                // within one runAsTransaction block.
                transactionDataProvider.runAsTransaction { db ->
                    val customFieldsStr = db.customFieldsTaskDao()
                        .getCustomFieldByTask(taskId = taskId, workspaceId = workspaceId)
                    // The TypeToken carries the generic list-of-maps type that Gson needs at
                    // runtime, because generic arguments are erased.
                    val hashMapType = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                    // A null or empty stored string gives a null list. The loop below is skipped,
                    // found stays false, and the stored list ends up holding only the new field.
                    val list: MutableList<HashMap<String, Any?>>? = if (customFieldsStr.isNullOrEmpty()) null else gson.fromJson(customFieldsStr, hashMapType)
                    val updated = mutableListOf<HashMap<String, Any?>>()
                    var found = false
                    list?.forEach { item ->
                        if (item["id"] == fieldId) {
                            found = true
                            when (type) {
                                TypeCustomFieldEnum.approval -> {
                                    // value – список id пользователей
                                    val selectedUserIds = value["value"]
                                    if (selectedUserIds is List<*>) {
                                        // Selected ids are turned into strings so they match the
                                        // string keys of approvedMap.
                                        val ids = selectedUserIds.mapNotNull { it.toString() }
                                        // Найти текущие approved по id
                                        val currentApproved = item["value"]
                                        // Maps each user id already in the field to its approved
                                        // flag.
                                        val approvedMap = mutableMapOf<String, Boolean>()
                                        if (currentApproved is List<*>) {
                                            currentApproved.forEach {
                                                // Each stored approval is parsed from its string
                                                // form to read id and approved. An approved value
                                                // that is not a Boolean counts as false.
                                                val approval = JSONObject(it.toString())
                                                val id = approval.get("id").toString()
                                                val approved = approval.get("approved") as? Boolean ?: false
                                                approvedMap[id] = approved
                                            }
                                        }
                                        // Users who stay selected keep their flag, newly selected
                                        // users start unapproved, and deselected users drop out.
                                        // Example: stored [{u1,true},{u2,false}] with selection
                                        // [u1,u3] gives [{u1,true},{u3,false}]. An empty selection
                                        // stores null.
                                        val approvedList = ids.map { id ->
                                            hashMapOf(
                                                "id" to id,
                                                "approved" to (approvedMap[id] ?: false)
                                            )
                                        }
                                        // The rebuilt entry has only id and value, so any
                                        // processedValue on the stored item is dropped.
                                        updated.add(
                                            hashMapOf(
                                                "id" to fieldId,
                                                "value" to approvedList.ifEmpty { null }
                                            )
                                        )
                                    } else {
                                        // fallback: оставить как есть
                                        updated.add(
                                            hashMapOf(
                                                "id" to fieldId,
                                                "value" to selectedUserIds
                                            )
                                        )
                                    }
                                }

                                // Builds the same id, value and processedValue entry as the
                                // default branch, and keys on the stored item beyond these are not
                                // carried over.
                                TypeCustomFieldEnum.contact, TypeCustomFieldEnum.organization -> {
                                    // Обычная логика для contact/organization
                                    updated.add(
                                        hashMapOf(
                                            "id" to fieldId,
                                            "value" to value["value"],
                                            "processedValue" to value["processedValue"]
                                        )
                                    )
                                }

                                else -> {
                                    updated.add(
                                        hashMapOf(
                                            "id" to fieldId,
                                            "value" to value["value"],
                                            "processedValue" to value["processedValue"]
                                        )
                                    )
                                }
                            }
                        } else {
                            // Fields with other ids are copied untouched and keep their order.
                            updated.add(item)
                        }
                    }
                    // A field not yet in the stored list is appended after the existing ones.
                    if (!found || list.isNullOrEmpty()) {
                        // Добавить новое поле
                        when (type) {
                            TypeCustomFieldEnum.approval -> {
                                val approvedList = mutableListOf<HashMap<String, Any?>>()
                                val selectedUserIds = value["value"]
                                if (selectedUserIds is List<*>) {
                                    // Unlike the merge branch, ids are kept as given rather than
                                    // turned into strings, every user starts unapproved, and an
                                    // empty selection stores an empty list rather than null.
                                    selectedUserIds.forEach { id ->
                                        approvedList.add(
                                            hashMapOf(
                                                "id" to id,
                                                "approved" to false
                                            )
                                        )
                                    }
                                }
                                updated.add(
                                    hashMapOf(
                                        "id" to fieldId,
                                        "value" to approvedList
                                    )
                                )
                            }

                            else -> {
                                updated.add(
                                    hashMapOf(
                                        "id" to fieldId,
                                        "value" to value["value"],
                                        "processedValue" to value["processedValue"]
                                    )
                                )
                            }
                        }
                    }
                    // The whole rebuilt list, serialized by Gson, replaces the stored JSON string
                    // for the task and workspace.
                    db.customFieldsTaskDao().updateCustomFieldsByTaskId(
                        taskId = taskId,
                        workspaceId = workspaceId,
                        customFields = gson.toJson(updated)
                    )
                }
            }

            // A null success flag counts as false.
            response.success == true
        }
    }

    /**
     * Records the given user's approval on the server, then marks that user approved in the cached
     * approval list of the field.
     */
    override suspend fun approveCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean> {
        return customFieldsTaskDataProviders.approveCustomFieldValue(
                taskId = taskId,
                workspaceId = workspaceId,
                fieldId = fieldId
            ).mapperResult { response ->
            val gson = GsonBuilder().create()
            transactionDataProvider.runAsTransaction { db ->
                val customFieldsStr = db.customFieldsTaskDao()
                    .getCustomFieldByTask(taskId = taskId, workspaceId = workspaceId)
                // Same erased-generics reason as in the update path: Gson needs the full
                // list-of-maps type.
                val type = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                val list: MutableList<HashMap<String, Any?>>? =
                    if (customFieldsStr.isNullOrEmpty()) null else gson.fromJson(
                        customFieldsStr,
                        type
                    )
                // Only the entry whose id equals fieldId is changed, in place. Other parsed fields
                // keep their content.
                list?.forEach { item ->
                    if (item["id"] == fieldId) {
                        val value = item["value"]
                        val approvals = mutableListOf<Pair<String, Boolean>>()
                        if (value is List<*>) {
                            value.forEach {
                                val approval = JSONObject(it.toString())
                                val id = approval.get("id").toString()
                                val approved = approval.get("approved") as? Boolean ?: false
                                // Если это текущий пользователь — ставим true, иначе не трогаем
                                val newApproved =
                                    if (userId == approval.get("id").toString()) true else approved
                                approvals.add(id to newApproved)
                            }
                        }
                        // Example: userId u2 on [{u1,true},{u2,false}] gives
                        // [{u1,true},{u2,true}]. A user not already in the list is not added.
                        val newValue = approvals.map { (id, approved) ->
                            hashMapOf("id" to id, "approved" to approved)
                        }
                        // Both value and processedValue get the rebuilt list, or null when it is
                        // empty.
                        item["value"] = newValue.ifEmpty { null }
                        item["processedValue"] = newValue.ifEmpty { null }
                    }
                    db.customFieldsTaskDao().updateCustomFieldsByTaskId(
                        taskId = taskId,
                        workspaceId = workspaceId,
                        customFields = gson.toJson(list)
                    )
                }
            }

            response.success == true
        }
    }

    /**
     * Mirror of approve: the given user's flag is cleared in the cached list of the field, and
     * other users keep theirs.
     */
    override suspend fun disapproveCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean> {
        return customFieldsTaskDataProviders.disapproveCustomFieldValue(
                taskId = taskId,
                workspaceId = workspaceId,
                fieldId = fieldId
            ).mapperResult { response ->
            val gson = GsonBuilder().create()
            transactionDataProvider.runAsTransaction { db ->
                val customFieldsStr = db.customFieldsTaskDao()
                    .getCustomFieldByTask(taskId = taskId, workspaceId = workspaceId)
                val type = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                val list: MutableList<HashMap<String, Any?>>? =
                    if (customFieldsStr.isNullOrEmpty()) null else gson.fromJson(
                        customFieldsStr,
                        type
                    )
                list?.forEach { item ->
                    if (item["id"] == fieldId) {
                        val value = item["value"]
                        val approvals = mutableListOf<Pair<String, Boolean>>()
                        if (value is List<*>) {
                            value.forEach {
                                val approval = JSONObject(it.toString())
                                val id = approval.get("id").toString()
                                val approved = approval.get("approved") as? Boolean ?: false
                                // Example: userId u1 on [{u1,true},{u2,true}] gives
                                // [{u1,false},{u2,true}].
                                val newApproved =
                                    if (userId == approval.get("id").toString()) false else approved
                                approvals.add(id to newApproved)
                            }
                        }
                        val newValue = approvals.map { (id, approved) ->
                            hashMapOf("id" to id, "approved" to approved)
                        }
                        item["value"] = newValue.ifEmpty { null }
                        item["processedValue"] = newValue.ifEmpty { null }
                    }
                }
                // When no list is stored, nothing is written, so an empty or missing cache stays
                // as it was.
                if (list != null) {
                    db.customFieldsTaskDao().updateCustomFieldsByTaskId(
                        taskId = taskId,
                        workspaceId = workspaceId,
                        customFields = gson.toJson(list)
                    )
                }
            }
            // As in the other writes, the Boolean result is true only when the server's success
            // flag is true.
            response.success == true
        }
    }
}
