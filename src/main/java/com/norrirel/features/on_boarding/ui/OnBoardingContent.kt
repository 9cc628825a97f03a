/*
 * Renders a paged onboarding flow with a segmented progress bar at the top, a horizontal pager of
 * model items in the middle, and sign-in and sign-up buttons at the bottom. OnBoardingScreen owns
 * the pager state and hands the current page to TopSection. TopSection runs a timed animation and
 * calls back to advance the pager when it completes. The top bars read the same animated value, so
 * the bar for the current page fills as the timer runs.
 */
package com.norrirel.features.on_boarding.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.features.on_boarding.R
import com.norrirel.features.on_boarding.model.OnBoardingModel
import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(navController: NavController) {

    // The same list sets both the pager's page count and the content of each page, so the two
    // cannot disagree.
    val list = OnBoardingModel.data
    val scope = rememberCoroutineScope()
    val stateSwiper = rememberPagerState { list.size }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceBright)
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding()
    ) {

        Spacer(Modifier.height(4.dp))
        // Reading currentPage here makes TopSection recompose with the new index after every page
        // change, whether the change came from a swipe or from the timer.
        val currentPage = stateSwiper.currentPage
        // onNext moves forward one page and wraps at the end. With three items on page 2, 2 + 1 <
        // 3 is false, so it jumps back to page 0; scrollToPage moves without a scroll animation.
        TopSection(currentPage, onNext = {

            if (stateSwiper.currentPage + 1 < list.size)
                scope.launch {
                    stateSwiper.scrollToPage(stateSwiper.currentPage + 1)
                }
            else scope.launch {
                stateSwiper.scrollToPage(0)
            }
        })

        Spacer(Modifier.height(44.dp))

        // weight(1f) gives the pager all height left over by the top bars and the bottom buttons.
        HorizontalPager(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = stateSwiper,
        ) { pageNumber ->

            OnBoardingItem(item = list[pageNumber])
        }

        BottomSection(navController = navController)
    }
}


@Composable
fun TopSection(currentPage: Int, onNext: () -> Unit = {}) {

    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),


        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // This single remembered value drives the timer and all three bars, so only the current
        // page's bar animates.
        val x = remember { Animatable(0F) }
        // Keying on currentPage restarts the timer from 0 whenever the page changes, including
        // after a manual swipe.
        LaunchedEffect(currentPage) {


            scope.launch {
                x.snapTo(0F)
                // The target 1.1 lies past 1, so the per-frame block sees a value above 1 and
                // fires onNext before the 10,000 ms tween finishes.
                x.animateTo(1.1F, tween(10_000)) {
                    // The check runs on each animation frame. The value is snapped back to 0 in a
                    // separate coroutine before the pager is told to advance.
                    if (this.value > 1F) {
                        scope.launch { x.snapTo(0F) }
                        onNext.invoke()
                    }
                }
            }


        }
        // The first bar follows the timer on page 0 and is full on any later page. On page 1 the
        // three bars read 1, x and 0.
        LinearProgressBar(modifier = Modifier.weight(1f), progress = {
            if (currentPage == 0) x.value
            else 1f
        })

        // The second bar is empty on page 0, follows the timer on page 1 and is full from page 2
        // on.
        LinearProgressBar(modifier = Modifier.weight(1f), progress = {
            when (currentPage) {
                0 -> 0f

                1 -> x.value
                else -> 1f
            }

        })
        // The last bar takes every page from 2 upward, so any extra pages all animate this one
        // segment.
        LinearProgressBar(modifier = Modifier.weight(1f), progress = {
            when (currentPage) {
                0 -> 0f
                1 -> 0f
                else -> x.value
            }

        })

    }
}

@Composable
fun BottomSection(navController: NavController) {
    // The 44 dp top padding keeps the buttons apart from the pager above.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 44.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // Actions
        ButtonMediumComponent(
            text = stringResource(R.string.sign_in),
            backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
            textColor = MaterialTheme.colorScheme.onSurfaceVariant,
            onClick = {
                navController.navigate("sign_in_screen_route")
            }
        )

        Spacer(Modifier.height(8.dp))
        ButtonMediumComponent(
            text = stringResource(R.string.сreate_an_account),
            backgroundColor = MaterialTheme.colorScheme.primary,
            textColor = MaterialTheme.colorScheme.onPrimary,
            onClick = {
                navController.navigate("sign_up_screen_route")
            }
        )
    }
}
@Composable
fun LinearProgressBar(modifier: Modifier, progress: () -> Float) {


    // Progress is passed as a lambda, so x.value is read when the indicator draws rather than each
    // time the caller recomposes.
    LinearProgressIndicator(


        progress = progress,
        modifier = modifier
            .height(4.dp)
            .padding(start = 4.dp, end = 4.dp)
            .clip(RoundedCornerShape(2.dp)),
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
        trackColor = MaterialTheme.colorScheme.surface,
    )
}
@Composable
fun OnBoardingItem(
    item: OnBoardingModel
) {
    // Each page stacks headline, description and a 280 dp image, centred horizontally. The
    // headline's non-filling weight lets it shrink when space is short while it stays on one line.
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {




                // Headline
                Text(
                    modifier = Modifier
                        .weight(1f, false),
                    text = stringResource(item.title),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1
                )


                Spacer(Modifier.height(8.dp))
                // Description
                Text(
                    text = stringResource(item.desc),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.outline,
                )



        // The 24 dp gap separates the text block from the illustration.
        Spacer(Modifier.height(24.dp))
        // Illustration
        Image(
            modifier = Modifier.size(280.dp),
            painter = painterResource(item.image), contentDescription = null
        )


    }
}
@Preview(showBackground = true)
@Composable
fun Preview_OnBoarding( ) {

}
