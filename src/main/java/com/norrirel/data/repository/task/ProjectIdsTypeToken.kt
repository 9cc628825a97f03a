/*
 * Carries List<Long> past type erasure so Gson returns Long elements, not doubles.
 */
package com.norrirel.data.repository.task

import com.google.gson.reflect.TypeToken

class ProjectIdsTypeToken : TypeToken<List<Long>>()
