/*
 * Pairs a survey option's comparison key with the text shown for it.
 */
package com.norrirel.features.first_start.ui

data class SurveyItemModel(val key: String, val text: String)
