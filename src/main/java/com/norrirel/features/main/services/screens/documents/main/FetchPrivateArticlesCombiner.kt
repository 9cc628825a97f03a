/*
 * Packs private and general article lists into a Pair, private first, as
 * PrivateArticlesTreeCollector destructures it.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.domain.models.knowledgeBase.TreeArticlesBaseModel

class FetchPrivateArticlesCombiner {
	operator fun invoke(
		privateArticlesDao: List<TreeArticlesBaseModel>,
		articlesDao: List<TreeArticlesBaseModel>,
	) = privateArticlesDao to articlesDao
}
