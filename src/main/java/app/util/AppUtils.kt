/*
 * Gathers shared helpers used across screens: input filters for EditText fields, date and amount
 * formatting, device and connectivity checks, dialogs and toasts, parsing of asset and preference
 * JSON, file downloads and deletion of a lead's stored files. Everything lives in the companion
 * object, so Kotlin calls it as AppUtils.name and Java reaches it through the helper or Companion
 * fields. Mutable state kept here includes the cached toast with its views, which showToast builds
 * once and reuses, and the imagePath text buffer, which logDebug and logException append to only
 * while debug mode is on. Downloads run on a new single-thread executor per call and post back to
 * the main looper for the toast or the completion log.
 */
package app.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputFilter
import android.text.InputFilter.AllCaps
import android.text.InputFilter.LengthFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.syvafen.niwassaathi.galrovel.R
import app.attachment.StandardResponse
import model.Branch
import app.dialog.ToastDialog
import app.model.Money
import app.model.Product
import app.model2.ApplicantInfo
import app.model2.CoApplicant
import app.model2.Item
import app.model2.Report
import app.network.callback.ApiCallback
import app.prefs.AppPreferences.INSTANCE as AppPreferences
import app.storage.LocalDataStore
import com.syvafen.niwassaathi.galrovel.data.roomdatabase.database.GalroVelRoomDb
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.google.android.material.textfield.TextInputLayout
import com.lib.gocam.activity.PickerActivity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * Declares no instance members; every helper is a member of the companion object below.
 */
class AppUtils {

    /**
     * The companion is named AppHelper, so code in this file also calls helpers as
     * AppHelper.logDebug, which is the same object.
     */
    companion object AppHelper {
        @JvmField val helper: AppHelper = this
        @JvmField val Companion: AppHelper = this
        var loggingEnabled: Boolean = false
        /**
         * Cached by showToast on its first call and reused afterwards, so only one custom toast
         * instance exists and a new message replaces the text of the current one.
         */
        var toast: Toast? = null
        var imageView: ImageView? = null
        var toastText: TextView? = null
        /**
         * Nothing shown here sets this, so it stays false unless changed; logDebug and
         * logException record only when it is true.
         */
        private var debugMode: Boolean = false
        private val profileBasedKey: String = "profile_based"
        private val commonEndKey: String = "common_end"
        private val commonStartKey: String = "common_start"

        private val lineBreakHtml: String = "\n<br>"
        /**
         * Declared as var, so a caller can swap the filter; applyUppercaseFilters and
         * applyLengthFilters read the current value each time they are called.
         */
        var alnumSymbolFilter: InputFilter = InputFilter { sequence, start, end, spanned, dstart, dend ->
            filterAlnumSpaceSymbol(sequence, start, end, spanned, dstart, dend)
        }

        var alnumSpaceFilter: InputFilter = InputFilter { sequence, start, end, spanned, dstart, dend ->
            filterAlnumSpace(sequence, start, end, spanned, dstart, dend)
        }

        var alphaFilter: InputFilter = InputFilter { sequence, start, end, spanned, dstart, dend ->
            filterAlpha(sequence, start, end, spanned, dstart, dend)
        }

        /**
         * Backs alphaFilter: the framework passes each inserted chunk as sequence, and the
         * returned value replaces that chunk in the field.
         */
        private fun filterAlpha(
            sequence: CharSequence, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int
        ): CharSequence {
            // An empty source means a deletion, so it is returned unchanged to let Backspace work.
            if (sequence == "") {
                return sequence
            }

            // Pattern.matches must match the whole chunk, so a single bad character rejects all of
            // it: pasting "ab3" inserts nothing, not "ab".
            if (Pattern.matches("[a-zA-Z]+", sequence)) {
                return sequence
            }

            // Returning "" makes the framework insert nothing for this chunk.
            return ""
        }

        /**
         * Accepts only ASCII letters, digits and the plain space; accented letters, tabs and
         * punctuation cause the whole chunk to be dropped.
         */
        private fun filterAlnumSpace(
            sequence: CharSequence, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int
        ): CharSequence {
            if (sequence == "") {
                return sequence
            }

            if (Pattern.matches("[a-zA-Z 0-9]+", sequence)) {
                return sequence
            }

            return ""
        }

        /**
         * Backs alnumSymbolFilter; the same all-or-nothing rule as filterAlnumSpace holds, with a
         * few symbols added.
         */
        private fun filterAlnumSpaceSymbol(
            sequence: CharSequence, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int
        ): CharSequence {
            if (sequence == "") {
                return sequence
            }

            if (Pattern.matches("[a-zA-Z 0-9]+", sequence)) {
                return sequence
            }

            // A chunk made only of letters, digits, spaces and these symbols is accepted as it is,
            // so typing "-" or pasting "x-y" passes. Returning "" drops the chunk.
            if (Pattern.matches("[a-zA-Z 0-9.@&,/_+-]+", sequence)) return sequence

            return ""
        }

        /**
         * Checks character by character, unlike the regex filters above: when any character fails,
         * the allowed ones are kept and only the others are removed. Character.isLetter and
         * isDigit also accept non-ASCII letters and digits.
         */
        private val letterSymbolFilter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                var keepOriginal = true
                val sb = StringBuilder(end - start)
                for (i in start..<end) {
                    val charAt = source[i]
                    if (isAllowed(charAt)) sb.append(charAt)
                    else keepOriginal = false
                }
                if (keepOriginal) return ""
                else {
                    // Spans are copied from source into the rebuilt text, so styling on pasted
                    // text survives filtering.
                    if (source is Spanned) {
                        val sp = SpannableString(sb)
                        TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                        return sp
                    } else return sb
                }
            }

            private fun isAllowed(c: Char): Boolean {
                // The symbol class is compiled again on every character checked; find() on a
                // one-character string means that character is one of the listed symbols.
                val p = Pattern.compile("[!@#\$%&*()_+=|<>?{}.\\[\\]~-]")
                return Character.isLetter(c) || Character.isSpaceChar(c) || Character.isDigit(c) || p.matcher(
                    c.toString()
                ).find()
            }
        }
        /**
         * Keeps letters, digits, space characters and '.', removing every other character from the
         * inserted text.
         */
        private val alnumDotFilter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                var keepOriginal = true
                val sb = StringBuilder(end - start)
                for (i in start..<end) {
                    val charAt = source[i]
                    if (isAllowed(charAt)) sb.append(charAt)
                    else keepOriginal = false
                }
                if (keepOriginal) return ""
                else {
                    if (source is Spanned) {
                        val sp = SpannableString(sb)
                        TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                        return sp
                    } else return sb
                }
            }

            private fun isAllowed(c: Char): Boolean {
                return Character.isLetter(c) || Character.isSpaceChar(c) || Character.isDigit(c) || c.toString()
                    .contains(".", ignoreCase = true)
            }
        }
        /**
         * Same as alnumDotFilter except digits are removed: only letters, space characters and '.'
         * remain.
         */
        private val alphaDotFilter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                var keepOriginal = true
                val sb = StringBuilder(end - start)
                for (i in start..<end) {
                    val charAt = source[i]
                    if (isAllowed(charAt)) sb.append(charAt)
                    else keepOriginal = false
                }
                if (keepOriginal) return ""
                else {
                    if (source is Spanned) {
                        val sp = SpannableString(sb)
                        TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                        return sp
                    } else return sb
                }
            }

            private fun isAllowed(c: Char): Boolean {
                return Character.isLetter(c) || Character.isSpaceChar(c) || c.toString()
                    .contains(".", ignoreCase = true)
            }
        }

        /**
         * Removes any character that is not a digit or '.': typing or pasting "12a.5" inserts
         * "12.5". Applied by applyNumericDotFilter after the length limit.
         */
        var numericDotFilter: InputFilter = object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                var keepOriginal = true
                val sb = StringBuilder(end - start)
                for (i in start..<end) {
                    val c = source[i]
                    if (isAllowed(c)) sb.append(c)
                    else keepOriginal = false
                }
                // Returning null tells the framework to accept the source as it is, which avoids
                // copying when nothing was removed.
                if (keepOriginal) return null
                else {
                    if (source is Spanned) {
                        val sp = SpannableString(sb)
                        TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                        return sp
                    } else return sb
                }
            }

            private fun isAllowed(c: Char): Boolean {
                return Character.isDigit(c) || c.toString().contains(".", ignoreCase = true)
            }
        }

        // Accumulated debug log text.
        var imagePath: String = ""

        /**
         * Read-only view of debugMode; the private flag can change only inside this object.
         */
        val isDebugMode: Boolean
            get() = debugMode

        /**
         * Uses the device default locale and time zone, giving a date such as year-month-day with
         * zero padding.
         */
        fun getTodayDate(): String {
            return SimpleDateFormat("yyyy-MM-dd").format(Date())
        }

        /**
         * HH is the 24-hour clock, so an afternoon time prints as 13 through 23 rather than with
         * an AM/PM marker.
         */
        fun getCurrentDateTime(): String {
            val c: Calendar = Calendar.getInstance()
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.time)
        }

        /**
         * Reports an emulator when Build.PRODUCT is one of the two listed SDK product names or
         * when the system returns no ANDROID_ID.
         */
        fun isEmulator(context: Context): Boolean {
            val andId: String? = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            return (Build.PRODUCT == "sdk" || Build.PRODUCT == "google_sdk" || andId == null)
        }

        /**
         * True when today's day, month or year differs from that of the saved first-login time, so
         * any change of calendar day counts, even one day later in the same month.
         */
        fun isDateChanged(context: Context): Boolean {
            val current = Calendar.getInstance()
            val first = Calendar.getInstance()
            // If no first-login time was saved, getFirstLoginTime returns the current time, so
            // this method then returns false.
            first.timeInMillis = getFirstLoginTime(context)

            current.set(Calendar.DATE, current.get(Calendar.DATE))

            return current.get(Calendar.DATE) != first.get(Calendar.DATE) || current.get(Calendar.MONTH) != first.get(
                Calendar.MONTH
            )
                    || current.get(Calendar.YEAR) != first.get(Calendar.YEAR)
        }

        /**
         * The default is the current time, so callers cannot tell a missing value from one saved
         * just now.
         */
        fun getFirstLoginTime(context: Context): Long {
            val prefs = context.getSharedPreferences(
                "galroVel_shared_preferences",
                Context.MODE_PRIVATE
            )
            return prefs.getLong("firstLoginTime", Calendar.getInstance().timeInMillis)
        }

        /**
         * overridePendingTransition takes effect only when called right after startActivity or
         * finish; a non-Activity context throws ClassCastException, which is caught and logged
         * here.
         */
        fun slideInLeft(context: Context) {
            try {
                (context as Activity).overridePendingTransition(
                    R.anim.push_left_in,
                    R.anim.push_left_out
                )
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
            }
        }

        /**
         * Mirror of slideInLeft with the right-side animations; a failure is printed and also
         * passed to logException.
         */
        fun slideInRight(context: Context) {
            try {
                (context as Activity).overridePendingTransition(
                    R.anim.push_right_in,
                    R.anim.push_right_out
                )
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e)
            }
        }

        /**
         * Returns a full-screen dialog with a transparent background and no dimming, so only the
         * dialog's own content is visible over the screen. The caller must show and dismiss it.
         */
        fun createProgressDialog(context: Context, message: String): MessageDialog {
            val dialog = MessageDialog(context, message)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window

            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Not cancelable, so Back and touches outside do not close it; the caller has to
            // dismiss it when the work ends.
            dialog.setCancelable(false)

            return dialog
        }

        /**
         * Same window setup as createProgressDialog, built around ProgressDialog and without a
         * message argument.
         */
        fun createLoadingDialog(context: Context): ProgressDialog {
            val dialog = ProgressDialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = dialog.window

            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            dialog.setCancelable(false)
            return dialog
        }

        /**
         * Reads the LOCATION_MODE secure setting; when the setting is absent,
         * SettingNotFoundException is caught and the method reports location as disabled.
         */
        fun isLocationEnabled(context: Context): Boolean {
            var locationMode = 0
            try {
                locationMode = Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }
            // Every mode other than OFF counts as enabled, including modes that use only the
            // network or only the device.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }

        /**
         * Returns true whenever an active network exists; it does not check that the network
         * actually reaches the internet.
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo != null
        }

        /**
         * The whole string must match Android's EMAIL_ADDRESS pattern; partial matches inside
         * longer text fail.
         */
        fun isValidEmail(target: String?): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        /**
         * Reorders a year-month-day string into day-month-year with the same separators; text that
         * cannot be parsed is logged and "" is returned.
         */
        fun convertDateFormat(value: String?): String {
            var formattedDate = ""
            val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val outputFormatter: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            try {
                val date = formatter.parse(value)
                formattedDate = outputFormatter.format(date)
            } catch (e: ParseException) {
                Log.e("EXCEPTION ", e.toString())
            }

            return formattedDate
        }

        /**
         * Reports root when a non-emulator build carries test-keys tags, when the Superuser APK
         * exists on any device, or when a non-emulator device has su in /system/xbin.
         */
        fun isRooted(context: Context): Boolean {
            // get from build info
            val buildTags = Build.TAGS
            val emulator = isEmulator(context)
            if (!emulator && buildTags != null && buildTags.contains("test-keys")) {
                return true
            }
            // check if /system/app/Superuser.apk is present
            if (File("/system/app/Superuser.apk").exists()) {
                return true
            }

            val file = File("/system/xbin/su")
            return !emulator && file.exists()
        }

        /**
         * Turns the full stack trace into text through a StringWriter and records it with
         * logDebug, so nothing is recorded unless debug mode is on.
         */
        fun logException(e: Exception) {
            if (isDebugMode) {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                e.printStackTrace(pw)
                logDebug("(Exception) " + sw)
            }
        }

        /**
         * Tries name first as a file path; decodeFile returns null when the file is missing or not
         * an image, and then the name is tried as a file in the app's private files directory.
         */
        fun loadBitmap(context: Context, name: String): Bitmap? {
            val bitmap = BitmapFactory.decodeFile(name)
            logDebug("*************** : $bitmap")

            if (bitmap != null) {
                return bitmap
            }
            try {
                // openFileInput accepts only a bare file name; a name containing a path separator
                // throws, and that lands in the catch below and returns null.
                val fis: FileInputStream = context.openFileInput(name)
                val decoded = BitmapFactory.decodeStream(fis)
                fis.close()
                return decoded
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Returns the asset's text as UTF-8, or "" if the asset cannot be opened or read.
         */
        fun readAssetFile(context: Context, path: String): String {
            val builder = StringBuilder()
            var reader: BufferedReader? = null
            try {
                val inputStream: InputStream = context.assets.open(path)
                reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                var line: String?
                while ((reader.readLine().also { line = it }) != null) {
                    builder.append(line)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }

            val string = builder.toString()

            try {
                reader?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return string
        }

        /**
         * Cleans numeric text before it is parsed: "1,234.5" becomes "1234.5", and both "" and any
         * text containing "infinit" in any case, such as "-Infinity", become "0".
         */
        fun normalizeNumber(num: String): String {
            var num = num
            if (num.isNotEmpty() && num.contains(",")) {
                num = num.replace(",", "")
            }

            // Runs after the comma removal, so the infinity check sees the text without commas.
            if (num.lowercase(Locale.getDefault()).contains("infinit")) {
                num = "0"
            }

            if (num.isEmpty()) {
                num = "0"
            }

            return num
        }

        /**
         * Builds a name from a fixed prefix and a millisecond timestamp in Locale.US, so two calls
         * within the same millisecond give the same name.
         */
        fun createFileName(): String {
            val timeStamp =
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
            // The timestamp holds no % specifiers, so String.format returns it unchanged and the
            // Date argument is ignored.
            return "ACME_FIN" + String.format(timeStamp, Date())
        }

        fun getAndroidId(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        /**
         * Setting filters replaces the whole array, so any maxLength or other filter from the
         * layout is dropped. Filters run in array order: AllCaps upper-cases first, LengthFilter
         * then trims, and alnumSymbolFilter checks the upper-cased text when type is true.
         */
        fun applyUppercaseFilters(editText: EditText, length: Int, type: Boolean): EditText {
            if (type) editText.filters = arrayOf<InputFilter>(
                AllCaps(),
                LengthFilter(length),
                alnumSymbolFilter
            )
            else editText.filters = arrayOf<InputFilter>(AllCaps(), LengthFilter(length))

            return editText
        }

        /**
         * The field gets the length limit followed by numericDotFilter, whatever the value of
         * type.
         */
        fun applyNumericDotFilter(editText: EditText, length: Int, type: Boolean): EditText {
            editText.filters =
                arrayOf<InputFilter>(LengthFilter(length), numericDotFilter)
            return editText
        }

        /**
         * When type is true, ASCII letters, digits and spaces are allowed; when false, only ASCII
         * letters. In both cases the length limit runs first.
         */
        fun applyNameFilter(editText: EditText, length: Int, type: Boolean): EditText {
            if (type) editText.filters =
                arrayOf<InputFilter>(LengthFilter(length), alnumSpaceFilter)
            else editText.filters = arrayOf<InputFilter>(LengthFilter(length), alphaFilter)

            return editText
        }

        /**
         * When type is false, only the length limit applies, and any other filter previously on
         * the field is removed.
         */
        fun applyLengthFilters(editText: EditText, length: Int, type: Boolean): EditText {
            if (type) editText.filters =
                arrayOf<InputFilter>(LengthFilter(length), alnumSymbolFilter)
            else editText.filters = arrayOf<InputFilter>(LengthFilter(length))

            return editText
        }

        /**
         * Shows or hides an error on a TextInputLayout; when state is true, the message is shown
         * with a fixed opaque stroke color and no trailing error icon.
         */
        fun setInputError(
            til: TextInputLayout, error_mes: String,
            state: Boolean
        ) {
            // Setting isErrorEnabled to false hides any error shown earlier, so calling with state
            // false clears it and error_mes is not used.
            til.isErrorEnabled = state
            if (state) {
                til.error = error_mes
                til.setBoxStrokeErrorColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            "#FFDD2C00"
                        )
                    )
                )

                til.errorIconDrawable = null
            }
        }

        fun logMessage(Message: String) {
            // Intentionally does nothing.
        }

        /**
         * Counts whole calendar months from last_date to today, ignoring days: if last_date falls
         * in November and today in February of the next year, the result is (1 × 12) + (1 − 10) =
         * 3.
         */
        fun getMonthsBetween(last_date: String): Int {
            var last_date = last_date

            logDebug("lastDate : $last_date")
            // Drops a time part after the first space, so a value in the "yyyy-MM-dd HH:mm:ss"
            // form is parsed by its date alone.
            if (last_date.contains(" ")) {
                last_date = last_date.substring(0, last_date.indexOf(" "))
            }

            val c: Calendar = Calendar.getInstance()
            val dateFormat: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val newDate = dateFormat.format(c.time)

            val cal1: Calendar = GregorianCalendar()
            try {
                // If parsing fails, cal1 keeps the current time and the method returns 0.
                cal1.setTime(dateFormat.parse(last_date))
            } catch (e: ParseException) {
                Log.e("EXCEPTION ", e.toString())
            }

            val cal2: Calendar = GregorianCalendar()
            try {
                cal2.setTime(dateFormat.parse(newDate)) // today
            } catch (e: ParseException) {
                Log.e("EXCEPTION ", e.toString())
            }

            // Calendar.MONTH is zero-based, but only the difference between the two months is
            // used, so the base cancels out.
            val ms: Int = (cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR)) * 12
            return ms + (cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH))
        }

        fun formatDecimalAmount(values: String): String {
            var value = ""
            if (values.isNotEmpty()) {
                logDebug(
                    "values " + values + "  Dataset     " + DecimalFormat("#,###,##0.00").format(
                        values.toDouble()
                    )
                )
                // DecimalFormat uses the last grouping interval in the pattern, so digits are
                // grouped in threes; separators follow the default locale.
                value = DecimalFormat("#,###,##0.00").format(values.toDouble()).toString()
            }
            return value
        }

        /**
         * Formats with grouping and no decimals, rounding half-even: "1234.5" gives "1,234" and
         * "1235.5" gives "1,236". Empty input returns "".
         */
        fun formatWholeAmount(values: String): String {
            var value = ""
            if (values.isNotEmpty()) {
                logDebug(
                    "values " + values + "  Dataset     " + DecimalFormat("#,###,##0").format(
                        values.toDouble()
                    ).trim()
                )
                value = DecimalFormat("#,###,##0").format(values.toDouble()).trim()
            }
            return value
        }

        /**
         * Produces the same output as formatWholeAmount for every input, using the same pattern
         * and steps.
         */
        fun formatRoundedAmount(values: String): String {
            var value = ""
            if (values.isNotEmpty()) {
                logDebug(
                    "values " + values + "  Dataset     " + DecimalFormat("#,###,##0").format(
                        values.toDouble()
                    ).trim()
                )
                value = DecimalFormat("#,###,##0").format(values.toDouble()).trim()
            }
            return value
        }

        /**
         * Appends each message on a new line to imagePath; while debug mode is off, messages are
         * dropped.
         */
        fun logDebug(Message: String) {
            if (isDebugMode) {
                imagePath = imagePath + "\n" + Message
            }
        }

        fun getColor(context: Context, id: Int): Int {
            return context.getResources().getColor(id)
        }

        /**
         * Parses the ConsiderMaster.json asset, an array of objects, into Money entries: "id" goes
         * to decimals, "display" to currency and "cal" to amount.
         */
        fun loadConsiderMaster(context: Context): java.util.ArrayList<Money?> {
            var consideredMaster = ArrayList<Money?>()

            var data_string: String? = ""
            try {
                data_string = readAssetFile(context, "ConsiderMaster.json")
                AppHelper.logDebug("considerMaster " + data_string)
                val jsonArray = JSONArray(data_string)
                // If an entry fails partway through, the catch below returns the entries already
                // added; a missing asset yields "" from readAssetFile, so JSONArray throws and the
                // list stays empty.
                consideredMaster = ArrayList<Money?>()
                for (index in 0..<jsonArray.length()) {
                    val considerInfo: Money = Money()
                    val jsonObject = jsonArray.getJSONObject(index)
                    considerInfo.setDecimals(jsonObject.getInt("id"))
                    considerInfo.setCurrency(jsonObject.getString("display"))
                    considerInfo.setAmount(jsonObject.getDouble("cal"))

                    consideredMaster.add(considerInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return consideredMaster
        }

        /**
         * Parses the branch list stored in preferences into Branch objects; if the stored text is
         * not a JSON array, an empty list is returned.
         */
        fun loadDropdownItems(): java.util.ArrayList<Branch?> {
            val branches = ArrayList<Branch?>()

            var jsonArray = JSONArray()
            try {
                jsonArray = JSONArray(AppPreferences.getBranchList())
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
                return branches
            }

            for (index in 0..<jsonArray.length()) {
                try {
                    val branch: Branch = Branch()
                    val jsonObject = jsonArray.getJSONObject(index)
                    branch.setId(jsonObject.getInt("id"))
                    branch.setValue(jsonObject.getString("VALUE"))
                    branch.setDescription(jsonObject.getString("DESCRIPTION"))
                    branch.setDisplayValue(jsonObject.getString("DISPLAY_VALUE"))

                    // DISPLAY_ORDER and CURRENT_STATUS are optional: when they are missing or not
                    // numeric, the entry gets 0 instead of being skipped.
                    try {
                        branch.setDisplayOrder(jsonObject.getInt("DISPLAY_ORDER"))
                    } catch (e: Exception) {
                        branch.setDisplayOrder(0)
                    }

                    try {
                        branch.setCurrentStatus(jsonObject.getInt("CURRENT_STATUS"))
                    } catch (e: Exception) {
                        branch.setCurrentStatus(0)
                    }

                    branches.add(branch)
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    Log.e("EXCEPTION ", e.toString())
                    return branches
                }
            }
            return branches
        }

        /**
         * Hands the work to a new single-thread executor so the DownloadManager setup runs off the
         * calling thread; the handler is bound to the main looper for the toast that follows.
         */
        fun downloadFile(fileURL: String, documentName: String, context: Context) {
            logDebug("Downloading File: $fileURL $documentName")
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())

            executor.execute { enqueueDownload(fileURL, context, documentName, handler) }
        }

        private fun enqueueDownload(fileURL: String, context: Context, documentName: String, handler: Handler) {
            val request = DownloadManager.Request(Uri.parse(fileURL))
            request.setDescription(context.getString(R.string.app_name))
            request.setTitle(documentName)
            request.setVisibleInDownloadsUi(false)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            // The file is saved in the public Downloads folder as documentName plus ".pdf", so an
            // existing name there is not reused as is.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, documentName + ".pdf")

            // This later call overrides the hidden visibility set above, so the system shows a
            // notification when the download completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)

            logDebug("File Download : Started")

            // Toasts must be shown from a thread with a looper, so the message is posted to the
            // main thread; it is posted right after the request is queued, while DownloadManager
            // performs the transfer afterwards.
            handler.post { showDownloadDone(context) }
        }

        private fun showDownloadDone(context: Context) {
            showToast(context, "File Downloaded", Toast.LENGTH_SHORT)
        }

        /**
         * Downloads the image in the background and stores the saved file name in preferences as
         * the splash image; a failed download stores "".
         */
        fun downloadImageAsync(context: Context, imageUrl: String, fileName: String) {
            val executor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())
            var splashImage = ""
            executor.execute {
                logDebug("Image Download : Started")
                val downloadedImage = downloadImage(context, imageUrl, fileName)
                splashImage = downloadedImage
                AppPreferences.setSplashImage(downloadedImage)
                handler.post { logImageDownloadDone() }
            }
        }

        private fun logImageDownloadDone() {
            logDebug("Image Download : Completed")
        }

        /**
         * Saves the body to the app's private files under name and returns that name; any status
         * other than HTTP 200, or any exception, is logged and "" is returned.
         */
        private fun downloadImage(context: Context, url: String, name: String): String {
            var downloadedName = ""

            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.doInput = true
                conn.connect()
                val code = conn.responseCode
                if (code == HttpURLConnection.HTTP_OK) {
                    val `is` = conn.inputStream
                    // decodeStream returns null for a body that is not an image, and saveBitmap
                    // then returns "".
                    downloadedName = saveBitmap(context, BitmapFactory.decodeStream(`is`), name)
                    `is`.close()
                } else {
                    logDebug("Image Download : Download Error $code")
                }
            } catch (e: Exception) {
                logDebug("Image Download : Download Error")
                Log.e("Exception", e.toString())
            }
            return downloadedName
        }

        /**
         * Returns "" when decoding or saving failed. A null bitmap throws at !! and is logged.
         * MODE_PRIVATE overwrites any file with the same name.
         */
        private fun saveBitmap(context: Context, bitmap: Bitmap?, name: String): String {
            try {
                val out = context.openFileOutput(name, Context.MODE_PRIVATE)
                out.use { bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out) }
            } catch (e: Exception) {
                logDebug("Image Download : Save Error")
                Log.e("Exception", e.toString())
                return ""
            }

            return name
        }

        /**
         * Packs every picker setting into one JSON string extra named "request"; images and the
         * PDF use the same folder, and a ".pdf" name such as "doc.pdf" becomes "doc.jpg" for the
         * images.
         */
        fun createPickerIntent(
            context: Context,
            folderPath: String,
            imageName: String,
            pdfCreate: Boolean,
            fileType: String
        ): Intent {
            val intent: Intent = Intent(context, PickerActivity::class.java)
            try {
                val jsonObject: JSONObject = JSONObject()
                // imageCount is fixed at 20 for every caller.
                jsonObject.put("imageCount", 20)
                jsonObject.put("pdfCreate", pdfCreate)
                jsonObject.put("fileType", fileType)
                jsonObject.put("pdfPath", folderPath)
                jsonObject.put("pdfName", imageName)
                jsonObject.put("imagePath", folderPath)
                jsonObject.put("imageName", imageName.replace(".pdf", ".jpg"))
                intent.putExtra("request", jsonObject.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return intent
        }

        /**
         * Reads the rows for a pincode from the Room DAO as a raw cursor; column 4 of each row
         * holds a JSON object that is mapped onto Product fields.
         */
        fun loadTehsils(context: Context, pincode: Int): java.util.ArrayList<Product> {
            val products = ArrayList<Product>()

            val cursor: Cursor =
                GalroVelRoomDb.getDatabase(context).dao.getTehsilsByPincode(pincode)
            try {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val `object` = cursor.getString(4)
                    // Rows with an empty JSON column are skipped instead of failing the parse.
                    if (`object`.isNotEmpty()) {
                        val product: Product = Product()
                        val jsonObject: JSONObject = JSONObject(cursor.getString(4))
                        // id and district_code use optInt and become 0 when missing, while a
                        // missing name or pincode throws JSONException to the caller; the finally
                        // block still closes the cursor.
                        product.setHeight(jsonObject.optInt("id"))
                        product.setTitle(jsonObject.getString("name"))
                        product.setDetail(jsonObject.getString("pincode"))
                        product.setWeight(jsonObject.optInt("district_code"))
                        products.add(product)
                    }
                    cursor.moveToNext()
                }
            }
            } finally {
                cursor.close()
            }

            return products
        }

        /**
         * Saved under the same preferences file and key that getFirstLoginTime reads; commit
         * writes synchronously before returning.
         */
        fun saveFirstLoginTime(context: Context, time: Long?) {
            val sharedPref =
                context.getSharedPreferences("galroVel_shared_preferences", Context.MODE_PRIVATE)

            val editor = sharedPref.edit()
            // time must not be null; a null value throws at !!.
            editor.putLong("firstLoginTime", time!!).commit()
        }

        /**
         * Twelve-hour clock with an AM/PM marker whose text depends on the default locale.
         */
        fun getCurrentTime12h(): String {
            val c: Calendar = Calendar.getInstance()
            val df = SimpleDateFormat("hh:mm a")
            return df.format(c.time)
        }

        /**
         * The first call inflates the custom toast layout with that call's context and caches the
         * toast and its views; later calls only update text, duration and gravity.
         */
        fun showToast(context: Context, msg: String, duration: Int) {
            if (toast == null) {
                toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
                val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = layoutInflater.inflate(R.layout.toast, null)
                toastText = view.findViewById<TextView>(R.id.toast_text)
                imageView = view.findViewById<ImageView>(R.id.toast_close)
                toast?.view = view
            }
            // The close icon cancels the shared toast, so it hides whichever message is showing.
            imageView!!.setOnClickListener { toast!!.cancel() }
            toast!!.duration = duration
            toastText!!.text = msg
            // Gravity is reapplied on each call so the toast always spans the width at the top of
            // the screen.
            toast!!.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            // Location messages are not shown.
            if (!msg.contains("LAT :")) {
                toast!!.show()
            }
        }

        fun showCustomDialog(context: Context, msg: String, drawable: Drawable?) {
            ToastDialog(context, msg, drawable).show()
        }

        /**
         * A submitted lead (offset 1) with draft status 2 removes the record by margin. Otherwise, a
         * lead with draft status 0 is marked as a draft, its sync status is reset to 0, and the
         * record is rewritten.
         */
        fun syncLead(leads: Report, pdActivity: PDActivity) {
            if (leads.offset == 1 && leads.size == 2) {
                pdActivity.repository.deleteRecordByNumber(leads.margin)
            } else {
                if (leads.size == 0) {
                    leads.setSize(1)
                }
                leads.setQuantity(0)
                // The record JSON is built after the status fields change, so the stored JSON
                // agrees with the size value passed alongside it.
                pdActivity.repository.updateRecord(
                    CustomerInfoJson.builder.toJson(leads, "updateLead"),
                    leads.size,
                    leads.margin
                )
            }
        }

        /**
         * Background color and visibility are applied only to the views that are not null; for the
         * EditText, VISIBLE tints its background with colorValue, GONE removes its compound
         * drawables, and INVISIBLE leaves it unchanged.
         */
        fun updateViewState(
            textView: TextView?,
            view: View?, colorValue: Int, visibilityType: Int, editText: EditText?
        ) {
            if (view != null) {
                view.setBackgroundColor(colorValue)
            }
            if (textView != null) {
                textView.visibility = visibilityType
            }
            if (editText != null) {
                when (visibilityType) {
                    View.VISIBLE -> {
                        editText.setBackgroundTintList(ColorStateList.valueOf(colorValue))
                    }

                    View.GONE -> {
                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }
            }
        }

        /**
         * context.deleteFile handles a bare name in the app's files directory; a name containing a
         * path separator throws, and the name is then deleted as a file path.
         */
        fun deleteFileSafe(context: Context, name: String) {
            try {
                context.deleteFile(name)
            } catch (e: Exception) {
                File(name).delete()
            }
        }

        /**
         * Deletes every file a lead refers to, in order: item and history entries, the four single
         * images, each co-applicant's documents and photos, and the recordings; then it removes
         * the database record when exactly one record has that margin.
         */
        fun deleteLeadFiles(context: Context, leads: Report, repository: LocalDataStore) {
            var imagePath = ""
            val itemSize = leads.items.size
            for (index in 0..<itemSize) {
                val item: Item = leads.items[index] as Item
                for (file in item.entries) {
                    // Each entry must be non-null; a null entry throws at !!, and nothing in these
                    // loops catches it.
                    imagePath = file!!.imagePath
                    deleteFileSafe(context, imagePath)
                }
            }

            val docItemSize = leads.history.size
            for (index in 0..<docItemSize) {
                val item: Item = leads.history[index] as Item
                for (file in item.entries) {
                    imagePath = file!!.imagePath
                    deleteFileSafe(context, imagePath)
                }
            }

            // Each single image is deleted in its own try block, so a failure on one does not stop
            // the deletions that follow.
            try {
                if (leads.primary.imagePath.isNotEmpty()) {
                    deleteFileSafe(context, leads.primary.imagePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e)
            }

            try {
                if (leads.pivot.imagePath.isNotEmpty()) {
                    deleteFileSafe(context, leads.pivot.imagePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e)
            }

            try {
                if (leads.front.imagePath.isNotEmpty()) {
                    deleteFileSafe(context, leads.front.imagePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e)
            }

            try {
                if (leads.back.imagePath.isNotEmpty()) {
                    deleteFileSafe(context, leads.back.imagePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logException(e)
            }

            val kycUnitSize = leads.coApplicants.size
            for (unitIndex in 0..<kycUnitSize) {
                val sub = leads.coApplicants[unitIndex] as CoApplicant
                for (subEntry in sub.documentPhotos) {
                    val item: Item = subEntry as Item
                    for (file in item.entries) {
                        imagePath = file!!.imagePath
                        deleteFileSafe(context, imagePath)
                    }
                }

                // KYC ORG FILES
                for (subEntry in sub.orgKyc) {
                    val item: Item = subEntry as Item
                    for (file in item.entries) {
                        imagePath = file!!.imagePath
                        deleteFileSafe(context, imagePath)
                    }
                }

                try {
                    if (sub.applicantPhoto.imagePath.isNotEmpty()) {
                        deleteFileSafe(context, sub.applicantPhoto.imagePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (sub.applicantSignature.imagePath.isNotEmpty()) {
                        deleteFileSafe(context, sub.applicantSignature.imagePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (sub.orgPhoto.imagePath.isNotEmpty()) {
                        deleteFileSafe(context, sub.orgPhoto.imagePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    if (sub.orgSignature.imagePath.isNotEmpty()) {
                        deleteFileSafe(context, sub.orgSignature.imagePath)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val lanesSize = leads.recordings.size
            for (lanesIndex in 0..<lanesSize) {
                // For recordings the stored path is the city field, which is what gets deleted.
                val data: ApplicantInfo = leads.recordings[lanesIndex] as ApplicantInfo
                try {
                    if (data.city.isNotEmpty()) {
                        deleteFileSafe(context, data.city)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logException(e)
                }
            }

            var isInDatabase = "NOT IN DATABASE"
            // The record is deleted only when the count is exactly 1; zero or several matches
            // leave the database untouched and log "NOT IN DATABASE".
            if (repository.getRecordCount(leads.margin) == 1) {
                logDebug("IN DATABASE")
                repository.deleteRecordByNumber(leads.margin)
                isInDatabase = "DELETE : " + leads.margin
            }
            logDebug(isInDatabase)
        }

        /**
         * Every callback, whether success, failure or error, only records the message with
         * logDebug, so nothing is kept unless debug mode is on.
         */
        private val eventTracker: ApiCallback = object : ApiCallback {
            override fun onSuccess(
                responseCode: Int,
                message: String,
                standardResponse: StandardResponse
            ) {
                AppHelper.logDebug("@@@Event Track@@@ :- $message")
            }

            override fun onFailure(responseCode: Int, message: String, standardResponse: StandardResponse) {
                AppHelper.logDebug("@@@Event Track@@@ :- $message")
            }

            override fun onError(message: String) {
                AppHelper.logDebug("@@@Event Track@@@ :- $message")
            }
        }
    }
}
