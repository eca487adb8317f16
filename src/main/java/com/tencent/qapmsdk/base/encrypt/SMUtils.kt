package com.tencent.qapmsdk.base.encrypt

import com.tencent.qapmsdk.base.meta.EncryptMeta
import com.tencent.qapmsdk.common.util.EncodeUtil
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the QAPM SDK's report encryption (written here, as it names the app's EncryptMeta): a report body is
 * gzipped when asked and encrypted with AES/CBC under a fresh session key and iv. The session key is sealed for the
 * report server with that server's public key, which this build does not hold, so bareSmEncrypt gives null and the
 * upload stops there.
 */
object SMUtils {
    @JvmStatic
    fun encrypt(data: ByteArray, gzip: Boolean): EncryptMeta? = try {
        val random = SecureRandom()
        val sessionKey = ByteArray(16).also { random.nextBytes(it) }
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val body = if (gzip) ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(data) } }.toByteArray() else data
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(sessionKey, "AES"), IvParameterSpec(iv))
        EncryptMeta().apply {
            mode = "AES/CBC"
            key = sessionKey
            identifier = EncodeUtil.a2b(iv)
            digest = cipher.doFinal(body)
        }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun bareSmEncrypt(key: ByteArray?): ByteArray? = null
}
