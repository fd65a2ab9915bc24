package com.calnovo.app.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The home screen's bottom bar (bottom_bar in activity_home).
 */
class CalnovoBottomNavigationView(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs)
