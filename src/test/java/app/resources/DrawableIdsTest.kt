/*
 * Checks that every static int field of DrawableIds holds the id of the drawable with the same
 * name as the field.
 */
package app.resources

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DrawableIdsTest {

    @Test
    fun everyValueIsTheDrawableOfItsFieldsName() {
        val resources = RuntimeEnvironment.getApplication().resources
        // Only static fields are checked, so any instance field is left out.
        val fields = DrawableIds::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) }
        // A fixed count, so adding or removing a field fails this test until the number is
        // updated.
        assertEquals(230, fields.size)
        for (field in fields) {
            // substringAfter(':') drops the package part, e.g. a name of the form
            // package:drawable/ic_x becomes drawable/ic_x, which is then compared with the field's
            // name.
            assertEquals("drawable/" + field.name, resources.getResourceName(field.getInt(null)).substringAfter(':'))
        }
    }
}
