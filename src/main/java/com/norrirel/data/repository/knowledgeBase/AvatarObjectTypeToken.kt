/*
 * Gives Gson the AvatarObjectBaseModel type to parse stored avatar JSON.
 */
package com.norrirel.data.repository.knowledgeBase

import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class AvatarObjectTypeToken : TypeToken<AvatarObjectBaseModel>()
