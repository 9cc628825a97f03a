/*
 * Marker interface shared by portfolio tree nodes and divider nodes.
 */
package com.norrirel.domain.models.taskManager.portfolio

interface PortfolioModel
