/*
 * Declares Gson type tokens for AvatarObjectBaseModel, and AvatarFlow parses with the storage
 * token.
 */
package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class StorageAvatarTypeToken : TypeToken<AvatarObjectBaseModel>()

class ProjectAvatarTypeToken : TypeToken<AvatarObjectBaseModel>()
