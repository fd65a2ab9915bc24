/*
 * Inflates each listed layout through its generated view-binding class in a themed context, which
 * throws if a required view is absent, and spot-checks text and starting visibility in a few. The
 * second test removes views from freshly inflated layouts and binds again: a missing required view
 * gives a NullPointerException whose message ends with the id's resource name, while a missing
 * optional view binds as null. assertMissing checks only the start and end of that message,
 * because the part between is the package that owns the id.
 */
package of

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import nf.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Without the app theme, theme attributes in these layouts would not resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Calnovo)
    private val inflater = LayoutInflater.from(context)
    /**
     * The parent only supplies layout params, because inflation passes attachToRoot false
     * everywhere but for the titled list.
     */
    private val parent = FrameLayout(context)

    private fun inflate(layout: Int) = inflater.inflate(layout, parent, false)

    @Test
    fun eachLayoutInflatesThroughItsBinding() {
        ActivityAuthenticationBinding.inflate(inflater)
        ActivityDeeplinkBinding.inflate(inflater)
        assertEquals(
            context.getString(R.string.giap_migration_info_1),
            ActivityGiapMigrationInfoBinding.inflate(inflater).infoText1.text.toString()
        )
        ActivityHomeBinding.inflate(inflater)
        ActivityIssueCoverBinding.inflate(inflater)
        FilterOptionViewHolderBinding.inflate(inflater, parent, false)
        FragmentOnboardingStepBinding.inflate(inflater, parent, false)
        IssueRecyclerItemBinding.inflate(inflater, parent, false)
        SubscriptionOptionsBinding.bind(inflate(R.layout.subscription_options))
        ArticleCardBinding.inflate(inflater, parent, false)
        BannerBinding.inflate(inflater, parent, false)
        ItemBannerBinding.inflate(inflater, parent, false)
        ItemCategoriesBinding.inflate(inflater, parent, false)
        ItemCategoryBinding.inflate(inflater, parent, false)

        // The included empty view is bound through its own binding and starts hidden.
        val storefront = FragmentStorefrontBinding.inflate(inflater, parent, false)
        assertEquals(View.GONE, storefront.storefrontEmpty.root.visibility)
        assertEquals(View.GONE, storefront.shimmerView.visibility)
        assertEquals(
            context.getString(R.string.storefront_empty_message),
            storefront.storefrontEmpty.emptyMessage.text.toString()
        )

        // The titled list fills itself from view_titled_recycler.
        val list = ItemStorefrontListBinding.inflate(inflater, parent, true)
        // With attachToRoot true, the binding's root has been added to parent.
        assertSame(parent, list.root.parent)
        assertEquals(
            context.getString(R.string.view_all),
            list.titledRecyclerView.findViewById<TextView>(R.id.titled_list_view_all)!!.text.toString()
        )
    }

    @Test
    fun missingRequiredViewIsNamedAndMissingOptionalViewIsNull() {
        // A view missing inside the included layer is reported before the card's own views.
        val issue = inflate(R.layout.issue_recycler_item) as ViewGroup
        issue.removeViewById(R.id.tv_issue_name)
        assertMissing("tv_issue_name") { IssueRecyclerItemBinding.bind(issue) }
        issue.findViewById<ViewGroup>(R.id.issue_checkable_layer_id)!!.removeViewById(R.id.issue_checkbox)
        // Both views are missing at this bind, so the reported name shows that the included layer
        // is checked first.
        assertMissing("issue_checkbox") { IssueRecyclerItemBinding.bind(issue) }

        val empty = inflate(R.layout.storefront_empty_view) as ViewGroup
        empty.removeViewById(R.id.storefront_empty_message)
        assertMissing("storefront_empty_message") { StorefrontEmptyViewBinding.bind(empty) }

        val options = inflate(R.layout.subscription_options) as ViewGroup
        options.removeViewById(R.id.buttons_guideline)
        // The guideline is optional in this layout, so its binding field is just null.
        assertNull(SubscriptionOptionsBinding.bind(options).buttonsGuideline)
        options.removeViewById(R.id.disclaimer_text)
        // The disclaimer is required, so the same layout now fails to bind.
        assertMissing("disclaimer_text") { SubscriptionOptionsBinding.bind(options) }
    }

    private fun ViewGroup.removeViewById(id: Int) {
        // Fails here if the id is not in the layout, before anything is removed.
        val view = findViewById<View>(id)!!
        (view.parent as ViewGroup).removeView(view)
    }

    private fun assertMissing(name: String, bind: () -> Unit) {
        // assertThrows hands back the thrown exception, so its message can be checked.
        val message = assertThrows(NullPointerException::class.java) { bind() }.message!!
        assertTrue(message, message.startsWith("Missing required view with ID: "))
        assertTrue(message, message.endsWith(":id/$name"))
    }
}
