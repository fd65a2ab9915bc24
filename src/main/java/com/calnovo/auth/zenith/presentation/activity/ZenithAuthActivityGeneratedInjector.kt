/*
 * Activity-scoped entry point whose one method sets ZenithAuthActivity's @Inject fields, such as
 * alertDialogHelper.
 */
package com.calnovo.auth.zenith.presentation.activity

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** Entry point of the activity graph that ZenithAuthActivityHiltActivityBase injects through. */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ZenithAuthActivityGeneratedInjector {
    fun injectZenithAuthActivity(activity: ZenithAuthActivity)
}
