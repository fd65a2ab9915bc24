/*
 * The storefront source that StorefrontPresenter reads for the current newsstand.
 */
package ch

import com.calnovo.services.model.response.StorefrontDto

interface StorefrontService {
    /** Throws when the newsstand is unknown. */
    suspend fun getStorefront(newsstandId: Int): StorefrontDto
}
