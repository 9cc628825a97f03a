/*
 * Holds a reply's success flag and, when present, the nested image link object.
 */
package com.norrirel.core.network.models.task.cover

import com.norrirel.core.network.models.ModelResponse

class CoverTaskResponse(
    var success: Boolean?,
    var image:ImageTaskResponse?=null
):ModelResponse()
