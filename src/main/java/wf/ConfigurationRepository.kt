package wf

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import nf.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's settings: the explore tabs of res/values/explore.xml and the device's language.
 */
@Singleton
class ConfigurationRepository @Inject constructor(@param:ApplicationContext private val context: Context) {

    /**
     * The string array becomes a list in resource order; an empty array gives an empty list.
     */
    fun getExploreTabCodes(): List<String> = context.resources.getStringArray(R.array.explore_tab_codes).toList()

    /**
     * locales[0] is the first-preferred locale, and language is its lowercase ISO code, e.g. "en".
     */
    fun getLanguage(): String = context.resources.configuration.locales[0].language
}
