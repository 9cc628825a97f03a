package com.norrirel.data.repository.base

import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

/** Gson [TypeToken] for the remote avatar object. */
class AvatarObjectTypeToken internal constructor() : TypeToken<AvatarObjectBaseModel>()
