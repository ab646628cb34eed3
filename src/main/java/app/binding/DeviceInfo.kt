/*
 * Static device helpers: delayed main-thread callbacks, HTML to Spanned, country name lookup, a
 * device identifier and a manufacturer check. getSerialNumber prefers computeDeviceId's uppercase
 * MD5 hex of "35" plus ANDROID_ID. Only when that comes back empty, which happens only when the
 * digest throws, does it build a UUID from the hash of Build.SERIAL, or from the hash of a fixed
 * string if reflection fails. Each delayed post creates a new main-looper Handler, so callers get
 * no handle to cancel it.
 */
package app.binding

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.util.Log
import com.velvera.miner.controller.Controller
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

class DeviceInfo {

    companion object {
        fun postDelayed(delayMillis: Long, callback: () -> Unit) {
            // Runs the callback on the main thread after delayMillis, whatever thread calls this.
            Handler(Looper.getMainLooper()).postDelayed(fun() {
                callback()
            }, delayMillis)
        }

        /**
         * Same as postDelayed with a fixed 300 ms delay.
         */
        fun postShortDelayed(callback: () -> Unit) {
            Handler(Looper.getMainLooper()).postDelayed(fun() {
                callback()
            }, 300)
        }

        @Suppress("DEPRECATION")
        fun fromHtml(html: String?): Spanned {
            // Null becomes an empty string, so a non-null Spanned is always returned.
            return Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
        }

        fun getCountryName(context: Context): String {
            val telMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryIso = telMgr.networkCountryIso
            // An empty ISO code, for example with no network, gives an empty displayCountry. A
            // code such as "us" is shown in the default locale's language, such as "United
            // States".
            val countryName = Locale("", countryIso).displayCountry
            return if (!countryName.isNullOrEmpty()) {
                countryName
            } else {
                // Falls back to the country of the system's first configured locale, not the app's
                // own configuration.
                Resources.getSystem().configuration.locales.get(0).displayCountry
            }
        }

        fun getSerialNumber(): String {
            val context = Controller.instance
            // MD5 hex of the Android ID
            val hex = computeDeviceId(context)

            // Empty only when computeDeviceId caught an exception.
            if (hex.isNotEmpty()) {
                return hex
            } else {
                // fall back to a UUID built from the build serial
                var serial: String? = null
                // unused build fingerprint digits
                val m_szDevIDShortUUDI = "35" +
                        Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                        Build.SUPPORTED_ABIS[0].length % 10 +
                        Build.DEVICE.length % 10 +
                        Build.MANUFACTURER.length % 10 +
                        Build.MODEL.length % 10 +
                        Build.PRODUCT.length % 10

                try {
                    // Reads the static SERIAL field by reflection; get(null) is valid because the
                    // field is static.
                    serial = Build::class.java.getField("SERIAL")
                        .get(null)!!.toString()
                    // The most significant bits are fixed and the least come from the
                    // sign-extended String hash, so the same serial always yields the same UUID.
                    return UUID(1634, serial.hashCode().toLong()).toString()
                } catch (e: Exception) {
                    serial = "serial" // fall back to a fixed value
                }
                return UUID(1634, serial.hashCode().toLong()).toString()
            }

        }

        // return upper-case MD5 hex of "35" + ANDROID_ID, or an empty string on failure
        private fun computeDeviceId(context: Context): String {
            // unused build fingerprint digits
            val devIdShort = "35" +
                    Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                    Build.SUPPORTED_ABIS[0].length % 10 +
                    Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 +
                    Build.HOST.length % 10 +
                    Build.ID.length % 10 +
                    Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 +
                    Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 +
                    Build.TYPE.length % 10 +
                    Build.USER.length % 10
            // If this returns null, Kotlin string concatenation below produces "35null".
            val ANDROID_ID_str = Settings.Secure.getString(
                context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )
            val IMSI_str = "35" + ANDROID_ID_str
            // md5 IMSI_str
            val md5IMSI = "MD5"

            val MD5_str = try {
                // MD5 of the prefixed ID; the same ANDROID_ID always gives the same result.
                MessageDigest.getInstance(md5IMSI).run {
                    val bytes = IMSI_str.toByteArray()
                    update(bytes, 0, IMSI_str.length)
                    var sha1 = digest()
                    var md5_OP = ""
                    for (b in sha1) {
                        // Masking maps the signed byte to 0..255, and a leading zero is added for
                        // values up to 0xf. For example, −1 becomes "ff" and 10 becomes "0a", so
                        // 16 digest bytes give 32 hex characters.
                        val prefix = if ((b.toInt() and 0xff) > 0xf) "" else "0"
                        md5_OP += prefix + Integer.toHexString(b.toInt() and 0xff)
                    }
                    // Uppercasing with Locale.ENGLISH keeps the hex letters from changing under
                    // locale-specific case rules.
                    md5_OP.uppercase(Locale.ENGLISH)
                }
            } catch (e: Exception) {
                // Any failure is logged and yields an empty string, which sends getSerialNumber to
                // its UUID path.
                Log.e("TAG", e.toString())
                ""
            }
            return MD5_str
        }

        fun isHuawei(): Boolean {
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            // True if either the manufacturer or the brand contains "huawei", ignoring case.
            return manufacturer.lowercase(Locale.getDefault()).contains("huawei") ||
                    brand.lowercase(Locale.getDefault()).contains("huawei")
        }

    }

}
