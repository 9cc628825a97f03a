/*
 * Draws a sign-in prompt for a Glance app widget, with a logo bar at the top, an illustration and
 * two lines of text in the middle, and a button at the bottom that opens the welcome activity. The
 * isDarkTheme flag picks between light and dark drawables, while text colours come from
 * GlanceAppTheme.colors. The launch Intent is built once per composition and reaches the button
 * only through its click action.
 */
package com.norrirel.widget.main

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.action.clickable
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.norrirel.widget.R
import com.norrirel.widget.theme.GlanceAppTheme

@Composable
fun AuthContent(
    context: Context,
    isDarkTheme: Boolean,
) {
    // The activity class is looked up by its full name at composition time, and Class.forName
    // throws ClassNotFoundException if it is not on the classpath. FLAG_ACTIVITY_NEW_TASK is
    // needed to start an activity from a non-activity context, and CLEAR_TASK makes the welcome
    // screen the root of a fresh task.
    val openModuleIntent = Intent(
        context,
        Class.forName("com.norrirel.presentation.welcome.WelcomeActivity"),
    ).apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

    // The 12dp padding applies inside the background, so all three sections are inset from the
    // widget's edge.
    Column(
        modifier = GlanceModifier
            .appWidgetBackground()
            .fillMaxSize()
            .background(
                ImageProvider(
                    if (isDarkTheme) R.drawable.background_widget_dark else R.drawable.background_widget_light
                )
            )
            .padding(12.dp)
    ) {
        // This fixed 40dp row matches the button's height, so the middle section sits between two
        // equal bars.
        Box(
            modifier = GlanceModifier.fillMaxWidth().height(40.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                provider = ImageProvider(
                    if (isDarkTheme) R.drawable.ic_norrirel_dark else R.drawable.ic_norrirel_light
                ),
                contentDescription = context.getString(R.string.app_name),
                modifier = GlanceModifier
                    .width(85.dp)
                    .height(20.dp)
            )
        }

        // defaultWeight makes this column take whatever height is left. For example, a 250dp tall
        // widget leaves 250 − 24 padding − 80 for the bars = 146dp, which is less than the 180dp
        // illustration.
        Column(
            modifier = GlanceModifier.fillMaxWidth().defaultWeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                provider = ImageProvider(
                    if (isDarkTheme) R.drawable.illustration_auth_dark else R.drawable.illustration_auth_light
                ),
                contentDescription = null,
                modifier = GlanceModifier
                    .width(250.dp)
                    .height(180.dp)
            )
            Spacer(GlanceModifier.height(8.dp))
            // With maxLines = 1, longer translations are cut to a single line instead of pushing
            // the layout down.
            Text(
                text = context.getString(R.string.text_lets_get_starting),
                modifier = GlanceModifier
                    .padding(start = 10.dp, end = 10.dp),
                style = TextStyle(
                    color = GlanceAppTheme.colors.onSurfaceVariant,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif
                ),
                maxLines = 1
            )
            Spacer(GlanceModifier.height(4.dp))
            Text(
                text = context.getString(R.string.text_log_in_or_register),
                modifier = GlanceModifier
                    .padding(start = 10.dp, end = 10.dp),
                style = TextStyle(
                    color = GlanceAppTheme.colors.outline,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.SansSerif
                ),
                maxLines = 1
            )
        }


        // The whole 40dp box is the click target, not just the label, and tapping it fires the
        // Intent built above.
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(40.dp)
                .background(ImageProvider(R.drawable.btn_widget_auth))
                .clickable(actionStartActivity(openModuleIntent)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = context.getString(R.string.sign_in),
                style = TextStyle(
                    color = GlanceAppTheme.colors.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif
                )
            )
        }
    }
}
