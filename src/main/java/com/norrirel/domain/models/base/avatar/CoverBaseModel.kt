/*
 * Open, empty ModelDomain subtype that both GalleriesItemModel and GradientsAvatarsModel extend.
 */
package com.norrirel.domain.models.base.avatar

import com.norrirel.domain.models.ModelDomain

open class CoverBaseModel : ModelDomain()
