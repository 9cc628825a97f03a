/*
 * Saves a successful knowledge-base articles response for one workspace and reports whether it
 * succeeded, along with the private entry's id. The response is mapped to domain data. Inside one
 * transaction block, each channel, bookmark and available item then becomes an article entity plus
 * a tree entity that records its parent and position. The shared article list and the three tree
 * lists are then saved under the same workspace id.
 */
package com.norrirel.data.repository.knowledgeBase

import com.norrirel.core.database.models.knowledgeBase.ArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeAvailableArticleKnowledgeBaseEntity
import com.norrirel.core.database.models.knowledgeBase.TreeFavArticleKnowledgeBaseEntity
import com.norrirel.core.network.models.knowledgebase.ArticlesKnowledgeBaseResponse

internal class GetArticlesResponseHandler(
	private val repository: KnowledgeBaseManagerRepositoryImpl,
	private val workspaceId: Long
) {
	/**
	 * Returns the pair (response.success, privateId). On failure nothing is written and privateId
	 * stays null, and it is also null when the data has no private entry.
	 */
	suspend operator fun invoke(response: ArticlesKnowledgeBaseResponse): Pair<Boolean, Long?> {
		var privateId: Long? = null
		if (response.success) {
			val data = repository.articlesKnowledgeBaseMapper.mapResponseToDomain(model = response)
			repository.transactionDataProvider.runAsTransaction {
				val articles = mutableListOf<ArticleKnowledgeBaseEntity>()

				// Positions count from zero within each list, so three channels get 0, 1 and 2.
				// The counter is reset before the bookmarks and again before the available items.
				var position = 0L
				// Each item is also added to articles, so that one list ends up holding channels,
				// bookmarks and available items together.
				val treeArticlesEntityList = data.channels.map {
					articles.add(
						element = repository.articleKnowledgeBaseMapper.mapDomainToEntity(
							workspaceId = workspaceId,
							model = it,
							inTrash = false
						)
					)
					return@map TreeArticleKnowledgeBaseEntity(
						id = it.id,
						position = position++,
						parent_id = it.parentId,
						workspace_id = workspaceId
					)
				}

				privateId = data.private?.id

				position = 0L
				val treeFavArticlesEntityList = data.bookmarks.map {
					articles.add(
						element = repository.articleKnowledgeBaseMapper.mapDomainToEntity(
							workspaceId = workspaceId,
							model = it,
							inTrash = false
						)
					)
					return@map TreeFavArticleKnowledgeBaseEntity(
						id = it.id,
						position = position++,
						parent_id = it.parentId,
						workspace_id = workspaceId
					)
				}

				position = 0L
				val treeAvailableArticlesEntityList = data.available.map {
					articles.add(
						element = repository.articleKnowledgeBaseMapper.mapDomainToEntity(
							workspaceId = workspaceId,
							model = it,
							inTrash = false
						)
					)
					return@map TreeAvailableArticleKnowledgeBaseEntity(
						id = it.id,
						position = position++,
						parent_id = it.parentId,
						workspace_id = workspaceId
					)
				}

				// All four saves run inside the same transaction block, after the mapping of every
				// list has finished.
				repository.articleKnowledgeBaseDataBaseRepository.saveArticles(
					workspaceId = workspaceId,
					articles = articles
				)
				repository.treeArticleKnowledgeBaseDataBaseRepository.saveArticles(
					workspaceId = workspaceId,
					articles = treeArticlesEntityList
				)
				repository.treeFavArticleKnowledgeBaseDataBaseRepository.saveArticles(
					workspaceId = workspaceId,
					articles = treeFavArticlesEntityList
				)
				repository.treeAvailableArticleKnowledgeBaseDataBaseRepository.saveArticles(
					workspaceId = workspaceId,
					articles = treeAvailableArticlesEntityList
				)
			}
		}
		return response.success to privateId
	}
}
