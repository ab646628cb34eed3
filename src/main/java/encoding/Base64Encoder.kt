package encoding

import android.util.Base64

/** Base64 text of bytes, on one line (AesHelper's cipher text). */
object Base64Encoder {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
