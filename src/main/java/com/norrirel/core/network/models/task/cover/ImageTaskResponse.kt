/*
 * Wraps a single nullable link string; CoverTaskResponse carries it as its image.
 */
package com.norrirel.core.network.models.task.cover

import com.norrirel.core.network.models.ModelResponse

data class ImageTaskResponse(
   var link:String?
):ModelResponse()
