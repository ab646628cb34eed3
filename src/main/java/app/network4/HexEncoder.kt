package app.network4

/** Lower-case hex text of bytes (AesHexCipher's cipher text); AesHexCipher.hexToBytes reads it back. */
object HexEncoder {
    fun encode(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
