/*
 * Robolectric tests pin the expected dp, px and rate conversions on a 400x800dp xhdpi screen.
 */
package app.display.metrics

import f.d.a.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class ScreenMetricsTest {

    init {
        // Each test gets a fresh Application, so the holder is set per instance.
        AppHolder.application = RuntimeEnvironment.getApplication()
    }

    @Test
    fun dpAndPx() = with(ScreenMetrics) {
        // At xhdpi density 2, 10.3dp gives 20.6px, expected rounded to 21.
        assertEquals(21, dpToPx(10.3f))
        assertEquals(11, pxToDp(21f))
    }

    @Test
    fun heightRates() = with(ScreenMetrics) {
        // Rates act as ten-thousandths: 5000 of the 800dp height is 400.
        assertEquals(400, heightRateToDp(5000))
        assertEquals(0f, heightRateToPx(0))
    }

    @Test
    fun widthRates() = with(ScreenMetrics) {
        assertEquals(100, widthRateToDp(2500))
    }

    @Test
    fun screenSizeIsReadAnew() = with(ScreenMetrics) {
        assertEquals(800, getScreenHeightDp())
        // Later reads must reflect the new configuration, not cached values.
        RuntimeEnvironment.setQualifiers("w300dp-h500dp")
        assertEquals(500, getScreenHeightDp())
        assertEquals(300, getScreenWidthDp())
    }
}
