/*
 * Short helpers for setting fragment arguments and for adding, replacing or popping fragments
 * through a FragmentManager.
 */
package com.lansadex.lib_base.recycler

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Any earlier arguments are replaced by a fresh Bundle; returning the fragment allows
 * MyFragment().putData { putInt("id", 3) }.
 */
fun <F : Fragment> F.putData(data: Bundle.() -> Unit): F {
    val bundle = Bundle()
    data.invoke(bundle)
    arguments = bundle
    return this
}


fun FragmentManager.replaceFragment(
    @IdRes layoutRes: Int,
    fragment: Fragment,
    backStack: String? = null,
    transaction: Int = FragmentTransaction.TRANSIT_NONE
) {
    beginTransaction().apply {
        setTransition(transaction)
        replace(layoutRes, fragment)
        // Only a non-null backStack name records the transaction, and popToFragment later takes
        // that same name.
        backStack?.let {
            addToBackStack(it)
        }
        commit()
    }
}


fun FragmentManager.addFragment(
    @IdRes layoutRes: Int,
    fragment: Fragment,
    backStack: String? = null,
    transaction: Int = FragmentTransaction.TRANSIT_NONE
) {
    beginTransaction().apply {
        setTransition(transaction)
        add(layoutRes, fragment)
        backStack?.let {
            this.addToBackStack(it)
        }
        commit()
    }
}

fun FragmentManager.popFragment() {
    if (backStackEntryCount > 0) {
        popBackStack()
    }
}

fun FragmentManager.popToFragment(tag: String) {
    // INCLUSIVE pops the named entry and everything above it; if no entry has that name, nothing
    // is popped.
    popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
