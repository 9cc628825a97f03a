/*
 * Turns a DealSaveParamsModel into an ordered map of request fields, and the kind of update chosen
 * sets the keys. All builds a full record without an id but with workspaceId, while Title, Amount
 * and WinStatus each send the id plus one field. Every nullable field falls back to a default, so
 * the map never holds null values.
 */
package com.norrirel.domain.mapper

import com.norrirel.domain.models.crm.deal.DealSaveParamsModel

class DealManagerOperationMapper {

    enum class TypeUpdateItemEnum(){
        All,
        Title,
        Amount,
        WinStatus
    }

    fun mapTaskToHashMap(
        type: TypeUpdateItemEnum,
        item: DealSaveParamsModel
    ): LinkedHashMap<String, Any>{
        // linkedMapOf keeps insertion order, so keys come out in the order they are put, for
        // example id then title.
        return when(type){
            TypeUpdateItemEnum.All -> {
                linkedMapOf<String, Any>().apply {
                    put("title", item.title ?: "")
                    put("workspaceId", item.workspaceId.toString())
                    // In a full save a missing amount becomes "0", but the Amount branch below
                    // sends "" instead. A null amount therefore gives different payloads: "0"
                    // under All and "" under Amount.
                    put("amount", item.amount?.toString() ?: "0")
                    // Missing lists become empty lists, not absent keys, so a full save always
                    // carries all seven keys.
                    put("assignees", item.assignees ?: emptyList<String>())
                    put("organizations", item.organizations ?: emptyList<String>())
                    put("contacts", item.contacts ?: emptyList<String>())
                    put("tags", item.tags ?: emptyList<Long>())
                }
            }
            TypeUpdateItemEnum.Title -> {
                linkedMapOf<String, Any>().apply {
                    put("id", item.id.toString())
                    put("title", item.title ?: "")
                }
            }

            TypeUpdateItemEnum.Amount -> {
                linkedMapOf<String, Any>().apply {
                    put("id", item.id.toString())
                    // amount is turned into its string form, for example 1500 becomes "1500". A
                    // null amount gives "".
                    put("amount", item.amount?.toString() ?: "")
                }
            }

            TypeUpdateItemEnum.WinStatus -> {
                linkedMapOf<String, Any>().apply {
                    put("id", item.id.toString())
                    put("winStatus", item.winStatus ?: "")
                }
            }
        }
    }
}
