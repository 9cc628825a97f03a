/*
 * Mutable holder of a stopped flag, a seconds count and a user id, all nullable.
 */
package com.norrirel.domain.models.pusher.interval

import com.norrirel.domain.models.ModelDomain

class IntervalPomodoraPusherModel(
    var stopped: Boolean?,
    var seconds: Long?,
    var userId: String?
) : ModelDomain()
