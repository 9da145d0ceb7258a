/*
 * Converts between pixels, density-independent pixels and screen-relative rates, reading display
 * metrics from the application context on every call. Rate methods scale a screen dimension by a
 * rate in ten-thousandths, and the Dp variants round that pixel result through pxToDp.
 */
package app.display.metrics

import f.d.a.AppHolder
import kotlin.math.roundToInt

object ScreenMetrics {

    // Rates are given in ten-thousandths of the screen dimension.
    private const val RATE_BASE: Float = 10000f

    private val context get() = AppHolder.shell().applicationContext

    private val displayMetrics get() = context.resources.displayMetrics

    private val density get() = displayMetrics.density

    fun dpToPx(dpValue: Float) = (dpValue * density).roundToInt()

    /**
     * With heightPixels 2000 and rate 2500, this gives 2000 * 2500 / 10000 = 500f pixels.
     */
    fun heightRateToPx(heightRate: Int) = if (heightRate == 0) 0f else
        RATE_BASE.let { rateBase ->
            displayMetrics.heightPixels * heightRate / rateBase
        }

    fun heightRateToDp(heightRate: Int) = pxToDp(heightRateToPx(heightRate))

    fun getScreenHeightDp() = pxToDp(displayMetrics.heightPixels.toFloat())

    fun widthRateToPx(widthRate: Int) = if (widthRate == 0) 0f else
        RATE_BASE.let { rateBase ->
            displayMetrics.widthPixels * widthRate / rateBase
        }

    fun widthRateToDp(widthRate: Int) = pxToDp(widthRateToPx(widthRate))

    fun getScreenWidthDp() = pxToDp(displayMetrics.widthPixels.toFloat())

    /**
     * Rounds to the nearest whole dp, so 500px at density 3 gives 167.
     */
    fun pxToDp(pxValue: Float) = (pxValue / density).roundToInt()
}
