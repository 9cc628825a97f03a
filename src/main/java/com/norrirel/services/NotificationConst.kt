/*
 * Declares one top-level string constant, TASK_ITEM, shared across this package.
 */
package com.norrirel.services

const val TASK_ITEM = "TaskItem"
