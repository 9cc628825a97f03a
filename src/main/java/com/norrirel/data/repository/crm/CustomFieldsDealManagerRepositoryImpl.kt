/*
 * Keeps a deal's custom fields in step between the server and a local database copy held as one
 * JSON string per deal and workspace. Reads come straight from the database as a Flow that is
 * mapped to lists of field maps. Each write method first calls its remote endpoint. Then, inside
 * mapperResult, it opens a database transaction that loads the stored JSON, parses it with Gson
 * into mutable maps, edits the entry whose id equals fieldId and writes the re-serialized list
 * back. The Boolean carried in each write result is `it.success == true`.
 */
package com.norrirel.data.repository.crm

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.crm.CustomFieldsDealDataBaseRepository
import com.norrirel.core.network.dataproviders.crm.CustomFieldsDealDataProviders
import com.norrirel.data.mapper.crm.customFields.CustomFieldsByDealItemMapper
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.repository.crm.CustomFieldsDealManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds no mutable state of its own; the shared state is the per-deal database row reached through
 * transactionDataProvider and customFieldsDealDataBaseRepository.
 */
@Singleton
class CustomFieldsDealManagerRepositoryImpl @Inject constructor(
    val customFieldsDealDataProviders: CustomFieldsDealDataProviders,
    val customFieldsByDealItemMapper: CustomFieldsByDealItemMapper,
    val transactionDataProvider: TransactionDataProvider,
    val customFieldsDealDataBaseRepository: CustomFieldsDealDataBaseRepository
) : CustomFieldsDealManagerRepository {
    /**
     * Emits again each time the database source emits; a null mapper result becomes an empty list,
     * so collectors never receive null.
     */
    override fun getCustomFieldsDeal(
        dealId: String,
        workspaceId: Long
    ): Flow<List<HashMap<String, Any>>> {
        return customFieldsDealDataBaseRepository.getCustomFieldsByDealId(
            dealId = dealId,
            workspaceId = workspaceId
        ).map { entity ->
            customFieldsByDealItemMapper.mapEntityToDomain(entity).orEmpty()
        }
    }

    /**
     * Sends the whole value map as a JSON body. On a reported success, value["value"] is copied
     * into both value and processedValue of the cached field; if the map has no "value" key, both
     * become null.
     */
    override suspend fun updateCustomFieldValue(dealId: String, workspaceId: Long, fieldId: String, type: TypeCustomFieldEnum, value: HashMap<String, Any>): BaseResult<Boolean> {
        val json = JSONObject(value).toString()
        val requestBody = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        return customFieldsDealDataProviders.updateCustomFieldValue(
            dealId = dealId,
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = requestBody
        ).mapperResult {
            // The local row is touched only when the server flag is exactly true; a false or null
            // flag leaves it unchanged.
            if (it.success == true) {
                //обновление значения
                val gson = GsonBuilder().create()
                transactionDataProvider.runAsTransaction { db ->
                    val customFields = db.customFieldsDealDao().getCustomFieldByDeal(
                        dealId = dealId,
                        workspaceId = workspaceId
                    )

                    // The anonymous TypeToken subclass keeps the generic List<HashMap> type at
                    // runtime, so Gson yields maps that can be edited in place.
                    val hashMapType = object : TypeToken<List<HashMap<String, Any?>>>() {}.type
                    val newCustomFields = if (customFields.isNullOrEmpty()) null else gson.fromJson<List<HashMap<String, Any?>>>(customFields, hashMapType)

                    // A missing or empty stored string means there is nothing to patch, so the
                    // transaction ends without a write.
                    if (newCustomFields == null) return@runAsTransaction null

                    // Entries whose id does not equal fieldId are left as they are; if none match,
                    // the list is still written back with the same content.
                    newCustomFields.forEach { customField ->
                        if (customField["id"] == fieldId) {
                            customField["value"] = value["value"]
                            customField["processedValue"] = value["value"]
                        }
                    }

                    // Read and write happen in the same transaction, so the whole list replaces
                    // the deal's stored JSON in one update.
                    val newRow = gson.toJson(newCustomFields)
                    db.customFieldsDealDao().updateCustomFieldsByDealId(dealId, workspaceId, newRow)
                }
            }
            // The result depends only on the server flag, not on whether a local row existed or
            // was changed.
            it.success == true
        }
    }

    /**
     * Marks userId as approved in the field's list of {id, approved} entries. Unlike
     * updateCustomFieldValue, the local rewrite here runs without first checking it.success.
     */
    override suspend fun approveCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean> {
        return customFieldsDealDataProviders.approveCustomFieldValue(
            dealId = dealId,
            workspaceId = workspaceId,
            fieldId = fieldId
        ).mapperResult {
            val gson = GsonBuilder().create()
            transactionDataProvider.runAsTransaction { db ->
                //обновление БД
                val customFields = db.customFieldsDealDao().getCustomFieldByDeal(
                    dealId = dealId,
                    workspaceId = workspaceId
                )

                val type = object : TypeToken<List<HashMap<String, Any?>>>() {}.type
                val newCustomFields = if (customFields.isNullOrEmpty()) null else gson.fromJson<List<HashMap<String, Any?>>>(customFields, type)

                newCustomFields?.map { customField ->
                    if (customField["id"] == fieldId) {
                        val value = customField["value"]

                        // Изменяем поле approved в структуре
                        val newValue: List<Pair<String, Boolean>> = when (value) {
                            is List<*> -> {
                                // Each item's string form is parsed as a JSON object, and
                                // org.json's get throws if id or approved is missing. Example with
                                // userId "u1": [{id:u1,approved:false},{id:u2,approved:true}]
                                // becomes [(u1,true),(u2,true)]. A non-Boolean approved becomes
                                // false.
                                value.map { item ->
                                    val jsonObject = JSONObject(item.toString())

                                    val id = jsonObject.get("id")
                                    val approved = jsonObject.get("approved")

                                    Pair(id.toString(), if (userId == id.toString()) true else if (approved is Boolean) approved else false)
                                }
                            }
                            else -> emptyList()
                        }

                        val convertToList = newValue.map { pair ->
                            hashMapOf("id" to pair.first, "approved" to pair.second)
                        }

                        // A value that is not a list, or a list that yields no pairs, stores null
                        // in both value and processedValue.
                        customField["value"] = if (convertToList.isEmpty()) null else convertToList
                        customField["processedValue"] = if (convertToList.isEmpty()) null else convertToList

                    }
                    val newRow = gson.toJson(newCustomFields)
                    db.customFieldsDealDao().updateCustomFieldsByDealId(dealId, workspaceId, newRow)
                }


            }
            it.success == true
        }
    }

    /**
     * Mirrors approveCustomFieldValue. The entry whose id equals userId becomes false, and the
     * others keep a Boolean approved or fall back to false. With userId "u2",
     * [{id:u1,approved:true},{id:u2,approved:true}] becomes [(u1,true),(u2,false)].
     */
    override suspend fun disapproveCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean> {
        return customFieldsDealDataProviders.disapproveCustomFieldValue(
            dealId = dealId,
            workspaceId = workspaceId,
            fieldId = fieldId
        ).mapperResult {
            val gson = GsonBuilder().create()
            transactionDataProvider.runAsTransaction { db ->
                //обновление БД
                val customFields = db.customFieldsDealDao().getCustomFieldByDeal(
                    dealId = dealId,
                    workspaceId = workspaceId
                )

                val type = object : TypeToken<List<HashMap<String, Any?>>>() {}.type
                val newCustomFields =
                    if (customFields.isNullOrEmpty()) null else gson.fromJson<List<HashMap<String, Any?>>>(
                        customFields,
                        type
                    )

                // Edits the parsed maps in place, so the single serialization below picks up the
                // change.
                newCustomFields?.forEach { customField ->
                    if (customField["id"] == fieldId) {
                        val value = customField["value"]

                        // Изменяем поле approved в структуре
                        val newValue: List<Pair<String, Boolean>> = when (value) {
                            is List<*> -> {
                                value.map { item ->
                                    val jsonObject = JSONObject(item.toString())

                                    val id = jsonObject.get("id")
                                    val approved = jsonObject.get("approved")

                                    Pair(
                                        id.toString(),
                                        if (userId == id.toString()) false else if (approved is Boolean) approved else false
                                    )
                                }
                            }

                            else -> emptyList()
                        }

                        val convertToList = newValue.map { pair ->
                            hashMapOf("id" to pair.first, "approved" to pair.second)
                        }

                        customField["value"] = if (convertToList.isEmpty()) null else convertToList
                        customField["processedValue"] = if (convertToList.isEmpty()) null else convertToList
                    }
                }

                // Checked after the loop because the safe call above already skips editing when
                // nothing was parsed; here the write is skipped too.
                if (newCustomFields == null) return@runAsTransaction null

                // Преобразуем список обратно в JSON-строку
                val newRow = gson.toJson(newCustomFields)

                // Сохраняем в базу данных
                db.customFieldsDealDao().updateCustomFieldsByDealId(dealId, workspaceId, newRow)

            }
            it.success == true
        }
    }
}
