/*
 * Shows the services home screen: a top bar with the workspace and user avatars, a bottom bar of
 * service tabs, and a centre area that hosts the nested service navigation graph. The screen keeps
 * two navigation controllers. The root controller handles app-level routes (workspaces, profile,
 * first-workspace creation). The bottom controller drives the nested graph, and its back stack
 * also decides which tab is highlighted. Tapping a tab does not navigate directly; it sends the
 * tab's service type to the view model as a SetupServiceType event. The view model's serviceType
 * flow then decides whether and with what type the centre graph is shown.
 */
package com.norrirel.features.main.services.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconDocument
import com.norrirel.core.compose.icons.vectorIconMeets
import com.norrirel.core.compose.icons.vectorIconServiceCrm
import com.norrirel.core.compose.icons.vectorIconServiceTasks
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.features.main.services.models.BottomBarScreen
import com.norrirel.features.main.services.navigation.BottomServicesNavGraph

import kotlinx.coroutines.flow.onEach

@Composable
internal fun ServicesScreen(
    rootNavController: NavController,
    viewModel: ServicesViewModel
) {
    // Remembered so the same controller survives recomposition; it is handed both to
    // CenterSection, which hosts the graph, and to BottomSection, which reads its back stack to
    // mark the selected tab.
    val bottomNavController = rememberNavController()
    val state = viewModel.viewState.value
    // Until each flow emits, the screen renders with these initial values: null avatars, empty
    // names and a null service type. Collection pauses while the lifecycle is below STARTED.
    val avatarWorkspace = viewModel.avatarWorkspace.collectAsStateWithLifecycle(null)
    val nameWorkspace = viewModel.nameWorkspace.collectAsStateWithLifecycle("")
    val serviceType = viewModel.serviceType.collectAsStateWithLifecycle(null)
    val nameUser = viewModel.nameUser.collectAsStateWithLifecycle("")
    val avatarUser = viewModel.avatarUser.collectAsStateWithLifecycle(null)


    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition, so the workspace-count check is requested only once per visit.
    LaunchedEffect(Unit) {
        viewModel.setEvent(ServicesContract.Event.CheckCountWorkspace)
    }

    // The constant key keeps this collector alive for as long as the screen is composed. Leaving
    // composition cancels the effect and stops collecting, so effects emitted afterwards are not
    // handled here.
    LaunchedEffect("launch-listen-to-effects") {
        viewModel.effect.onEach { effect ->
            when (effect) {
                is ServicesContract.Effect.CreateFirstWorkspace -> {
                    // Uses the root controller because first-workspace creation lives outside the
                    // nested bottom graph.
                    rootNavController.navigate("create_first_workspace_screen_route")
                }
            }
        }.collect {}
    }

    // Insets are applied on the Scaffold itself, so the top bar, bottom bar and content all sit
    // inside the keyboard and system-bar areas.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = {
            TopSection(
                rootNavController = rootNavController,
                avatarWorkspace = avatarWorkspace.value,
                nameWorkspace = nameWorkspace.value,
                avatarUser = avatarUser.value,
                nameUser = nameUser.value
            )
        },
        bottomBar = {
            BottomSection(
                bottomNavController = bottomNavController,
                setupServiceType = {
                    viewModel.setEvent(ServicesContract.Event.SetupServiceType(it))
                }
            )
        }
    ) {
        // The content area stays empty while serviceType is null, for example before the view
        // model's first emission. The Scaffold's inner padding is passed down so the graph is not
        // drawn under the top or bottom bar.
        serviceType.value?.let { type ->
            CenterSection(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                rootNavController = rootNavController,
                bottomNavController = bottomNavController,
                serviceType = type
            )
        }
    }
}

/**
 * Builds two independent tap targets: the workspace block opens the workspace list and the user
 * avatar opens the profile, both through the root controller.
 */
@Composable
fun TopSection(
    rootNavController: NavController,
    avatarWorkspace: AvatarObjectBaseModel?,
    nameWorkspace: String,

    avatarUser: AvatarObjectBaseModel?,
    nameUser: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 8.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the workspace block all width left after the profile button. Clipping
        // before clickable confines the ripple to the rounded shape, and padding after clickable
        // keeps the 8 dp margin inside the touch area.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(MaterialTheme.shapes.medium)
                .clickable {
                    rootNavController.navigate("workspaces_screen_route")
                }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            AppAsyncImage(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = avatarWorkspace?.color?.backgroundHex?.let {
                            // backgroundHex must be a string that Android's parseColor accepts,
                            // such as "#RRGGBB"; otherwise parseColor throws. A missing avatar,
                            // colour or hex falls back to surfaceContainerLow.
                            Color(android.graphics.Color.parseColor(it))
                        } ?: MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.medium
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.1f),
                        shape = MaterialTheme.shapes.medium
                    )
                    .clip(MaterialTheme.shapes.medium),
                path = avatarWorkspace?.images?.medium ?: "",
                hint = nameWorkspace
            )

            Spacer(modifier = Modifier.width(10.dp))

            // Kept to one line with an ellipsis so a long workspace name cannot push the profile
            // button out of the fixed 56 dp row.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = nameWorkspace,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

        }

        Spacer(Modifier.width(8.dp))

        // The same background, border and clip pattern as the workspace avatar, but circular and
        // at 24 dp.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable { rootNavController.navigate("profile_screen_route") }
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            AppAsyncImage(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color = avatarUser?.color?.backgroundHex?.let {
                            Color(android.graphics.Color.parseColor(it))
                        } ?: MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = CircleShape
                    )
                    .border(
                        width = 1.dp,
                        color = Color.White.copy(alpha = 0.1f),
                        shape = CircleShape
                    )
                    .clip(CircleShape),
                path = avatarUser?.images?.medium ?: "",
                hint = nameUser
            )
        }
    }
}

/**
 * Контейнер с контентом страниц сервисов
 */
@Composable
fun CenterSection(
    modifier: Modifier,
    rootNavController: NavController,
    bottomNavController: NavHostController,
    serviceType: ServiceTypeEnum
) {
    // Centres the nested graph inside the padded area that ServicesScreen supplies.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Receives both controllers: the bottom one for moving between service pages, the root one
        // for leaving the services area.
        BottomServicesNavGraph(
            rootNavController = rootNavController,
            navController = bottomNavController,
            serviceType = serviceType
        )
    }
}

/**
 * Нижняя навигация по сервисам
 */
@Composable
fun BottomSection(
    bottomNavController: NavHostController,
    setupServiceType: (serviceTypeEnum: ServiceTypeEnum) -> Unit
) {

    // The order of this list is the left-to-right order of the tabs.
    val screens = listOf(
        BottomBarScreen.Tasks,
        BottomBarScreen.Funnels,
        BottomBarScreen.Documents,
        BottomBarScreen.Members
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /** Разделитель между контентом и нижней навигацией **/
        HorizontalDivider(
            modifier = Modifier,
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.surfaceContainerHigh
        )

        // The bar height is fixed at 72 dp, independent of the default NavigationBar height.
        NavigationBar(
            modifier = Modifier.height(72.dp),
            containerColor = MaterialTheme.colorScheme.surfaceBright
        ) {

            // These spacers and the one after the loop inset the tabs by 16 dp on each side within
            // the bar's row.
            Spacer(Modifier.width(16.dp))

            screens.forEach { screen ->
                NavigationBarItemContent(
                    screen = screen,
                    bottomNavController = bottomNavController,
                    setupServiceType = setupServiceType
                )
            }

            Spacer(Modifier.width(16.dp))
        }
    }
}

/**
 * Each tab subscribes to the bottom controller's back stack on its own. It recomposes whenever the
 * current destination changes and derives its selected state from that destination rather than
 * from the view model's service type.
 */
@Composable
fun RowScope.NavigationBarItemContent(
    screen: BottomBarScreen,
    bottomNavController: NavHostController,
    setupServiceType: (serviceTypeEnum: ServiceTypeEnum) -> Unit
) {
    val navBackStackEntry by bottomNavController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // hierarchy walks from the current destination up through its parent graphs. A tab therefore
    // stays selected when the current screen is nested under a graph whose route equals the tab's
    // route. With no back stack entry yet, no tab is selected.
    val isSelected = currentDestination?.hierarchy?.any { it.route == screen.route } ?: false

    // onClick only reports screen.type to the callback; ServicesScreen turns that into a
    // SetupServiceType event, and this function does not call navigate on the controller itself.
    NavigationBarItem(
        selected = isSelected,
        onClick = {
            setupServiceType(screen.type)
        },
        icon = {
            val vector = when (screen.type) {
                // Three service types have their own icon; any other type falls back to the meets
                // icon.
                ServiceTypeEnum.taskManager -> vectorIconServiceTasks(Color.Black)
                ServiceTypeEnum.knowledgeBase -> vectorIconDocument(Color.Black)
                ServiceTypeEnum.crm -> vectorIconServiceCrm(Color.Black)
                else -> vectorIconMeets(Color.Black)
            }

            Icon(
                imageVector = vector,
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        },
        colors = NavigationBarItemColors(
            selectedIconColor = screen.color,
            selectedTextColor = screen.color,
            selectedIndicatorColor = Color.Transparent,
            unselectedIconColor = MaterialTheme.colorScheme.outline,
            unselectedTextColor = MaterialTheme.colorScheme.outline,
            disabledIconColor = MaterialTheme.colorScheme.outline,
            disabledTextColor = MaterialTheme.colorScheme.outline
        )
    )
}

@Preview
@Composable
fun Preview_SignInScreen() {
}
