/*
 * Top-level Android helpers shared across the app: unit and density conversion, view visibility
 * and sizing, text shortening and validation, colour tweaks, conversions between epoch seconds,
 * milliseconds and time of day, bitmap loading from several URI schemes, and shortcuts for
 * intents, clipboard, toasts and dialogs. Most functions are independent and take everything they
 * need as arguments or receivers. convertTime turns epoch seconds into seconds since UTC midnight,
 * and Calendar.dateFormatTask relies on that value to decide whether to append a clock time. The
 * only shared mutable state is the private flag used by hiddenSuppressLayout, which applies to
 * every call in the process.
 */
package com.norrirel.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.norrirel.R
import com.norrirel.presentation.components.toast.FancyToast
import com.norrirel.notification.enumNotificationTextByType

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlin.math.ceil

/**
 * Seconds in a day, an hour, a minute and a second, for turning second counts into larger units.
 */
const val DAY_RATIO = 86400
const val HOURS_RATIO = 3600
const val MINUTES_RATIO = 60
const val SECONDS_RATIO = 1

/**
 * Zero-pads a number to two digits, so 5 becomes "05".
 */
const val TIME_MASK = "%02d"

/**
 * Builds initials from up to the first two space-separated parts. Empty parts still use up an
 * index, so "Ann Lee Smith" gives "AL", while " Ann Lee" gives only "A".
 */
fun formatTextIc(str: String?): String {
    var strToReturn = ""
    if (!str.isNullOrEmpty()) {
        for ((index, element) in str.split(" ").withIndex()) {
            if (index < 2) {
                if (!element.isEmpty()) {
                    strToReturn += element.first()
                }
            }
        }
    }
    return strToReturn
}

fun String.isNumeric(): Boolean {
    // Accepts an optional minus sign, digits and an optional fractional part. "-3.5" matches, but
    // ".5", "1." and "1e3" do not.
    return this.matches(Regex("-?\\d+(\\.\\d+)?"))
}

/**
 * Returns a Float with 0.5 added, so truncating it to Int rounds positive values to the nearest
 * pixel.
 */
fun Context.dp2px(value: Float) = value * resources.displayMetrics.density + 0.5f
fun Context.sp2px(value: Float) = value * resources.displayMetrics.scaledDensity + 0.5f



fun convertPixelsToDp(context: Context, px: Int): Int {
    val resources = context.resources
    val metrics = resources.displayMetrics
    // Scales by xdpi / 160, the screen's measured horizontal dpi, rather than by the density
    // bucket used in convertDpToPixels.
    return Math.round((px / (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)))
}

fun convertDpToPixels(context: Context, dp: Float): Int {
    val resources = context.resources
    val metrics = resources.displayMetrics
    val px = (dp * (metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()))
    return Math.round(px)
}

/**
 * Scales only the alpha channel. For example, alpha 255 with factor 0.5 gives round(127.5) = 128,
 * and the RGB channels are unchanged.
 */
fun adjustAlpha(color: Int, factor: Float): Int {
    val alpha = Math.round(Color.alpha(color) * factor)
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    return Color.argb(alpha, red, green, blue)
}

fun Bitmap.encodeBitmapBase64(): String{
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT adds line
    // breaks to the output.
    this.compress(Bitmap.CompressFormat.PNG, 100, stream)
    val byteArrayBitmapStream: ByteArray? = stream?.toByteArray()
    return Base64.encodeToString(byteArrayBitmapStream, Base64.DEFAULT)
}


/**
 * Returns true when the address is rejected, so callers branch on the invalid case.
 */
fun invalidEmail(email: String): Boolean {
    return email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun invalidPassword(password: String): Boolean {
    // Returns true for passwords shorter than 6 characters. Exactly 6 characters passes.
    return password.isNullOrEmpty() || password.length < 6
}

fun dp(dp: Int): Int {
    // Uses the system display metrics, so it needs no Context, and rounds up. At density 2.625,
    // dp(2) is 5.25, which becomes 6.
    return ceil(dp * Resources.getSystem().displayMetrics.density.toDouble()).toInt()
}

fun dp(context: Context?, dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        context!!.resources.displayMetrics
    )
}

fun isTablet(paramContext: Context): Boolean {
    // Strictly greater than 840, so a device whose smallest width is exactly 840dp does not count
    // as a tablet.
    return paramContext.resources.configuration.smallestScreenWidthDp > 840
}


fun shortName(name: String?): String {
    var newName: String = name ?: return ""

    val nameArr = name.split(" ")

    // Only names with exactly two parts are shortened. "anna smith" becomes "anna S. " with a
    // trailing space, and any other number of parts is returned unchanged.
    if (nameArr.size == 2 && nameArr[1].isNotEmpty()) {
        newName = nameArr[0] + " " + nameArr[1].substring(0, 1).uppercase(Locale.getDefault()) + ". "
    }

    return newName
}

fun ImageView.setGrayStyleImageView(context: Context) {
    setColorFilter(
        ContextCompat.getColor(
            context,
            R.color.color_gray_icon
        ), PorterDuff.Mode.SRC_ATOP
    )
}

/**
 * Lets "disposables += single.subscribe()" accept a nullable Disposable. A null is ignored.
 */
operator fun CompositeDisposable.plusAssign(subscribe: Disposable?) {
    subscribe?.let { add(it) }
}

fun validate(hexColorCode: String?): Boolean {
    // Accepts only "#RGB" or "#RRGGBB". Forms with alpha, such as "#AARRGGBB", are rejected.
    val regex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
    return Pattern.compile(regex).matcher(hexColorCode).matches()
}


fun <T> isEqualsItems(list1: List<T>?, list2: List<T>?): Boolean {
    if (list1 == null && list2 == null) return true
    if (list1 == null || list2 == null) return false

    // Once both lists are non-null, the size check is a shortcut. The final equals still compares
    // the elements in order.
    if (list1?.size != list2?.size) return false

    return list1 == list2
}

fun <T> isEqualsHashMapItems(
    list1: HashMap<Int, T>?,
    list2: HashMap<Int, T>?
): Boolean {
    if (list1 == null && list2 == null) return true
    if (list1 == null || list2 == null) return false

    if (list1?.size != list2?.size) return false

    return list1 == list2
}


fun formatTimeMediaPlayer(date: Int): String {
    // format receives an Int, so it is read as milliseconds. Using UTC avoids a zone offset, so
    // 3723000 gives "01:02:03", and a duration of 24 hours or more wraps past "23:59:59".
    val sdf = SimpleDateFormat("HH:mm:ss")
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(date)
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also removes the view from layout, not just from sight.
    visibility = View.GONE
}

inline fun <reified T : View> T.showIf(condition: (T) -> Boolean) {
    if (condition(this)) {
        show()
    } else {
        hide()
    }
}

inline fun <reified T : View> T.hideIf(condition: (T) -> Boolean) {
    if (condition(this)) {
        hide()
    } else {
        show()
    }
}

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun showToast(context: Context, desc: String) {
    // Passes 2000 straight to FancyToast.makeText as its third argument.
    val toast = FancyToast.makeText(context, desc, 2000)
    toast.show()
}

@JvmName("showToastFrom")
fun Context.showToast(desc: String) = showToast(this, desc)


fun GradientDrawable.setCornerRadius(topLeft: Float = 0f, topRight: Float = 0f, bottomRight: Float = 0f, bottomLeft: Float = 0f){
    // cornerRadii takes x and y radius pairs in the order top-left, top-right, bottom-right,
    // bottom-left. Repeating each value gives circular corners.
    cornerRadii = arrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft).toFloatArray()
}

fun Activity.openNotificationSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package extra selects this app's page within the system notification settings.
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(intent)
}

fun hashCodePositions(filterProjectID: Long, filterType: Int, filterPriority: Int, filterExecutor: Int, filterSortBy: Int, filterSortIsCompleted: Int): Int {
    // The values are joined with no separator, so (1, 12, ...) and (11, 2, ...) build the same
    // string and therefore the same hash.
    return "$filterProjectID$filterType$filterPriority$filterExecutor$filterSortBy$filterSortIsCompleted".hashCode()
}

fun formatFileName(name: String): String {
    val maxLength = 40;
    val edgeLength = 32;
    val delimiter = "...";

    var newFileName = name;
    // Names of 40 characters or fewer are returned as they are.
    if (name.length > maxLength) {
        var split = name.split(".");
        val resultStart = name.substring(0, edgeLength);
        // Keeps the extension plus the dot and the two characters before it. A 50-character name
        // ending in "final.pdf" becomes its first 32 characters, "...", then "al.pdf", which is 41
        // characters. A name with no dot, or whose only dot is its first or second character,
        // keeps its last three characters instead.
        val resultEnd = name.substring((name.length - split.last().length - 3).takeIf { it >= 0 } ?: (name.length - 3));
        newFileName= resultStart + delimiter + resultEnd;
    }
    return newFileName;
}

/**
 * Takes epoch seconds and returns the seconds since UTC midnight, counting hours and minutes only.
 * For example, 90061 (1 day, 1h 1m 1s) gives 3660.
 */
fun convertTime(time: Long): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    val timeInMillis = time * 1000;
    calendar.setTimeInMillis(timeInMillis);
    val timeResult = TimeUnit.HOURS.toMillis(calendar.get(Calendar.HOUR_OF_DAY).toLong()) + TimeUnit.MINUTES.toMillis(calendar.get(Calendar.MINUTE).toLong());
    val timeReturn = timeResult/1000;
    return if(timeReturn < 0) {
        timeReturn * -1;
    } else {
        timeReturn;
    }
}

fun convertSecondToMillis(date: Long?): Long? {
    // A null input passes through as null.
    return date?.let { it*1000 };
}

fun convertMinutesToMillis(date: Long?): Long? {
    return date?.let { TimeUnit.MINUTES.toMillis(it) };
}

fun getMinutesfromMillis(date: Long?): Long? {
    if(date == null) return null;
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    calendar.timeInMillis = date;
    // Returns minutes since UTC midnight. For example, 5400000 ms gives 90.
    return TimeUnit.HOURS.toMinutes(calendar.get(Calendar.HOUR_OF_DAY).toLong()) + calendar.get(Calendar.MINUTE);
}

/**
 * Both date and time are in epoch seconds. This call also resets the receiver's time to date, so
 * callers that share this Calendar see it change.
 */
fun Calendar.dateFormatTask(date: Long?, time: Long?, is24Hours: Boolean, timeZone: String): String {
    if(date == null) return ""
    val timeStart = time?.let { convertTime(it) } ?: 0L;

    timeInMillis = date * 1000;

    val sdf = SimpleDateFormat("dd MMM");
    sdf.timeZone = TimeZone.getTimeZone(timeZone);
    var text = sdf.format(timeInMillis);

    // A time that falls exactly on UTC midnight gives 0, so it adds no clock part. Only the "dd
    // MMM" date is returned, such as "05 Mar".
    if(timeStart > 0) {
        // The seconds since midnight are formatted as an instant in 1970, shown in timeZone. The
        // clock therefore shows the UTC time of day shifted by that zone's offset on 1 January
        // 1970. For 14:30 UTC in a zone at +2, this gives ", 16:30", or ", 04:30 (PM)" on a
        // 12-hour clock.
        val timeMillis = timeStart * 1000;
        val simpleDateFormat = if(is24Hours) {
            "HH:mm"
        } else {
            "hh:mm (a)"
        }
        var sdfTime = SimpleDateFormat(", $simpleDateFormat")
        sdfTime.timeZone = TimeZone.getTimeZone(timeZone);
        text += sdfTime.format(timeMillis)
    }

    return text;
}



/**
 * Unlike dateFormatTask, date here is in milliseconds. The result is Calendar's zero-based month,
 * where January is 0, and the receiver's time is overwritten.
 */
fun Calendar.getMonthTaskSortingDate(date: Long): Int {
    timeInMillis = date;
    return this.get(Calendar.MONTH);
}


fun RecyclerView.ViewHolder.getString(resId: Int) = itemView.context.getString(resId)

fun getChannel (name: String?): String {
    // A null or unrecognised type falls through to the else branch and gets the same channel as
    // WorkspaceInviteNotification.
    return when(name) {
        enumNotificationTextByType.TaskCreateNotification.type -> "CHANNEL_1_ID";
        enumNotificationTextByType.TaskCommentCreatedNotification.type -> "CHANNEL_4_ID";
        enumNotificationTextByType.WorkspaceInviteNotification.type -> "CHANNEL_13_ID";
        enumNotificationTextByType.TaskCompleteNotification.type -> "CHANNEL_3_ID";
        enumNotificationTextByType.TaskChangeUserNotification.type -> "CHANNEL_6_ID";
        enumNotificationTextByType.TaskChangeDueDateNotification.type -> "CHANNEL_7_ID";
        enumNotificationTextByType.TaskCommentDeletedNotification.type -> "CHANNEL_5_ID";
        enumNotificationTextByType.TaskPriorityChangeNotification.type -> "CHANNEL_8_ID";
        enumNotificationTextByType.TaskReminderNotification.type -> "CHANNEL_10_ID";
        enumNotificationTextByType.ProjectInviteNotification.type -> "CHANNEL_11_ID";
        enumNotificationTextByType.ProjectUserRemoveNotification.type -> "CHANNEL_12_ID";
        enumNotificationTextByType.WorkspaceRevokeUserNotification.type -> "CHANNEL_14_ID";
        enumNotificationTextByType.WorkspaceTitleChangedNotification.type -> "CHANNEL_15_ID";
        else -> {
            "CHANNEL_13_ID";
        }
    }
}

fun Context.getPrimaryColor(): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so data holds the final colour value. If the theme lacks
    // the attribute, data keeps the TypedValue default of 0.
    theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    return typedValue.data
}

fun Context.getMimeType(uri: Uri): String? {

    return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        contentResolver.getType(uri)
    } else {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension!!.lowercase())
    }
}

fun Context.openSite(url: String?) {
    // startActivity throws ActivityNotFoundException when no app can handle the URL.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
}

@Throws(Exception::class)
fun getDrawableFromResource(context: Context, uri: Uri): Bitmap {
    val uriString: String = uri.toString()
    val options = BitmapFactory.Options()
    // RGB_565 has no alpha channel and uses 2 bytes per pixel, so transparent areas are lost.
    options.inPreferredConfig = Bitmap.Config.RGB_565
    var decoder: Bitmap?
    val bitmap: Bitmap? = if (uriString.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE + "://")) {
        var packageName = uri.authority
        // Resources of another package are loaded through the package manager, which throws if
        // that package is not installed.
        val res: Resources = if (context.packageName.equals(packageName)) {
            context.resources
        } else {
            context.packageManager.getResourcesForApplication(packageName!!)
        }
        var id = 0
        val pathSegments = uri.pathSegments
        val segmentCount = pathSegments.size
        if (segmentCount == 2 && pathSegments[0] == "drawable") {
            id = res.getIdentifier(pathSegments[1], "drawable", packageName)
        } else if (segmentCount == 1 && TextUtils.isDigitsOnly(pathSegments[0])) {
            try {
                id = pathSegments[0].toInt()
            } catch (ignored: NumberFormatException) {
            }
        }
        decoder = BitmapFactory.decodeResource(res, id, options)
        decoder
    } else if (uriString.startsWith(ContentResolver.SCHEME_FILE + ":///android_asset/")) {
        val assetName = uriString.substring((ContentResolver.SCHEME_FILE + ":///android_asset/").length)
        decoder = context.getAssets().open(assetName).use { BitmapFactory.decodeStream(it, null, options) }
        decoder!!
    } else if (uriString.startsWith(ContentResolver.SCHEME_FILE + "://")) {
        val filePath = uriString.substring(ContentResolver.SCHEME_FILE.length + 3)
        decoder = BitmapFactory.decodeFile(filePath, options)
        decoder
    } else {
        var inputStream: InputStream? = null
        try {
            inputStream = context.getContentResolver().openInputStream(uri)
            decoder = BitmapFactory.decodeStream(inputStream, null, options)
            // In this branch and the asset branch, a failed decode throws NullPointerException
            // from the assertion before the final null check is reached.
            decoder!!
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: Exception) { /* Ignore */
                }
            }
        }
    }
    if (bitmap == null) {
        throw RuntimeException("Skia image region decoder returned null bitmap - image format may not be supported")
    }
    return bitmap
}

fun Context.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
    val clip = ClipData.newPlainText("Copied Text", text);
    clipboard.setPrimaryClip(clip);
    // Confirms the copy with a toast after the clip is set.
    showToast(this, getString(R.string.text_is_copied))
}

fun isValidUrl(link: String?) = Patterns.WEB_URL.matcher(link).matches()

fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String = ""): Unit = manager.beginTransaction().run {
    add(this@showAllowingStateLoss, tag)
    // Committing with state loss avoids IllegalStateException when called after the host has saved
    // its state. If the state is later restored, the dialog can be missing.
    commitAllowingStateLoss()
}

fun View.setLayoutSize(width: Int, height: Int){
    // layoutParams must already be set, for example by a parent, or accessing width throws.
    // Reassigning the params makes the view request a new layout.
    val params = layoutParams
    params.width = width
    params.height = height
    layoutParams = params
}

fun lenghtName(title: String?): Int = if(title.isNullOrEmpty()) 0 else title!!.length


private var tryHiddenSuppressLayout = true
private fun hiddenSuppressLayout(group: ViewGroup, suppress: Boolean) {
    if (tryHiddenSuppressLayout) {
        try {
            group.suppressLayout(suppress)
        } catch (e: NoSuchMethodError) {
            // After the first NoSuchMethodError, the flag stays false for the life of the process,
            // so later calls do nothing at all.
            tryHiddenSuppressLayout = false
        }
    }
}
