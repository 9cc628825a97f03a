/*
 * Kotlin extensions that turn task data into UI: file-type icons, reminder dates and times, repeat
 * descriptions, sized or tinted icons, avatars loaded with Glide, task-type and priority bottom
 * sheets, and a row of team avatars. Most functions stand alone. getDrawableStyle builds on
 * getDrawableIcon. initTeamView builds each avatar with ExecutorImageView and, for non-user
 * members and the overflow badge, an image from textAsBitmap. The type ids 1–3 in
 * createBottomSheetType match those decoded by typeTasktoString.
 */
package com.norrirel.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.norrirel.R
import com.norrirel.app.AppStart
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.models.accessPermission.TeamUIModel
import com.norrirel.presentation.dialogs.bottomSheet.remindNotification.view.RemindNotificationBottomSheetDialog
import com.norrirel.presentation.dialogs.bottomSheet.withIcon.adapter.ParcelizeWithIconModel
import com.norrirel.presentation.dialogs.bottomSheet.withIcon.view.WithIconBottomSheetDialog
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Picks an icon from the text after the last dot, e.g. "report.final.pdf" gives "pdf" and so
 * ic_pdf. Matching is case-sensitive, so "PDF" falls to the gray clip icon, as do null and unknown
 * extensions.
 */
fun String?.getFormatFile(): Int {
    return if (this == null) {
        R.drawable.ic_attached_gray
    } else {
        // split always returns at least one element, so last() cannot throw. A name without a dot
        // is compared whole, and "archive." yields "", which reaches else.
        when (this.split(".").last()) {
            "txt" -> R.drawable.ic_txt
            "pdf" -> R.drawable.ic_pdf
            "doc" -> R.drawable.ic_doc
            "xls" -> R.drawable.ic_xls
            "ppt" -> R.drawable.ic_ppt
            "mp3" -> R.drawable.ic_mp3
            "jpg" -> R.drawable.ic_jpg
            "png" -> R.drawable.ic_png
            "ai" -> R.drawable.ic_ai
            "gif" -> R.drawable.ic_gif
            "psd" -> R.drawable.ic_psd
            "ps" -> R.drawable.ic_ps
            "svg" -> R.drawable.ic_svg
            "avi" -> R.drawable.ic_avi
            "xml" -> R.drawable.ic_xml
            "sql" -> R.drawable.ic_sql
            "cad" -> R.drawable.ic_cad
            "css" -> R.drawable.ic_css
            "js" -> R.drawable.ic_js
            "fla" -> R.drawable.ic_fla
            "flv" -> R.drawable.ic_flv
            "mp4", "mov" -> R.drawable.ic_mov
            "wmv" -> R.drawable.ic_wmv
            "bmp" -> R.drawable.ic_bmp
            "eps" -> R.drawable.ic_eps
            "tif" -> R.drawable.ic_tif
            "dll" -> R.drawable.ic_dll
            "iso" -> R.drawable.ic_iso
            "3ds" -> R.drawable.ic_3ds
            "aac" -> R.drawable.ic_aac
            "mpg" -> R.drawable.ic_mpg
            "raw" -> R.drawable.ic_raw
            "cdr" -> R.drawable.ic_cdr
            "html" -> R.drawable.ic_html
            "php" -> R.drawable.ic_php
            "indd" -> R.drawable.ic_indd
            "zip" -> R.drawable.ic_zip
            "dat" -> R.drawable.ic_dat
            "dmg" -> R.drawable.ic_dmg
            "midi" -> R.drawable.ic_midi
            else -> R.drawable.ic_attached_gray
        }
    }
}

/**
 * The date is formatted as epoch milliseconds, unlike styleTimeRemind, which takes seconds. The
 * pattern becomes "dd.MM.yyyy" or "MM.dd.yyyy". TimeZone.getTimeZone falls back to GMT for an
 * unrecognised id.
 */
@SuppressLint("SimpleDateFormat")
fun AppCompatButton.styleDateRemind(date: Long?, isDaysComeFirst: Boolean, timeZone: String) {
    if (date == null) {
        text = ""
    } else {
        val dateFormat = if (isDaysComeFirst) "dd.MM" else "MM.dd"
        val formatter = SimpleDateFormat("$dateFormat.yyyy")
        formatter.timeZone = TimeZone.getTimeZone(timeZone)
        text = formatter.format(date)
    }
}

/**
 * Builds text of the form "<repeat> <n> <unit>[ <by> days][end condition]". arrWeekDays must hold
 * seven entries, or be empty. A list of one to six entries throws on the index reads below.
 */
fun AppCompatTextView.setDescriptionRepeat(
    arrWeekDays: MutableList<Boolean>,
    intervalNumber: Int?,
    customIntervalType: String?,
    endCondition: Int?,
    endDate: Long?,
    endRepeatNumber: Long?
) {

    val weekDays = mutableListOf<String>()
    // An empty list is padded in place, so the caller's list also ends up holding seven falses.
    if (arrWeekDays.isEmpty()) arrWeekDays.addAll(listOf(false, false, false, false, false, false, false))

    // Index 0 maps to text_week_m and so on up to index 6 for text_week_su. Days are listed in
    // this fixed order whatever order they were ticked in.
    arrWeekDays[0].let {
        if (it) weekDays.add(context.getString(R.string.text_week_m))
    }
    arrWeekDays[1].let {
        if (it) weekDays.add(context.getString(R.string.text_week_tu))
    }
    arrWeekDays[2].let {
        if (it) weekDays.add(context.getString(R.string.text_week_w))
    }
    arrWeekDays[3].let {
        if (it) weekDays.add(context.getString(R.string.text_week_th))
    }
    arrWeekDays[4].let {
        if (it) weekDays.add(context.getString(R.string.text_week_f))
    }
    arrWeekDays[5].let {
        if (it) weekDays.add(context.getString(R.string.text_week_sa))
    }
    arrWeekDays[6].let {
        if (it) weekDays.add(context.getString(R.string.text_week_su))
    }

    val textRepeat = context.getString(R.string.text_repeat_desc)
    // The unit word form depends on intervalNumber: below 2 uses v1, 2 to 4 uses v2, 5 and up uses
    // v3. For example, 3 with "weeks" gives title_week_v2. A known type with a null intervalNumber
    // throws at the !!. An unknown or null type uses title_day_v1 without reading the number.
    val intervalText = context.getString(
        when (customIntervalType) {
            "days" -> when {
                intervalNumber!! < 2 -> R.string.title_day_v1
                intervalNumber < 5 -> R.string.title_day_v2
                else -> R.string.title_day_v3
            }

            "months" -> when {
                intervalNumber!! < 2 -> R.string.title_month_v1
                intervalNumber < 5 -> R.string.title_month_v2
                else -> R.string.title_month_v3
            }

            "weeks" -> when {
                intervalNumber!! < 2 -> R.string.title_week_v1
                intervalNumber < 5 -> R.string.title_week_v2
                else -> R.string.title_week_v3
            }

            "years" -> when {
                intervalNumber!! < 2 -> R.string.title_year_v1
                intervalNumber < 5 -> R.string.title_year_v2
                else -> R.string.title_year_v3
            }

            else -> R.string.title_day_v1
        }
    )
    var weekDaysText = ""
    // Leading space keeps the pieces separated when joined at the end, e.g. Monday and Friday
    // ticked gives " <by> <m>, <f>".
    if (weekDays.size > 0) {
        weekDaysText = " ${context.getString(R.string.text_by)} ${weekDays.joinToString(", ")}"
    }
    var endConditionText = ""
    // Only conditions 1 (end date) and 3 (repeat count) add text. Any other value, including 2,
    // leaves the suffix empty.
    endCondition?.let {
        when (it) {
            1 -> {
                endConditionText = " ${context.getString(R.string.text_before)} "
                // This formatter uses the device's default time zone and locale, not a timeZone
                // parameter. If endDate is null the suffix ends with the trailing space after
                // text_before.
                endDate?.let { endConditionText += SimpleDateFormat("dd MMMM yyyy").format(it) }
            }

            3 -> {
                endConditionText = ", " + context.getString(
                    R.string.text_until_executed,
                    endRepeatNumber.toString()
                )
            }
        }
    }
    // Pieces carry their own leading separators, so only the first three are joined with spaces
    // here.
    text = "$textRepeat $intervalNumber $intervalText$weekDaysText$endConditionText"
}

@SuppressLint("SimpleDateFormat")
fun AppCompatButton.styleTimeRemind(time: Long?, is24Hours: Boolean, timeZone: String) {
    // Zero, negative or null times clear the button.
    if (time == null || time < 1) text = ""
    else {
        Log.d(RemindNotificationBottomSheetDialog.TAG, "remind = $time")
        // The 12-hour pattern wraps the AM/PM marker in parentheses, e.g. 3600 seconds in "UTC"
        // gives "01:00 (AM)". The 24-hour pattern gives "01:00".
        val format = if (is24Hours) "HH:mm" else "hh:mm (a)"
        val formatter = SimpleDateFormat(format)
        formatter.timeZone = TimeZone.getTimeZone(timeZone)
        // time is given in seconds
        text = formatter.format(time * 1000)
    }
}

/**
 * SRC_ATOP paints the primary color only where the icon is opaque, so the icon keeps its shape and
 * takes on the color. A missing resource yields null and skips the filter.
 */
fun Context.getDrawableStyle(icon: Int): Drawable? {
    val drawable = getDrawableIcon(icon)
    drawable?.colorFilter = PorterDuffColorFilter(getPrimaryColor(), PorterDuff.Mode.SRC_ATOP)
    return drawable
}

fun Context.getDrawableIcon(icon: Int): Drawable? {
    val drawable = ResourcesCompat.getDrawable(resources, icon, null)
    // Bounds are fixed here because a drawable without bounds draws at zero size where the caller
    // does not set them, e.g. with setCompoundDrawables.
    drawable?.setBounds(0, 0, dp(24), dp(24))
    return drawable
}

@SuppressLint("CheckResult")
fun ImageView.styleUserTask(
    context: Context,
    logo: String?
) {
    // The context parameter is used only for this null branch. The Glide branch uses the
    // application context.
    if (logo == null) {
        setImageDrawable(context.getDrawableIcon(R.drawable.ic_avatar_gray))
    } else {
        // Requests are tied to the application context rather than the view. clear cancels any
        // earlier load on this view, so a reused view does not flash an older avatar.
        val requestManager = Glide.with(AppStart.instance.applicationContext)
        requestManager.clear(this)

        requestManager
            .load(logo)
            .error(R.drawable.ic_avatar_gray)
            .fitCenter()
            .circleCrop()
            .into(this)
    }
}

/**
 * Ids 1, 2 and 3 map to call, action and meet. Any other id also maps to action.
 */
fun typeTasktoString(id: Int): String = when (id) {
    1 -> TypeTaskEnum.call.toString()
    2 -> TypeTaskEnum.action.toString()
    3 -> TypeTaskEnum.meet.toString()
    else -> TypeTaskEnum.action.toString()
}

fun Context.createBottomSheetType(
    type: String?,
    clickApply: (Int) -> Unit
): WithIconBottomSheetDialog {
    // Item ids 1–3 match typeTasktoString. A null or unmatched type leaves all three unselected,
    // since String?.equals returns false for null.
    val items = mutableListOf<ParcelizeWithIconModel.ParcelizeItem>()
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            1,
            getString(R.string.text_call),
            R.drawable.ic_contact_phone,
            true,
            type.equals("call")
        )
    )
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            2,
            getString(R.string.text_action),
            R.drawable.ic_action,
            true,
            type.equals(TypeTaskEnum.action.toString())
        )
    )
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            3,
            getString(R.string.text_meeting),
            R.drawable.ic_group,
            true,
            type.equals("meet")
        )
    )

    val itemsParcel = ParcelizeWithIconModel(
        getString(R.string.title_selected_type),
        false,
        false,
        items
    )

    val tooltipDialog = WithIconBottomSheetDialog.newInstance(itemsParcel)
    // The title passed by the dialog is dropped. Only the item id reaches clickApply.
    tooltipDialog.applyListener { i, title -> clickApply(i) }
    return tooltipDialog
}

fun Context.createBottomSheetPriority(
    priority: Int?,
    onApply: (Int) -> Unit
): WithIconBottomSheetDialog {
    val items = mutableListOf<ParcelizeWithIconModel.ParcelizeItem>()
    // The -1 entry has no icon and is selected only when priority is null. Values outside 0..3
    // leave every item unselected.
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            -1,
            getString(R.string.text_not_selected),
            null,
            false,
            priority == null
        )
    )
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            0,
            getString(R.string.text_low),
            R.drawable.ic_circle_low,
            false,
            priority != null && 0 == priority
        )
    )
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            1,
            getString(R.string.text_middle),
            R.drawable.ic_circle_middle,
            false,
            priority != null && 1 == priority
        )
    )
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            2,
            getString(R.string.text_high),
            R.drawable.ic_circle_high,
            false,
            priority != null && 2 == priority
        )
    )
    items.add(
        ParcelizeWithIconModel.ParcelizeItem(
            3,
            getString(R.string.text_frozen),
            R.drawable.ic_circle_frozen,
            false,
            priority != null && 3 == priority
        )
    )

    val itemsParcel = ParcelizeWithIconModel(
        getString(R.string.text_selected_urgent),
        false,
        false,
        items
    )

    val tooltipDialog = WithIconBottomSheetDialog.newInstance(itemsParcel)
    // Only the chosen id is forwarded. -1 means the "not selected" item.
    tooltipDialog.applyListener { i, name -> onApply(i) }
    return tooltipDialog
}

/**
 * Appends avatars without removing existing children. The first view gets no left margin, later
 * ones get mleft. Up to max members are shown, then one "+N" badge. For example, 5 members with
 * max 3 give three avatars and "+2". With max 0 only "+5" appears, and an empty team adds nothing.
 */
fun LinearLayout.initTeamView(mleft: Int, iconSize: Int, padding: Int, team: List<TeamUIModel>, max: Int, textSize: Float, textColor: Int, backgroundColor: Int) {
    val amount = team.size
    val listTeam = team.toMutableList()
    // Decoded once per call and shared as the error image for every view added below.
    val placeholder = BitmapFactory.decodeResource(resources, R.drawable.no_image)
    val circle = RoundedBitmapDrawableFactory.create(resources, placeholder);
    circle.isCircular = true
    for (i in 1..listTeam.size) {
        val m = if (i>1) mleft else 0
        if(i<=max){
            val view = ExecutorImageView(m, iconSize)
            // Members of type "user" load their logo. Other members get an in-memory bitmap of
            // their formatted, upper-cased title, which Glide then crops to a circle.
            Glide.with(view.context)
                .load(
                    if (listTeam[i-1].type.equals("user"))
                        listTeam[i-1].logo
                    else view.context.textAsBitmap(
                        formatTextIc(listTeam[i-1].title).uppercase(),
                        iconSize,
                        textSize,
                        textColor,
                        backgroundColor
                    )
                )
                .error(circle)
                .fitCenter()
                .circleCrop()
                .into(view)
            // Padding insets the cropped image inside the oval background, which shows as a ring
            // around it.
            view.setPadding(padding, padding, padding, padding)
            view.background = ContextCompat.getDrawable(view.context, R.drawable.background_oval_team)
            addView(view)
        } else {
            // remaining members are shown as a single "+N" badge
            val view = ExecutorImageView(m, iconSize)
            // N counts every member beyond max, all summed into this single badge.
            Glide.with(view.context)
                .load(
                view.context.textAsBitmap(
                    "+"+(amount-max),
                    iconSize,
                    textSize,
                    textColor,
                    backgroundColor
                )
            ).error(circle).fitCenter().circleCrop().into(view)
            view.setPadding(padding, padding, padding, padding)
            view.background = ContextCompat.getDrawable(view.context, R.drawable.background_oval_team)
            addView(view)
            // Stops after the first overflow member so only one badge is ever added.
            break
        }
    }

}

/**
 * Returns a square view with only a left margin. It is not added to the layout, and the receiver
 * supplies only its context.
 */
fun LinearLayout.ExecutorImageView(marginLeft: Int, iconSize: Int): ImageView {
    val view = ImageView(this.context)
    val layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
    layoutParams.setMargins(marginLeft, 0, 0, 0)
    view.layoutParams = layoutParams
    return view
}

/**
 * textColor and backgroundColor are color resource ids resolved through ContextCompat. textSize is
 * in sp and converted to pixels. The bitmap is iconSize pixels square.
 */
fun Context.textAsBitmap(text: String, iconSize: Int, textSize: Float, textColor: Int, backgroundColor: Int): Bitmap {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
    paint.color = ContextCompat.getColor(this, textColor)
    paint.textAlign = Paint.Align.CENTER
    paint.typeface = ResourcesCompat.getFont(this, R.font.sfui_regular)
    val textBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
    val textCanvas = Canvas(textBitmap)
    textCanvas.drawColor(ContextCompat.getColor(this, backgroundColor))
    // The baseline is placed so the glyphs sit centered vertically. Ascent is negative, so with
    // ascent -30 and descent 8 the baseline lands at height/2 + 11.
    textCanvas.drawText(text, (textCanvas.width / 2).toFloat(), (textCanvas.height / 2
            ) - ((paint.descent() + paint.ascent()) / 2), paint)
    return textBitmap
}
