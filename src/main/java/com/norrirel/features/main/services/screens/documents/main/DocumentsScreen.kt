/*
 * Builds the documents screen by collecting the view model's flows for four sections: private,
 * available to me, favorites and all documents. Each fetched article list becomes a tree through
 * composeTree. The visible parts of those trees are flattened into one ordered list of header,
 * document, divider and empty cells, which is drawn in a LazyColumn inside a ReorderContainer. Row
 * and header actions reach the view model only as DocumentsContract events, and expansion lives in
 * the view model as per-section lists of ids that the screen rewrites whole. View-model effects
 * are handled for the life of the composition, and a local flag-and-model pair decides when the
 * action bottom sheet is open.
 */
package com.norrirel.features.main.services.screens.documents.main

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.gigamole.composeshadowsplus.rsblur.rsBlurShadow
import com.norrirel.compose.components.nodes.tree.Tree
import com.norrirel.compose.components.nodes.tree.TreeScope
import com.norrirel.core.compose.components.base.nodes.node.BranchNode
import com.norrirel.core.compose.components.base.nodes.node.Node
import com.norrirel.core.compose.components.base.nodes.node.Branch
import com.norrirel.core.compose.components.base.nodes.node.DividerNode
import com.norrirel.core.compose.components.base.nodes.node.Leaf
import com.norrirel.core.compose.components.dndContainer.common.ReorderContainer
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconChevronRight
import com.norrirel.core.compose.icons.vectorIconDotsVertical
import com.norrirel.core.compose.icons.vectorIconMember
import com.norrirel.core.compose.icons.vectorIconPassword
import com.norrirel.core.compose.icons.vectorIconPlusAdd
import com.norrirel.domain.models.base.workspace.TariffType
import com.norrirel.domain.models.knowledgeBase.DividerNodeModel
import com.norrirel.domain.models.knowledgeBase.NodeModel
import com.norrirel.domain.models.knowledgeBase.TreeNodeModel
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum
import com.norrirel.features.main.services.R
import com.norrirel.features.main.services.models.documents.DividerDocumentCell
import com.norrirel.features.main.services.models.documents.DocumentCell
import com.norrirel.features.main.services.models.documents.DocumentItemCellModel
import com.norrirel.features.main.services.models.documents.EmptyDocumentsCell
import com.norrirel.features.main.services.models.documents.HeaderCell
import com.norrirel.features.main.services.screens.documents.action.ActionDocumentBottomSheet
import com.norrirel.features.main.services.screens.documents.action.ActionDocumentModel
import com.week.core.compose.components.dragAndDrop.reorder.rememberReorderState
import kotlinx.coroutines.flow.onEach

@Composable
fun DocumentsScreen(
    rootNavController: NavController,
    viewModel: DocumentsViewModel,
) {
    // Captured during composition so the effect collector and the item composables can use it from
    // code that is not composable.
    val context = LocalContext.current

    // Kept as a State object and not its value, so DocumentItem reads the current document id
    // itself when it changes.
    val documentIdData = viewModel.documentId.collectAsStateWithLifecycle()

    // Holds whether the action bottom sheet is open and for which document. onActionDocument sets
    // it and dismissing the sheet resets it to (false, null). Plain remember keeps it across
    // recompositions but not across configuration changes.
    val privateDocumentActionData =
        remember { mutableStateOf<Pair<Boolean, ActionDocumentModel?>>(Pair(false, null)) }

    // Starts as null until the flow emits, which keeps availableForTariff false until then.
    val tariffTypeState = viewModel.tariffType.collectAsStateWithLifecycle(null)

    // All Documents State
    val fetchArticles =
        viewModel.fetchArticles.collectAsStateWithLifecycle(null)

    // Ids of expanded nodes in the all documents section; onExpandedClick reads it and sends back
    // a replacement list.
    val expandedListState = viewModel.expandedList.collectAsStateWithLifecycle()

    // Rebuilt on every recomposition from the expanded ids and the fetched roots; a null fetch
    // result is treated as an empty list. The three trees below are built the same way.
    val articleTreeViewData =
        composeTree(expandedListState.value, fetchArticles.value ?: emptyList())

    // Private Documents State
    val privateDocumentId = viewModel.privateDocumentId.collectAsStateWithLifecycle()
    // Decides whether the private section's nodes are added under its header; it changes only
    // through onPrivateExpandedChange.
    val privateArticleIsExpanded = viewModel.isExpandedPrivate.collectAsStateWithLifecycle()

    val fetchPrivateArticles =
        viewModel.fetchPrivateArticles.collectAsStateWithLifecycle(null)

    val expandedPrivateListState = viewModel.expandedPrivateList.collectAsStateWithLifecycle()

    val privateArticleTreeViewData =
        composeTree(expandedPrivateListState.value, fetchPrivateArticles.value ?: emptyList())

    // Available Documents State
    val availableIsExpandedState = viewModel.isExpandedAvailable.collectAsStateWithLifecycle()

    val fetchAvailableArticles =
        viewModel.fetchAvailableArticles.collectAsStateWithLifecycle(null)

    val expandedAvailableListState = viewModel.expandedAvailableList.collectAsStateWithLifecycle()

    val availableArticleTreeViewData =
        composeTree(expandedAvailableListState.value, fetchAvailableArticles.value ?: emptyList())

    // Favorite Documents State
    val favoriteIsExpandedState = viewModel.isExpandedFavorite.collectAsStateWithLifecycle()

    val fetchFavoriteArticles =
        viewModel.fetchFavArticles.collectAsStateWithLifecycle(null)

    val expandedFavoriteListState = viewModel.expandedFavoriteList.collectAsStateWithLifecycle()

    val favoriteArticleTreeViewData =
        composeTree(expandedFavoriteListState.value, fetchFavoriteArticles.value ?: emptyList())

    // Read from the view state's value during composition. Only the all documents header receives
    // this flag; every other header passes false.
    val loading = viewModel.viewState.value.isLoading

    // The constant key starts the effect once for this composition and keeps it from restarting on
    // recomposition. onEach hands each effect to handleDocumentsEffect, and the empty collect only
    // keeps the flow running.
    LaunchedEffect(key1 = "launch-listen-to-effects") {
        viewModel.effect
            .onEach {
                handleDocumentsEffect(
                    effect = it,
                    rootNavController = rootNavController,
                    context = context
                )
            }
            .collect {}
    }

    // Requests a new child with an empty name under the given document, tagged with the section
    // type the row belongs to.
    val onCreateChildDocument: (Long, TypeDocumentEnum) -> Unit = { id, type ->
        viewModel.setEvent(
            DocumentsContract.Event.CreateChildrenArticle(
                articleId = id,
                name = "",
                type = type
            )
        )
    }
    // Opens the action bottom sheet by storing true together with the document's id, parent id,
    // title and favorite flag.
    val onActionDocument: (Long, Long?, String, Boolean) -> Unit = { id, parentId, name, isFavorite ->
        privateDocumentActionData.value = Pair(true, ActionDocumentModel(id, parentId, name, isFavorite))
    }
    // A tap on a row only tells the view model which document is current; the highlight then
    // follows documentIdData.
    val clickableNode: (Long) -> Unit = { id ->
        viewModel.setEvent(DocumentsContract.Event.SetupDocumentId(id))
    }
    // All four branches apply one rule to their own section's list. The id is removed first so it
    // never appears twice, and only when the node was collapsed are its children requested and the
    // id added back. Example: with expanded [3, 7], a click on node 7 (isExpanded true) sends [3].
    // A click on collapsed node 9 sends LoadChildrenArticles(9) and then [3, 7, 9]. The whole new
    // list is sent in every case.
    val onExpandedClick: (TypeDocumentEnum, Boolean, Long) -> Unit = { type, isExpanded, id ->
        when (type) {
            TypeDocumentEnum.all -> {
                val list = expandedListState.value.toMutableList()

                list.remove(id)

                if (isExpanded.not()) {
                    viewModel.setEvent(
                        DocumentsContract.Event.LoadChildrenArticles(
                            id,
                            type
                        )
                    )
                    list.add(id)
                }

                viewModel.setEvent(DocumentsContract.Event.ChangeExpandedList(list))
            }

            TypeDocumentEnum.available -> {
                val list = expandedAvailableListState.value.toMutableList()

                list.remove(id)

                if (isExpanded.not()) {
                    viewModel.setEvent(
                        DocumentsContract.Event.LoadChildrenArticles(
                            id,
                            type
                        )
                    )
                    list.add(id)
                }

                viewModel.setEvent(DocumentsContract.Event.ChangeExpandedAvailableList(list))
            }

            TypeDocumentEnum.favorite -> {
                val list = expandedFavoriteListState.value.toMutableList()

                list.remove(id)

                if (isExpanded.not()) {
                    viewModel.setEvent(
                        DocumentsContract.Event.LoadChildrenArticles(
                            id,
                            type
                        )
                    )
                    list.add(id)
                }

                viewModel.setEvent(DocumentsContract.Event.ChangeExpandedFavoriteList(list))
            }

            TypeDocumentEnum.`private` -> {
                val list = expandedPrivateListState.value.toMutableList()

                list.remove(id)

                if (isExpanded.not()) {
                    viewModel.setEvent(
                        DocumentsContract.Event.LoadChildrenArticles(
                            id,
                            type
                        )
                    )
                    list.add(id)
                }

                viewModel.setEvent(DocumentsContract.Event.ChangeExpandedPrivateList(list))
            }
        }
    }

    // Only opening the section loads the private root's children, and only when that root id is
    // known; closing just sends the flag. The flag event always follows the load request.
    val onPrivateExpandedChange: (Boolean) -> Unit = { isExpanded ->
        if (isExpanded)
            privateDocumentId.value?.let { id ->
                viewModel.setEvent(
                    DocumentsContract.Event.LoadChildrenArticles(
                        id,
                        TypeDocumentEnum.`private`
                    )
                )
            }
        viewModel.setEvent(DocumentsContract.Event.ChangeIsExpandedPrivate(isExpanded))
    }

    // Cell ids come from this counter in the order cells are added, so they are positions in the
    // list and not document ids. A cell's id shifts when a section above it grows or shrinks.
    // Example: with no available section, if the private header takes 0 and its expanded nodes add
    // five cells, the favorites header gets 6; once private collapses it gets 1.
    var idCount = 0

    // Rebuilt from scratch on every recomposition. The order of the adds below is the order on
    // screen: private, available, favorites, then all documents.
    val items = mutableListOf<DocumentItemCellModel>()

    // Only the three workspace tariffs give true. Any other value, including null before the
    // tariff flow emits, gives false, and the result goes to the private header and to every
    // header item.
    val availableForTariff = when (tariffTypeState.value) {
        TariffType.WORKSPACE_LITE -> true
        TariffType.WORKSPACE_PREMIUM -> true
        TariffType.WORKSPACE_BUSINESS -> true
        else -> false
    }

    // The private section, header included, appears only once the view model knows the private
    // root's id. Its add action creates a child under that root.
    if (privateDocumentId.value != null) {
        items.add(
            HeaderCell(
                id = idCount++,
                image = vectorIconPassword(MaterialTheme.colorScheme.outline),
                title = stringResource(id = R.string.title_my_private_documents),
                type = TypeDocumentEnum.`private`,
                availabilityTariff = availableForTariff,
                textColor = MaterialTheme.colorScheme.onSurface,
                onAddListener = {
                    privateDocumentId.value?.let { id ->
                        viewModel.setEvent(
                            DocumentsContract.Event.CreateChildrenArticle(
                                articleId = id,
                                name = "",
                                type = TypeDocumentEnum.`private`
                            )
                        )
                    }
                }, onExpandedListener = onPrivateExpandedChange, isExpanded = privateArticleIsExpanded.value,
                isLoading = false
            ),
        )
        // When expanded, each tree node becomes one cell. Divider nodes become DividerDocumentCell
        // with their level, top id and parent id, and tree nodes become DocumentCell. The sections
        // below repeat this mapping with their own type.
        if (privateArticleIsExpanded.value) {
            privateArticleTreeViewData.nodes.forEach { item ->
                val topLevel = item.content
                when (topLevel) {
                    is DividerNodeModel -> {
                        items.add(
                            DividerDocumentCell(
                                id = idCount++,
                                level = topLevel.level,
                                upperId = topLevel.topId,
                                parentId = topLevel.parentId,
                                type = TypeDocumentEnum.`private`
                            )
                        )
                    }

                    is TreeNodeModel -> {
                        // The when branch has matched TreeNodeModel content, which is what this
                        // cast to Node<TreeNodeModel> relies on.
                        items.add(
                            DocumentCell(
                                id = idCount++,
                                item = item as Node<TreeNodeModel>,
                                type = TypeDocumentEnum.`private`
                            )
                        )
                    }
                }
            }
        }
    }

    // Available to me is listed only when its fetch returned at least one article; a null or empty
    // result hides the header too. Its tariff flag is fixed to true and it has no add action.
    if (fetchAvailableArticles.value.isNullOrEmpty().not()) {
        items.add(
            HeaderCell(
                id = idCount++,
                image = vectorIconMember(MaterialTheme.colorScheme.outline),
                title = stringResource(id = R.string.title_available_to_me),
                type = TypeDocumentEnum.available,
                availabilityTariff = true,
                textColor = MaterialTheme.colorScheme.onSurface,
                isExpanded = availableIsExpandedState.value,
                onExpandedListener = { value ->
                    viewModel.setEvent(DocumentsContract.Event.ChangeIsExpandedAvailable(value))
                },
                isLoading = false
            ),
        )

        if (availableIsExpandedState.value) {
            availableArticleTreeViewData.nodes.forEach { item ->
                val topLevel = item.content
                when (topLevel) {
                    is DividerNodeModel -> {
                        items.add(
                            DividerDocumentCell(
                                id = idCount++,
                                level = topLevel.level,
                                upperId = topLevel.topId,
                                parentId = topLevel.parentId,
                                type = TypeDocumentEnum.available
                            )
                        )
                    }

                    is TreeNodeModel -> {
                        items.add(
                            DocumentCell(
                                id = idCount++,
                                item = item as Node<TreeNodeModel>,
                                type = TypeDocumentEnum.available
                            )
                        )
                    }
                }
            }
        }
    }

    // Favorites always get a header, even with nothing fetched. The header has no add action and
    // uses the outline text color like the all documents header.
    items.add(
        HeaderCell(
            id = idCount++,
            title = stringResource(id = R.string.title_favorites),
            type = TypeDocumentEnum.favorite,
            availabilityTariff = true,
            textColor = MaterialTheme.colorScheme.outline,
            isExpanded = favoriteIsExpandedState.value,
            onExpandedListener = { value ->
                viewModel.setEvent(DocumentsContract.Event.ChangeIsExpandedFavorite(value))
            },
            isLoading = false
        ),
    )

    if (favoriteIsExpandedState.value) {
        favoriteArticleTreeViewData.nodes.forEach { item ->
            val topLevel = item.content
            when (topLevel) {
                is DividerNodeModel -> {
                    items.add(
                        DividerDocumentCell(
                            id = idCount++,
                            level = topLevel.level,
                            upperId = topLevel.topId,
                            parentId = topLevel.parentId,
                            type = TypeDocumentEnum.favorite
                        )
                    )
                }

                is TreeNodeModel -> {
                    items.add(
                        DocumentCell(
                            id = idCount++,
                            item = item as Node<TreeNodeModel>,
                            type = TypeDocumentEnum.favorite
                        )
                    )
                }
            }
        }
    }

    // This header has no expand listener, so the all documents section is always listed below it.
    // Its add action creates a top-level article with an empty name.
    items.add(
        HeaderCell(
            id = idCount++,
            title = stringResource(id = R.string.title_documents),
            type = TypeDocumentEnum.all,
            availabilityTariff = true,
            textColor = MaterialTheme.colorScheme.outline,
            onAddListener = {
                viewModel.setEvent(
                    DocumentsContract.Event.CreateArticle(
                        name = ""
                    )
                )
            },
            isLoading = loading
        )
    )

    // A null or empty fetch replaces the whole section with a single EmptyDocumentsCell, and
    // articleTreeViewData is then not used.
    if (fetchArticles.value.isNullOrEmpty().not()) {
        articleTreeViewData.nodes.forEach { item ->
            val topLevel = item.content
            when (topLevel) {
                is DividerNodeModel -> {
                    items.add(
                        DividerDocumentCell(
                            id = idCount++,
                            level = topLevel.level,
                            upperId = topLevel.topId,
                            parentId = topLevel.parentId,
                            type = TypeDocumentEnum.all
                        )
                    )
                }

                is TreeNodeModel -> {
                    items.add(
                        DocumentCell(
                            id = idCount++,
                            item = item as Node<TreeNodeModel>,
                            type = TypeDocumentEnum.all
                        )
                    )
                }
            }
        }
    } else {
        items.add(
            EmptyDocumentsCell(
                id = idCount++
            )
        )
    }

    // One reorder state is shared by the container and by the header, document and divider items.
    val state = rememberReorderState<DocumentItemCellModel>(false)
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // remember(items) makes a new SnapshotStateList whenever the freshly built list is not equal
    // to the previous one. The list handed to DocumentItem as dataCells therefore follows the
    // latest data after each such change.
    val itemsState: SnapshotStateList<DocumentItemCellModel> =
        remember(items) { items.toMutableStateList() }

    val modifier = Modifier
        .fillMaxSize()
        .safeDrawingPadding()

    ReorderContainer(
        state = state,
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // Keys are the counter ids, so they are unique within one build but move between cells
            // when a section above changes size.
            itemsState.forEach { item ->
                when (item) {
                    is HeaderCell -> {
                        item(key = item.id) {
                            // Headers get the raw favorites fetch, not the favorites tree, along
                            // with the private root id and the tariff flag.
                            HeaderDocumentItem(
                                state = state,
                                availableForTariff = availableForTariff,
                                item = item,
                                viewModel = viewModel,
                                favoriteArticleTreeViewData = fetchFavoriteArticles.value,
                                context = context,
                                privateDocumentId = privateDocumentId.value
                            )
                        }
                    }

                    is DocumentCell -> {
                        item(key = item.id) {
                            // Each document row receives the whole itemsState, the list state and
                            // the coroutine scope alongside the shared callbacks defined above.
                            DocumentItem(
                                reorderState = state,
                                valueItem = item,
                                viewModel = viewModel,
                                dataCells = itemsState,
                                scope = scope,
                                lazyListState = listState,
                                onExpandedClick = onExpandedClick,
                                onActionDocument = onActionDocument,
                                clickableNode = clickableNode,
                                currentDocumentId = documentIdData,
                                onCreateChildDocument = onCreateChildDocument
                            )
                        }
                    }

                    is DividerDocumentCell -> {
                        item(key = item.id) {
                            DividerDocumentItem(
                                item = item,
                                state = state,
                                viewModel = viewModel,
                                privateDocumentId = privateDocumentId.value
                            )
                        }
                    }

                    is EmptyDocumentsCell -> {
                        item(key = item.id) {
                            EmptyDocumentItem(
                                viewModel = viewModel
                            )
                        }
                    }
                }
            }
        }
    }

    // The sheet opens only when the flag is true and a model is present; its dismiss listener
    // resets both.
    if (privateDocumentActionData.value.first) {
        privateDocumentActionData.value.second?.let { notActiveActionModel ->
            ActionDocumentBottomSheet(
                item = notActiveActionModel,
                onDissmissListener = { privateDocumentActionData.value = Pair(false, null) }
            )
        }
    }
}

/**
 * Builds a Tree from the fetched roots. A divider with level 0 and no ids comes first, then
 * convertTree emits each article, its nested children and a divider after every article. A null
 * list still gets the leading divider and nothing else.
 */
@Composable
fun composeTree(
    expandedListState: List<Long>,
    articles: List<TreeNodeModel>?
) = Tree<NodeModel>(
    roots = articles,
) {
    DividerNode(content = DividerNodeModel(null, 0, null))
    convertTree(expandedListState, articles ?: emptyList())
}

/**
 * Draws one 36 dp document row with indent, expand toggle, colored icon and title. Non-root rows
 * also get an optional add button and an actions button. The indent is node.level × 24 dp plus 10
 * dp, or just 10 dp for a root; a node at level 2 starts at 58 dp. The background prefers
 * isSelected, then the row whose id equals activeId, then surfaceBright, and a root row also gets
 * a blurred shadow.
 */
@Composable
fun ContentDocument(
    modifier: Modifier,
    activeId: Long,
    isAddDisabled: Boolean,
    isRoot: Boolean,
    isSelected: Boolean,
    node: Node<TreeNodeModel>,
    onActionDocument: (Long, Long?, String, Boolean) -> Unit,
    onCreateChildDocument: (Long) -> Unit,
    onExpandedClick: (Boolean, Long) -> Unit,
    clickableNode: (Long) -> Unit
) {
    // Needed because the actions click handler runs outside composition, where stringResource
    // cannot be called.
    val context = LocalContext.current
    val level = if (isRoot) 0 else node.level * 24
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(start = 10.dp.plus(level.dp), end = 12.dp)
            .then(
                if (isRoot)
                    Modifier
                        .rsBlurShadow(
                            8.dp,
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
                            MaterialTheme.shapes.extraLarge,
                            0.dp,
                            DpOffset(0.dp, 0.dp),
                            true,
                            false
                        )
                else Modifier
            )
            .background(
                when {
                    isSelected -> MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
                    node.content.id == activeId -> MaterialTheme.colorScheme.surfaceDim
                    else -> MaterialTheme.colorScheme.surfaceBright
                },
                MaterialTheme.shapes.medium
            )
            .clip(MaterialTheme.shapes.medium)
            .clickable(
                onClick = {
                    clickableNode(node.content.id)
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(2.dp))
            ToggleIcon(node, onExpandedClick)
            Spacer(Modifier.width(12.dp))
            // A non-null color string is parsed with Android's parseColor, which reads forms such
            // as #RRGGBB. A null color leaves the icon on surfaceContainerLow.
            val color = node.content.color?.let { Color(android.graphics.Color.parseColor(it)) }
            // A null url becomes an empty path, and the document name is passed as the hint.
            AppAsyncImage(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = color ?: MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFFFFFFF).copy(alpha = 0.1f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(MaterialTheme.shapes.medium),
                path = node.content.url ?: "",
                hint = node.content.name
            )

            Spacer(Modifier.width(16.dp))

            // A null name shows the untitled string on a single ellipsized line.
            Text(
                text = node.content.name ?: stringResource(
                    R.string.text_untitled
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )
        }

        // Root rows get neither the add button nor the actions button.
        if (!isRoot) {
            Spacer(Modifier.width(12.dp))

            // With isAddDisabled true only the actions button is shown, so the title gets the
            // extra width.
            if (!isAddDisabled) {
                Image(
                    imageVector = vectorIconPlusAdd(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.medium)
                        .clickable(onClick = { onCreateChildDocument(node.content.id) })
                        .size(28.dp)
                        .padding(4.dp)
                )
            }
            // The click builds the action data from the node. The parent id may be null, a null
            // name falls back to the untitled string through context, and a null bookmark flag
            // counts as not favorite.
            Image(
                imageVector = vectorIconDotsVertical(MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(onClick = {
                        val parentId = node.content.parent?.id
                        val title =
                            node.content.name
                                ?: context.getString(R.string.text_untitled)
                        onActionDocument(
                            node.content.id, parentId, title,
                            node.content.isCurrentUserBookmark ?: false
                        )
                    })
                    .size(28.dp)
                    .padding(4.dp)
            )
        }
    }
}

/**
 * Shows a chevron only for branch nodes, animating its rotation from 0° when collapsed to 90° when
 * expanded. The click reports the state before the toggle together with the node id, which is what
 * onExpandedClick uses to choose between collapse and expand. Leaves get a 24 dp spacer, the
 * chevron's width, so titles stay aligned.
 */
@Composable
private fun ToggleIcon(
    node: Node<TreeNodeModel>,
    onExpandedClick: (Boolean, Long) -> Unit
) {
    when (node) {
        is BranchNode<TreeNodeModel> -> {
            val angle by animateFloatAsState(targetValue = if (node.isExpanded) 90f else 0f)
            Image(
                imageVector = vectorIconChevronRight(MaterialTheme.colorScheme.outline),
                contentDescription = if (node.isExpanded) "Collapse node" else "Expand node",
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(
                        onClick = { onExpandedClick(node.isExpanded, node.content.id) }
                    )
                    .size(24.dp)
                    .padding(4.dp)
                    .rotate(angle),
            )
        }

        else -> {
            Spacer(modifier = Modifier.size(24.dp))
        }
    }
}

@Composable
@Preview(showSystemUi = true)
fun Preview_DocumentsScreen() {
}

/**
 * Emits each article of one level in order, each followed by a divider built from the article's
 * id, the scope's current depth and its parent's id. A level of n articles thus yields n nodes and
 * n dividers.
 */
@Composable
private fun TreeScope.convertTree(
    expandedListState: List<Long>,
    articles: List<TreeNodeModel>,
) {
    articles.forEach {
        convertNode(expandedListState, it)
        DividerNode(content = DividerNodeModel(it.id, depth, it.parent?.id))
    }
}

/**
 * Only isLeaf == true gives a Leaf; false or null gives a Branch, expanded when its id is in
 * expandedListState. A branch with children first emits a divider carrying its own id, then
 * recurses through convertTree, so dividers sit before the first child and after each child. The
 * children are passed to Branch whether or not it is expanded.
 */
@Composable
private fun TreeScope.convertNode(
    expandedListState: List<Long>,
    item: TreeNodeModel
) {
    if (item.isLeaf == true) {
        Leaf(item)
    } else {
        val isExpanded = expandedListState.toMutableSet().contains(item.id)
        Branch(
            content = item,
            isExpanded = isExpanded,
        ) {
            if (item.childList.isNotEmpty())
                DividerNode(content = DividerNodeModel(null, depth, item.id))

            convertTree(expandedListState, item.childList)
        }
    }
}
