/*
 * Subclassing TypeToken lets Gson read the AvatarObjectBaseModel type at runtime.
 */
package com.norrirel.data.repository.crm

import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class AvatarObjectBaseModelTypeToken internal constructor() : TypeToken<AvatarObjectBaseModel>()
