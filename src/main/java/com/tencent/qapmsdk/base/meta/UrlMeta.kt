/*
 * Carries the two base domains and the endpoint URLs for authorization, encryption, configuration
 * and plain or encrypted JSON and file uploads; all but the domains default to empty. Equality,
 * hashing and toString cover all thirteen properties, so two instances match only when every URL
 * matches. The domains are @JvmField, so Java code reads them as plain fields.
 */
package com.tencent.qapmsdk.base.meta

class UrlMeta(
    @JvmField var qapmDomain: String = "https://monitor.example",
    @JvmField var athenaDomain: String = "https://stats.example/",
    var authorizationUrl: String = "",
    var encryptUrl: String = "",
    var jsonUploadUrl: String = "",
    var fileUploadUrl: String = "",
    var jsonUploadEncryptUrl: String = "",
    var fileUploadEncryptUrl: String = "",
    var athenaJsonUploadUrl: String = "",
    var athenaFileUploadUrl: String = "",
    var athenaFileUploadEncryptUrl: String = "",
    var athenaJsonUploadEncryptUrl: String = "",
    var configUrl: String = ""
) {
    /**
     * Compares the properties one by one and returns false at the first mismatch; configUrl is
     * compared last and its result is returned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlMeta) return false

        if (qapmDomain != other.qapmDomain) return false
        if (athenaDomain != other.athenaDomain) return false
        if (authorizationUrl != other.authorizationUrl) return false
        if (encryptUrl != other.encryptUrl) return false
        if (jsonUploadUrl != other.jsonUploadUrl) return false
        if (fileUploadUrl != other.fileUploadUrl) return false
        if (jsonUploadEncryptUrl != other.jsonUploadEncryptUrl) return false
        if (fileUploadEncryptUrl != other.fileUploadEncryptUrl) return false
        if (athenaJsonUploadUrl != other.athenaJsonUploadUrl) return false
        if (athenaFileUploadUrl != other.athenaFileUploadUrl) return false
        if (athenaFileUploadEncryptUrl != other.athenaFileUploadEncryptUrl) return false
        if (athenaJsonUploadEncryptUrl != other.athenaJsonUploadEncryptUrl) return false
        return configUrl == other.configUrl
    }

    /**
     * Folds each property's hash with the usual multiply-by-31 scheme, in the same order equals
     * checks them, so equal instances hash alike. Because the properties are var, changing one
     * after the object is stored in a hash set or map changes its hash.
     */
    override fun hashCode(): Int {
        var result = qapmDomain.hashCode()
        result = 31 * result + athenaDomain.hashCode()
        result = 31 * result + authorizationUrl.hashCode()
        result = 31 * result + encryptUrl.hashCode()
        result = 31 * result + jsonUploadUrl.hashCode()
        result = 31 * result + fileUploadUrl.hashCode()
        result = 31 * result + jsonUploadEncryptUrl.hashCode()
        result = 31 * result + fileUploadEncryptUrl.hashCode()
        result = 31 * result + athenaJsonUploadUrl.hashCode()
        result = 31 * result + athenaFileUploadUrl.hashCode()
        result = 31 * result + athenaFileUploadEncryptUrl.hashCode()
        result = 31 * result + athenaJsonUploadEncryptUrl.hashCode()
        result = 31 * result + configUrl.hashCode()
        return result
    }

    /**
     * Lists every property by name, empty ones included, for logging.
     */
    override fun toString(): String {
        return "UrlMeta(qapmDomain=$qapmDomain, athenaDomain=$athenaDomain, authorizationUrl=$authorizationUrl, encryptUrl=$encryptUrl, jsonUploadUrl=$jsonUploadUrl, fileUploadUrl=$fileUploadUrl, jsonUploadEncryptUrl=$jsonUploadEncryptUrl, fileUploadEncryptUrl=$fileUploadEncryptUrl, athenaJsonUploadUrl=$athenaJsonUploadUrl, athenaFileUploadUrl=$athenaFileUploadUrl, athenaFileUploadEncryptUrl=$athenaFileUploadEncryptUrl, athenaJsonUploadEncryptUrl=$athenaJsonUploadEncryptUrl, configUrl=$configUrl)"
    }
}
