package com.calnovo.app.base.presentation.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's activity base: an AppCompat activity, so the app theme and AppCompat dialogs apply.
 */
abstract class BaseActivity : AppCompatActivity()
