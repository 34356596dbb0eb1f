/*
 * Posts the gaid with country, language and time zone to the server, skipping the call when
 * nothing changed since the last successful post. A SHA-1 of the concatenated values is compared
 * with the hash kept in MetadataPreferences, and the new hash is stored only after the post
 * succeeds.
 */
package com.daldevo.ads

import com.daldevo.ads.util.GaidSupplier
import com.daldevo.model.retrofit.MetadataBody
import com.daldevo.network.AuthedApiService
import com.daldevo.util.DigestUtils
import com.daldevo.util.LocaleUtils
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone

class ClientMetadataUploader(
    private val authedApiService: AuthedApiService,
    private val gaidSupplier: GaidSupplier,
    private val localeUtils: LocaleUtils,
    private val metadataPreferences: MetadataPreferences
) {
    /**
     * A failed post is dropped by the empty error handler and leaves the stored hash unchanged, so
     * the next run tries again.
     */
    fun run() {
        val contry: String = localeUtils.locale.country
        val language: String = localeUtils.locale.language
        val timezone: String = TimeZone.getDefault().id

        // Upload only when the hash of the metadata differs from the last uploaded one
        gaidSupplier
            .get()
            .subscribeOn(Schedulers.io())
            .map { gaid -> Pair(gaid, DigestUtils.sha1(gaid + contry + language + timezone)) }
            .filter { (_, hash) -> hash != metadataPreferences.metadataHash() }
            .toFlowable()
            .switchMap { (gaid, hash) ->
                authedApiService
                    .postMetadata(MetadataBody.create(contry, gaid, language, timezone))
                    .map { hash }
            }
            .subscribe(metadataPreferences::setMetadataHash, { })
    }
}
