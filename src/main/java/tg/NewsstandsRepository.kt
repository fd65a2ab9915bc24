/*
 * Reads the current newsstand id from the private "newsstands" preferences on every call, without
 * keeping a copy, so a newly stored choice is returned at once.
 */
package tg

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import nf.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The newsstand the reader is in: the stored choice, or the app's default newsstand.
 */
@Singleton
class NewsstandsRepository @Inject constructor(@param:ApplicationContext private val context: Context) {

    /**
     * When nothing is stored under the key, the integer resource default_newsstand_id is returned
     * instead, e.g. on a fresh install.
     */
    fun getCurrentNewsstandId(): Int = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        .getInt(KEY_CURRENT_NEWSSTAND, context.resources.getInteger(R.integer.default_newsstand_id))

    companion object {
        const val PREFERENCES = "newsstands"
        const val KEY_CURRENT_NEWSSTAND = "current_newsstand_id"
    }
}
