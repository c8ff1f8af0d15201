package com.briteto.ktea.ktExtends

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Adds all [fragments] to [containerId], hidden. */
fun addFragment(act: FragmentActivity, containerId: Int, fragments: Array<out Fragment>) {
    val transaction = act.supportFragmentManager.beginTransaction()
    fragments.forEach { transaction.add(containerId, it).hide(it) }
    transaction.commit()
}

/** Shows [fragment] and hides the others of [fragments]. */
fun showFragment(act: FragmentActivity, fragment: Fragment, fragments: Array<out Fragment>) {
    val transaction = act.supportFragmentManager.beginTransaction()
    fragments.forEach { if (it != fragment) transaction.hide(it) }
    transaction.show(fragment).commit()
}
