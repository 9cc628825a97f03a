/*
 * Builds the appearance settings screen, which holds theme switches, time, week-start and date
 * format choices, an accent colour grid, three sliders for text sizes and line spacing, and a live
 * task preview. DecorationScreen reads every setting it shows as a flow from DecorationViewModel
 * and turns each user action into a DecorationContract event through setEvent. No control keeps
 * its own local state, so each one only changes on screen once the matching flow emits a new
 * value. TaskPreviewItemContent draws a fixed sample task that uses the three slider values, and
 * RadioButtonContent renders one labelled option of a two-choice group. TopSection supplies the
 * toolbar, whose back action pops the root navigation stack.
 */
package com.norrirel.features.main.profile.ui.decoration

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.norrirel.core.compose.components.base.switch_.SwitchButton
import com.norrirel.core.compose.components.base.toolbar.ClassicToolbarComponent
import com.norrirel.core.compose.components.chips.TagChipComponent
import com.norrirel.core.compose.icons.vectorIconAttachment
import com.norrirel.core.compose.icons.vectorIconBackRightRepeat
import com.norrirel.core.compose.icons.vectorIconChat
import com.norrirel.core.compose.icons.vectorIconSub
import com.norrirel.core.compose.icons.vectorIconTaskDoneEmpty
import com.norrirel.core.compose.themes.ColorAccentThemeStyle
import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.features.main.profile.R

/**
 * Collects each setting with collectAsStateWithLifecycle, so collection runs only while the
 * lifecycle is at least STARTED. Each initialValue is shown until the first emission of its flow.
 * All input goes out as events, and the new state comes back in through these same collected
 * values, which then recompose the screen.
 */
@Composable
fun DecorationScreen(
    rootNavController: NavController,
    viewModel: DecorationViewModel
) {
    // The theme style is a string, and the code below compares it against three values: "default",
    // "light" and "dark". The accent colour is an Int that is handed unchanged to every
    // DecorationColorItem.
    val themeStyle by viewModel.themeStyle.collectAsStateWithLifecycle(initialValue = "default")
    val accentColor by viewModel.accentColor.collectAsStateWithLifecycle(initialValue = 1)

    // These three flows come from method calls rather than properties. Each boolean drives one
    // pair of radio buttons further down.
    val is24Hours by viewModel.is24Hours().collectAsStateWithLifecycle(initialValue = true)
    val isDaysComeFirst by viewModel.isDaysComeFirst().collectAsStateWithLifecycle(initialValue = true)
    val isStartWeekSunday by viewModel.isStartWeekSunday().collectAsStateWithLifecycle(initialValue = false)

    // The initial values 14, 10 and 4 lie inside the slider ranges set below (10..20, 5..15 and
    // 0..10), so the sliders start at valid positions before the flows emit.
    val sizeMainText by viewModel.sizeMainText.collectAsStateWithLifecycle(initialValue = 14)
    val sizeAdditionalText by viewModel.sizeAdditionalText.collectAsStateWithLifecycle(initialValue = 10)
    val distanceBetweenLines by viewModel.distanceBetweenLines.collectAsStateWithLifecycle(initialValue = 4)

    // IME, navigation-bar and system-bar paddings are all applied to the scaffold itself. The
    // scaffold's inner paddings are then applied to the scrolling Column before its own 8dp top
    // and 16dp bottom padding.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .navigationBarsPadding()
            .systemBarsPadding(),
        containerColor = MaterialTheme.colorScheme.surfaceBright,
        topBar = {
            TopSection(controller = rootNavController)
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .padding(
                    top = 8.dp,
                    bottom = 16.dp
                )
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The row click and the switch both send ChangeThemeStyle, and the switch is on only
            // for "default". A row click sends "light" from "default" and "default" from any other
            // style. For example, from "dark" a single click goes straight back to "default".
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable {
                        viewModel.setEvent(DecorationContract.Event.ChangeThemeStyle(if (themeStyle == "default") "light" else "default"))
                    }
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all the width the spacer and switch leave over, which
                // keeps the switch at the end of the row.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = stringResource(id = R.string.text_syncing_device_theme),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
                Spacer(modifier = Modifier.width(12.dp))
                // Turning this switch off always selects "light" and never "dark". The dark style
                // is only reachable through the second row, which appears once the style has left
                // "default".
                SwitchButton(
                    checked = (themeStyle == "default"),
                    width = 33.dp,
                    height = 16.dp,
                    onCheckedChange = {
                        viewModel.setEvent(DecorationContract.Event.ChangeThemeStyle(if (it) "default" else "light"))
                    }
                )
            }

            // This row exists only while the style is not "default". Under "default" it is removed
            // from composition, so neither it nor its switch can be used.
            if (themeStyle != "default") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable {
                            // Toggles between "dark" and "light" only. Because the row is hidden
                            // under "default", neither this click nor the switch below can send
                            // "default".
                            viewModel.setEvent(DecorationContract.Event.ChangeThemeStyle(if (themeStyle == "dark") "light" else "dark"))
                        }
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(id = R.string.text_dark_theme),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    SwitchButton(
                        checked = (themeStyle == "dark"),
                        width = 33.dp,
                        height = 16.dp,
                        onCheckedChange = {
                            viewModel.setEvent(DecorationContract.Event.ChangeThemeStyle(if (it) "dark" else "light"))
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Time format
            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                text = stringResource(id = R.string.text_time_format),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Each pair of radio buttons reads one boolean: one option shows it as is and the
            // other shows its negation, so exactly one option of the pair is selected. Each click
            // sends the fixed value for its own option, even when that option is already selected.
            RadioButtonContent(
                selected = is24Hours,
                textRes = R.string.text_24_hours,
                onClick = {
                    viewModel.setEvent(DecorationContract.Event.ChangeFormatTime(true))
                }
            )
            RadioButtonContent(
                selected = !is24Hours,
                textRes = R.string.text_12_hours,
                onClick = {
                    viewModel.setEvent(DecorationContract.Event.ChangeFormatTime(false))
                }
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                text = stringResource(id = R.string.text_beginning_week),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Monday is the option shown as selected when isStartWeekSunday is false. The first
            // option therefore matches false here, while in the time and date groups the first
            // option matches true.
            RadioButtonContent(
                selected = !isStartWeekSunday,
                textRes = R.string.text_monday,
                onClick = {
                    viewModel.setEvent(DecorationContract.Event.ChangeStartWeekSunday(false))
                }
            )
            RadioButtonContent(
                selected = isStartWeekSunday,
                textRes = R.string.text_sunday,
                onClick = {
                    viewModel.setEvent(DecorationContract.Event.ChangeStartWeekSunday(true))
                }
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                text = stringResource(id = R.string.text_date_format),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(10.dp))
            // true selects the first date format and false the second. The wording of both formats
            // comes only from the string resources.
            RadioButtonContent(
                selected = isDaysComeFirst,
                textRes = R.string.text_date_format1,
                onClick = {
                    viewModel.setEvent(DecorationContract.Event.ChangeDaysComeFirst(true))
                }
            )
            RadioButtonContent(
                selected = !isDaysComeFirst,
                textRes = R.string.text_date_format2,
                onClick = {
                    viewModel.setEvent(DecorationContract.Event.ChangeDaysComeFirst(false))
                }
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Main color
            val styles = ColorAccentThemeStyle.values()
            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                text = stringResource(id = R.string.text_main_color),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The grid sits inside a vertically scrolling Column, and a lazy grid measured with
            // unbounded height in the same direction throws, so the fixed 74dp height is what
            // bounds it. Eight fixed columns lay the ColorAccentThemeStyle entries out in rows of
            // eight, in declaration order.
            LazyVerticalGrid(
                columns = GridCells.Fixed(8),
                modifier = Modifier
                    .height(74.dp)
                    .padding(
                        start = 12.dp,
                        end = 12.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keys are each style's id as a string. Lazy layouts require unique keys, so two
                // styles with the same id would fail here. Each item receives the whole array plus
                // its own index, this Column's scope, the view model and the current accentColor.
                items(count = styles.size, key = { styles[it].id.toString() }) { index ->
                    DecorationColorItem(
                        styles = styles,
                        index = index,
                        scope = this@Column,
                        viewModel = viewModel,
                        accentColor = accentColor
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Type of task
            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                text = stringResource(id = R.string.text_type_of_task),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The preview takes the three collected values as plain parameters. Every emission
            // from the view model recomposes it, which is how slider moves appear in the preview.
            TaskPreviewItemContent(sizeMainText, sizeAdditionalText, distanceBetweenLines)

            // Each slider below shares its own interaction source with its thumb, and one colour
            // set is used by all three sliders.
            val sliderInteractionSource = remember { MutableInteractionSource() }
            // With a separate source per slider, pressing or dragging one slider does not change
            // how the other two thumbs are drawn.
            val additionalTextInteractionSource = remember { MutableInteractionSource() }
            val distanceInteractionSource = remember { MutableInteractionSource() }
            // Custom thumb and track lambdas draw those parts themselves, so the same colours are
            // passed into them explicitly. Otherwise they would use their own default colours
            // instead of these.
            val colors = SliderDefaults.colors(
                thumbColor = MaterialTheme.colorScheme.primary,
                activeTrackColor = MaterialTheme.colorScheme.primary,
                inactiveTrackColor = MaterialTheme.colorScheme.surfaceContainerLow
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Size of main text
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    text = stringResource(id = R.string.text_size_main_text),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The weighted spacer pushes the numeric value to the right edge, whatever the
                // label's length.
                Spacer(modifier = Modifier.weight(1f))
                // Shows the stored integer coming from the flow, not the raw float position of the
                // slider.
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    text = sizeMainText.toString(),
                    color = MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // steps = 9 puts nine stops between the two ends, which gives 11 positions one unit
            // apart: 10, 11, … 20. The snapped float is truncated with toInt, so 13.0 becomes 13
            // and goes out as ChangeSizeMainText(13). The slider's value comes from the collected
            // flow, so its position changes only when that value changes. Every drag position
            // sends an event, and onValueChangeFinished does nothing.
            Slider(
                modifier = Modifier
                    .height(20.dp)
                    .padding(start = 8.dp, end = 8.dp),
                value = sizeMainText.toFloat(),
                onValueChange = {
                    viewModel.setEvent(DecorationContract.Event.ChangeSizeMainText(it.toInt()))
                },
                onValueChangeFinished = {},
                colors = colors,
                interactionSource = sliderInteractionSource,
                steps = 9,
                thumb = {
                    SliderDefaults.Thumb(interactionSource = sliderInteractionSource, colors = colors)
                },
                track = { sliderState ->
                    SliderDefaults.Track(sliderState = sliderState, colors = colors)
                },
                valueRange = 10f..20f,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Size of additional text
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    text = stringResource(id = R.string.text_size_additional_text),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    text = sizeAdditionalText.toString(),
                    color = MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Nine steps over 5..15 give the positions 5 through 15 in steps of 1, with the
            // initial value of 10 in the middle. The value drives the project line, the counters
            // and the tag chips in the preview.
            Slider(
                modifier = Modifier
                    .height(20.dp)
                    .padding(start = 8.dp, end = 8.dp),
                value = sizeAdditionalText.toFloat(),
                onValueChange = {
                    viewModel.setEvent(DecorationContract.Event.ChangeSizeAdditionalText(it.toInt()))
                },
                onValueChangeFinished = {},
                colors = colors,
                interactionSource = additionalTextInteractionSource,
                steps = 9,
                thumb = {
                    SliderDefaults.Thumb(interactionSource = additionalTextInteractionSource, colors = colors)
                },
                track = { sliderState ->
                    SliderDefaults.Track(sliderState = sliderState, colors = colors)
                },
                valueRange = 5f..15f,
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Distance between lines
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    text = stringResource(id = R.string.text_distance_between_lines),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                    text = distanceBetweenLines.toString(),
                    color = MaterialTheme.colorScheme.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            // Nine steps over 0..10 give gaps of 0, 1, … 10 dp. The value is used as the height of
            // the three spacers between preview blocks, so 0 removes those gaps entirely.
            Slider(
                modifier = Modifier
                    .height(20.dp)
                    .padding(start = 8.dp, end = 8.dp),
                value = distanceBetweenLines.toFloat(),
                onValueChange = {
                    viewModel.setEvent(DecorationContract.Event.ChangeDistanceBetweenLines(it.toInt()))
                },
                onValueChangeFinished = {},
                colors = colors,
                interactionSource = distanceInteractionSource,
                steps = 9,
                thumb = {
                    SliderDefaults.Thumb(interactionSource = distanceInteractionSource, colors = colors)
                },
                track = { sliderState ->
                    SliderDefaults.Track(sliderState = sliderState, colors = colors)
                },
                valueRange = 0f..10f,
            )

            Spacer(modifier = Modifier.height(16.dp))


        }
    }
}

/**
 * Draws one sample task card from hard-coded text, icons, counters and tags, and only the three
 * parameters change its look. sizeMainText is the title size in sp, and sizeAdditionalText sizes
 * the project line, counters and tag chips in sp. distanceBetweenLines is the dp gap between the
 * four blocks. With 14, 10 and 4, the title is 14sp, the secondary text is 10sp, and the three 4dp
 * gaps add 12dp to the card's height.
 */
@Composable
fun TaskPreviewItemContent(
    sizeMainText: Int,
    sizeAdditionalText: Int,
    distanceBetweenLines: Int
) {
    // The padding is applied before background and border, so the card is inset 16dp on each side.
    // Its fill and its 1dp outline share the same large shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = MaterialTheme.shapes.large
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                shape = MaterialTheme.shapes.large
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 4.dp,
                    vertical = 10.dp
                ),
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.width(2.dp))
            // The 20dp check icon plus 6dp of padding on every side takes up 32dp, with a 2dp
            // spacer on each side of it.
            Box(
                modifier = Modifier.padding(6.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    imageVector = vectorIconTaskDoneEmpty(MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                )
            }
            Spacer(modifier = Modifier.width(2.dp))
            // Inside the Row, weight(1f) gives this column whatever width is left after the icon
            // block and the trailing 8dp spacer.
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) {
                Spacer(modifier = Modifier.height(6.dp))
                // The title is limited to two lines and ends with an ellipsis when longer. Its
                // font size is the only thing sizeMainText changes in the card.
                Text(
                    text = "Meeting with partners, signing the contract.",
                    color = MaterialTheme.colorScheme.onSurface,
                    textDecoration = TextDecoration.None,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = sizeMainText.sp,
                    )
                )

                Spacer(modifier = Modifier.height(distanceBetweenLines.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.image_preview_project),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .background(
                                color = MaterialTheme.colorScheme.surfaceContainerLow,
                                shape = MaterialTheme.shapes.small
                            )
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        modifier = Modifier.widthIn(max = 150.dp),
                        text = "Northwind Develop",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = sizeAdditionalText.sp,
                        )
                    )
                    // The path segments fade through alpha, drawn at 0.6 and then 0.4 of
                    // onSurfaceVariant. Each of the three texts is limited to 150dp wide and one
                    // line with an ellipsis.
                    Text(
                        modifier = Modifier.widthIn(max = 150.dp),
                        text = " > Бэклог Q2",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(0.6f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = sizeAdditionalText.sp,
                        )
                    )
                    Text(
                        modifier = Modifier.widthIn(max = 150.dp),
                        text = " > Передано в разработку",
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(0.4f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = sizeAdditionalText.sp,
                        )
                    )
                }

                Spacer(modifier = Modifier.height(distanceBetweenLines.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Spacing of -4dp makes the avatar and the +6 badge overlap, so the two 12dp
                    // items take 20dp instead of 24dp.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy((-4).dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.image_preview_user),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                                    shape = MaterialTheme.shapes.small
                                )
                        )
                        Box(
                            modifier = Modifier
                                .size(12.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                                    shape = RoundedCornerShape(50)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The badge text is fixed at 8sp, so unlike the counters beside it, it
                            // does not change with sizeAdditionalText.
                            Text(
                                text = "+6",
                                color = MaterialTheme.colorScheme.outline,
                                style = MaterialTheme.typography.bodySmall.copy(
                                    fontSize = 8.sp
                                ),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Each counter is a 12dp icon, a 1dp gap and a number in sizeAdditionalText,
                    // and 8dp separates it from the next counter. The final repeat icon has no
                    // number.
                    Image(
                        imageVector = vectorIconSub(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Text(
                        text = "4",
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = sizeAdditionalText.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        imageVector = vectorIconChat(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Text(
                        text = "8",
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = sizeAdditionalText.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        imageVector = vectorIconAttachment(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Text(
                        text = "8",
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = sizeAdditionalText.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        imageVector = vectorIconBackRightRepeat(MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                    )
                }

                Spacer(modifier = Modifier.height(distanceBetweenLines.dp))

                // Sample tags whose colours are hex strings. The list is not remembered, so it is
                // built again on each recomposition of this column.
                val tags = listOf(
                    TagItemModel(0, 0, "candidates", "#A513FF"),
                    TagItemModel(1, 1, "schedule", "#21D03D"),
                    TagItemModel(2, 2, "anna’s", "#2247DC"),
                    TagItemModel(3, 3, "HR-brand", "#F3831C"),
                    TagItemModel(4, 4, "manual", "#8CD415"),
                )

                // Chips wrap onto new lines with 4dp gaps in both directions. Larger additional
                // text makes the chips wider, which can push them onto more rows and make the card
                // taller.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
                ) {
                    tags.forEach {
                        // A null title becomes an empty string and a null colour becomes
                        // Transparent. A non-null colour is parsed by
                        // android.graphics.Color.parseColor, which throws IllegalArgumentException
                        // for text it cannot parse. The chips are never shown as selected, and
                        // clicking them does nothing.
                        TagChipComponent(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(28.dp),
                            title = it.title.orEmpty(),
                            fontSize = sizeAdditionalText.sp,
                            color = it.color?.let { c -> Color(android.graphics.Color.parseColor(c)) } ?: Color.Transparent,
                            isSelected = false,
                            onClick = {},
                        )
                    }
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * Renders one option as a full-width row 28dp tall. The row's click and the radio button's own
 * click both call onClick, so tapping the label or the circle has the same effect. textRes is
 * resolved with stringResource, so it must be a string resource id.
 */
@Composable
fun RadioButtonContent(
    selected: Boolean,
    textRes: Int,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .clickable {
                onClick()
            }
            .padding(
                start = 16.dp,
                end = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // scale(0.8f) shrinks only how the button is drawn. It keeps its unscaled layout size, so
        // the gap before the label stays the same as at full size.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.scale(0.8f),
        )
        Text(
            text = stringResource(id = textRes),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

}

/**
 * Wraps the shared toolbar with the decoration title, and isLoading is always false. Back calls
 * popBackStack on the root controller passed in from DecorationScreen.
 */
@Composable
private fun TopSection(
    controller: NavController
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        ClassicToolbarComponent(
            title = stringResource(R.string.title_decoration),
            isLoading = false,
            onBackListener = {
                controller.popBackStack()
            }
        )
    }
}
