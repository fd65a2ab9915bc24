/*
 * Reads the stored user id from the private "user" preferences on every call, keeping no copy in
 * memory.
 */
package yf

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in reader, as stored on sign-in: a reader is logged in while a user id is stored.
 */
@Singleton
class UserRepository @Inject constructor(@param:ApplicationContext private val context: Context) {

    /**
     * Any stored id counts, whatever its value; only an absent key means logged out.
     */
    fun isUserLogged(): Boolean = getUserId() != null

    /**
     * Null when nothing is stored under the key.
     */
    fun getUserId(): String? = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        .getString(KEY_USER_ID, null)

    companion object {
        const val PREFERENCES = "user"
        const val KEY_USER_ID = "user_id"
    }
}
