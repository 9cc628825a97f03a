/*
 * Describes one custom field by id, parent, name, type and an untyped config map;
 * @JvmSuppressWildcards makes Java see config as HashMap<String, Object>.
 */
package com.norrirel.domain.models.pusher.customFields

import java.util.HashMap

data class CustomFieldPusherItemModel(
    val id: String? = null,
    val parent: CustomFieldPusherParentResponse? = null,
    val name: String? = null,
    val type: String? = null,
    val config: HashMap<String, @JvmSuppressWildcards Any>? = null
)
