package com.norrirel.data.repository.workspace

import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

/**
 * Gson TypeToken capturing the AvatarObjectBaseModel type.
 */
class AvatarObjectTypeToken internal constructor() : TypeToken<AvatarObjectBaseModel>()
