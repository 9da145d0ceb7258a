/*
 * Keeps one Application; assign it before shell, or lateinit access throws.
 */
package f.d.a

import android.app.Application

object AppHolder {

    lateinit var application: Application

    fun shell() = application
}
