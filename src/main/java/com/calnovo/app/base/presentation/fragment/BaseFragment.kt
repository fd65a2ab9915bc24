/*
 * Fragment base that inflates a subclass's view binding in onCreateView and drops it in
 * onDestroyView, so binding exists only while the view does.
 */
package com.calnovo.app.base.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Holds the fragment's view binding while its view exists.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView; read it with ?. because callbacks can come
     * when no view exists.
     */
    var binding: T? = null
        private set

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it lets the old view tree go while the fragment lives on without a view, as on
        // the back stack.
        binding = null
    }
}
