/*
 * Open, empty ModelDomain subtype that EmojiItemModel extends as its common base.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

open class AvatarBaseModel : ModelDomain()
