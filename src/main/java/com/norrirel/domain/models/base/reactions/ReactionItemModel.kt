/*
 * Carries one reaction as an id, a nullable emoji and a nullable list of user strings.
 */
package com.norrirel.domain.models.base.reactions

import com.norrirel.domain.models.ModelDomain

class ReactionItemModel(
    val id: String,
    val emoji: String?,
    val users: List<String>?,
) : ModelDomain()
