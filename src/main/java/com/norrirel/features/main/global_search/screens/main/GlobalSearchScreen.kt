/*
 * Builds the global search screen, which has a toolbar, a search field above a nested navigation
 * graph, and a bottom bar of service tabs. The search text lives in the screen and is passed down
 * to CenterSection, where both the text field and the nested graph can replace it through the same
 * onSearch callback. Tab clicks only send SetupServiceType events to the view model, and the
 * service type read back from its state is passed into the nested graph. Tab highlighting comes
 * from the bottom NavHostController's current destination, not from the click.
 */
package com.norrirel.features.main.global_search.screens.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.components.search.SearchTextFieldComponent
import com.norrirel.core.compose.icons.vectorIconDocument
import com.norrirel.core.compose.icons.vectorIconServiceCrm
import com.norrirel.core.compose.icons.vectorIconServiceTasks
import com.norrirel.domain.models.base.service.ServiceTypeEnum
import com.norrirel.features.main.global_search.R
import com.norrirel.features.main.global_search.models.BottomBarScreen
import com.norrirel.features.main.services.navigation.BottomGlobalSearchNavGraph

@Composable
internal fun GlobalSearchScreen(rootNavController: NavController, viewModel: GlobalSearchViewModel) {
    // This controller is created here and shared by the nested graph in CenterSection and the tabs
    // in BottomSection, so the tabs can read the route the graph is showing.
    val bottomNavController = rememberNavController()

    val state = viewModel.viewState.value

    // The query is remembered across recompositions, and onSearch is the only thing that writes
    // it.
    val searchQuery = remember { mutableStateOf("") }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        topBar = { TopSection(rootNavController) },
        bottomBar = { BottomSection(bottomNavController) { viewModel.setEvent(GlobalSearchContract.Event.SetupServiceType(it)) } },
        content = { padding ->
            CenterSection(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                searchQuery = searchQuery.value,
                rootNavController = rootNavController,
                bottomNavController = bottomNavController,
                serviceType = state.serviceType,
                onSearch = { searchQuery.value = it }
            )
        },
    )
}

@Composable
fun TopSection(rootNavController: NavController) {
    ClassicToolbarComponent(
        title = stringResource(R.string.text_search),
        showBorder = false,
        isLoading = false,
        onBackListener = { rootNavController.popBackStack() }
    )
}

@Composable
fun CenterSection(
    searchQuery: String,
    modifier: Modifier,
    rootNavController: NavController,
    bottomNavController: NavHostController,
    serviceType: ServiceTypeEnum,
    onSearch: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // The same onSearch lambda also goes to the nested graph below, so a destination there can
        // change the text shown in this field.
        SearchTextFieldComponent(
            searchQuery,
            Modifier.padding(start = 16.dp, end = 16.dp),
            false,
            onSearch,
        )

        BottomGlobalSearchNavGraph(
            searchQuery = searchQuery,
            rootNavController = rootNavController,
            bottomNavController = bottomNavController,
            serviceType = serviceType,
            onSearch = onSearch
        )
    }
}

@Composable
fun BottomSection(
    bottomNavController: NavHostController,
    setupServiceType: (ServiceTypeEnum) -> Unit
) {
    // The order of this list sets the left-to-right order of the tabs.
    val navigationItems = listOf(
        BottomBarScreen.Tasks,
        BottomBarScreen.Crm,
        BottomBarScreen.Documents
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HorizontalDivider(
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            thickness = 1.dp
        )

        // The fixed 72dp height and the 16dp spacers at each end frame the tabs inside the bar's
        // row.
        NavigationBar(
            modifier = Modifier.height(72.dp),
            containerColor = MaterialTheme.colorScheme.surfaceBright
        ) {

            Spacer(modifier = Modifier.width(16.dp))

            navigationItems.forEach { item ->
                NavigationBarItemContent(
                    screen = item,
                    bottomNavController = bottomNavController,
                    setupServiceType = setupServiceType
                )
            }

            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}

@Composable
fun RowScope.NavigationBarItemContent(
    screen: BottomBarScreen,
    bottomNavController: NavHostController,
    setupServiceType: (ServiceTypeEnum) -> Unit
) {
    // Observing the back stack as state recomposes each item when the bottom controller changes
    // destination.
    val navBackStackEntry by bottomNavController.currentBackStackEntryAsState()
    // The hierarchy holds the destination and its parent graphs, so a tab also counts as selected
    // when a nested route under its own route is showing; a null entry gives false through the
    // comparison with true.
    val isSelected = navBackStackEntry?.destination?.hierarchy?.any { it.route == screen.route } == true
    // A transparent indicator means there is no pill behind the selected tab, and only the
    // screen's own color marks the selection.
    NavigationBarItem(
        colors = NavigationBarItemColors(
            selectedIconColor = screen.color,
            selectedTextColor = screen.color,
            selectedIndicatorColor = Color.Transparent,
            unselectedIconColor = MaterialTheme.colorScheme.outline,
            unselectedTextColor = MaterialTheme.colorScheme.outline,
            disabledIconColor = MaterialTheme.colorScheme.outline,
            disabledTextColor = MaterialTheme.colorScheme.outline
        ),
        selected = isSelected,
        onClick = { setupServiceType(screen.type) },
        icon = {
            Icon(
                modifier = Modifier.size(28.dp),
                imageVector = when (screen.type) {
                    // Icon's default tint is the content color that NavigationBarItem provides
                    // from the colors above, so the black vectors appear in the selected or
                    // outline color.
                    ServiceTypeEnum.knowledgeBase -> vectorIconDocument(color = Color.Black)
                    // Every type other than knowledgeBase and crm falls back to the tasks icon.
                    ServiceTypeEnum.crm -> vectorIconServiceCrm(color = Color.Black)
                    else -> vectorIconServiceTasks(color = Color.Black)
                },
                contentDescription = null
            )
        },
    )
}

@Preview
@Composable
fun Preview_SignInScreen() {
}
