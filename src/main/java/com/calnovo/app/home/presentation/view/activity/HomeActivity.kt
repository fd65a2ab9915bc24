/*
 * Home activity that inflates activity_home and puts a StorefrontFragment into fragment_container
 * on a first start only.
 */
package com.calnovo.app.home.presentation.view.activity

import android.os.Bundle
import com.calnovo.app.base.presentation.activity.BaseActivity
import com.calnovo.app.storefront.presentation.view.fragment.StorefrontFragment
import dagger.hilt.android.AndroidEntryPoint
import nf.R
import of.ActivityHomeBinding

/**
 * The launcher activity: the home screen, which shows the storefront in its fragment container.
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding isn't kept, because the fragment transaction only needs the container id.
        setContentView(ActivityHomeBinding.inflate(layoutInflater).root)
        // After a recreation the fragment manager restores the earlier StorefrontFragment, and
        // adding another here would stack a second one over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, StorefrontFragment())
                .commit()
        }
    }
}
