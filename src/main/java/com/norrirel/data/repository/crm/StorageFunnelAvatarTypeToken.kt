/*
 * Supplies Gson the avatar model type for parsing stored JSON.
 */
package com.norrirel.data.repository.crm

import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

internal class StorageFunnelAvatarTypeToken: TypeToken<AvatarObjectBaseModel>()
