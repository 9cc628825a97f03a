/*
 * Enumerates three load states: in progress, succeeded or failed.
 */
package com.norrirel.models.file

enum class StatusLoadFile {
    LOAD,
    SUCCESS,
    ERROR
}
