/*
 * Builds the RemoteViews that the autofill UI shows: dataset rows for names, typed records and
 * card numbers, a save-prompt description with a highlighted entrance link, and text-style helpers
 * for bank views. The row builders inflate a layout locally only to borrow a TextView's paint.
 * They measure the text they will show and pick one of two layouts by that width. The object holds
 * no state, and each builder returns a new RemoteViews for the given package.
 */
package autofill

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import app.lifecycle.AppLifecycleManager
import theme.ThemeHelper
import app.ui.ScreenUtils
import app.utils.CardNumberFormatter
import app.utils.CardNumberUtils
import com.alnovia.safebox.R

object RemoteViewBuilder {
    fun buildNameView(packageName: String, title: CharSequence?): RemoteViews {
        val remoteViews = RemoteViews(packageName, R.layout.remote_list_item_name)
        remoteViews.setTextViewText(R.id.tv_name, title)

        return remoteViews
    }

    /**
     * 创建TypeWithName视图
     */
    @SuppressLint("InflateParams")
    fun buildTypeWithNameNumView(
        context: Context,
        packageName: String,
        content: String?,
        title: String? = "",
        contentLeft: String? = ""
    ): RemoteViews {
        // Content is normalized and then formatted, and the formatted string is both measured and
        // displayed, so the width check matches what the row shows.
        val normalizedContent = CardNumberUtils.normalize(content)
        val formatContent = CardNumberFormatter.format(normalizedContent)

        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.remote_list_item_type_with_name_num, null)
        val remoteViews: RemoteViews
        val view = itemView.findViewById<TextView>(R.id.tv_content_left)
        // The inflated view is never shown. It only supplies the paint of tv_content_left, so the
        // measurement uses that view's text size and typeface.
        val width = view.paint.measureText("$contentLeft$formatContent")
        val maxWidth = ScreenUtils.dpToPx(134f, context)
        // The width is compared with what ScreenUtils.dpToPx returns for 134f. If that is 402 and
        // the text measures 410, the _v layout is used; at 402 or less the other layout is kept.
        if (width > maxWidth) {

            remoteViews = RemoteViews(packageName, R.layout.remote_list_item_type_with_name_num_v)
        } else {

            remoteViews = RemoteViews(packageName, R.layout.remote_list_item_type_with_name_num)
        }
        remoteViews.setTextViewText(R.id.tv_title, title)
        remoteViews.setTextViewText(R.id.tv_content_left, contentLeft)
        remoteViews.setTextViewText(R.id.tv_content_right, formatContent)

        // A null or empty title sets the title view to GONE, so the row leaves no space for it.
        if (TextUtils.isEmpty(title)) {
            remoteViews.setViewVisibility(R.id.tv_title, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.tv_title, View.VISIBLE)
        }
        return remoteViews
    }

    /**
     * 构建保存到安全箱上方说明
     * @param context      the context
     * @param packageName  the packageName of calling context
     * @param localTitleId 本地字符串
     * @return remoteViews
     */
    fun buildSaveDescriptionView(
        context: Context,
        packageName: String,
        @StringRes localTitleId: Int
    ): RemoteViews {
        val remoteViews = RemoteViews(packageName, R.layout.remote_saveui_description)


        val safeboxEntrance = context.getString(R.string.safebox_entrance_path)
        val localTitle = context.getString(localTitleId)
        // The entrance text is inserted into the description format string, and its position is
        // found again below so that only that part is styled.
        val title = context.getString(R.string.remote_saveui_description, localTitle, safeboxEntrance)

        // The highlight color comes from the PoleStar palette when that theme is active, and from
        // the app's own color otherwise.
        val highColor = context.getColor(
            if (ThemeHelper.isPolestar()) com.meizu.colortheme_polestar.R.color.PoleStar_6 else R.color.privacy_click
        )

        val spannableString = SpannableString(title)
        val index = title.indexOf(safeboxEntrance)
        // The URL span and the color span cover the same range, from the entrance text's first
        // index to that index plus its length.
        spannableString.setSpan(
            URLSpan("app://com.alnovia.safebox"),
            index, index + safeboxEntrance.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        AppLifecycleManager.finishLaunchActivities()

        spannableString.setSpan(
            ForegroundColorSpan(highColor),
            index, index + safeboxEntrance.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        remoteViews.setTextViewText(R.id.tv_description, spannableString)


        return remoteViews
    }

    /**
     * Builds the content item view.
     */
    @SuppressLint("InflateParams")
    fun buildContentView(
        context: Context,
        packageName: String,
        content: String?,
        contentLeft: String? = "",
        title: String?,
        type: Int
    ): RemoteViews {
        // Here content is only normalized and is not passed through CardNumberFormatter, unlike in
        // buildTypeWithNameNumView.
        var content = CardNumberUtils.normalize(content)
        if (type == 6) content = "****"  //电子证件只显示4个星号

        val remoteViews: RemoteViews
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.remote_list_item_type_with_name_num, null)
        val view = itemView.findViewById<TextView>(R.id.tv_content_left)
        // Width is measured on the text that will actually be shown, after the type check above,
        // so masked entries use the width of the asterisks.
        val width = view.paint.measureText("$contentLeft$content")
        val maxWidth = ScreenUtils.dpToPx(134f, context)
        if (width > maxWidth) {

            remoteViews = RemoteViews(packageName, R.layout.remote_list_item_type_with_name_num_v)
        } else {

            remoteViews = RemoteViews(packageName, R.layout.remote_list_item_type_with_name_num)
        }
        remoteViews.setTextViewText(R.id.tv_content_right, content)
        // Unlike buildTypeWithNameNumView, this builder hides the left text when it is empty. The
        // title is always set, even when it is null.
        if (TextUtils.isEmpty(contentLeft)) {
            remoteViews.setViewVisibility(R.id.tv_content_left, View.GONE)
        } else {
            remoteViews.setTextViewText(R.id.tv_content_left, contentLeft)
            remoteViews.setViewVisibility(R.id.tv_content_left, View.VISIBLE)
        }
        remoteViews.setTextViewText(R.id.tv_title, title)
        return remoteViews
    }


    /**
     * 计算缩放比
     */
    fun computeTextScale(content: String?, textSize: Float, scaleWidth: Float): Float {
        // Null or empty content returns 0, which also avoids dividing by a zero length below.
        if (content == null || "" == content) {
            return 0f
        }
        val textPaint = Paint()
        textPaint.textSize = textSize
        // A default Paint at the given size yields the average width per character. For example,
        // content measuring 40 over 4 characters gives 10, and a scaleWidth of 15 then returns
        // 1.5.
        val singleTextWidth = textPaint.measureText(content) / content.length
        return scaleWidth / singleTextWidth
    }

    fun applyBankTextStyle(remoteViews: RemoteViews, @ColorInt colorId: Int, textSize: Float) {
        // Both views get the same size, read as sp, and the same color. colorId is a resolved
        // color value, as the ColorInt annotation marks, not a resource ID.
        remoteViews.setTextViewTextSize(R.id.tv_bank_name, TypedValue.COMPLEX_UNIT_SP, textSize)
        remoteViews.setTextViewTextSize(R.id.tv_number, TypedValue.COMPLEX_UNIT_SP, textSize)
        remoteViews.setTextColor(R.id.tv_number, colorId)
        remoteViews.setTextColor(R.id.tv_bank_name, colorId)
    }

}
