// Stand-in for anko's (org.jetbrains.anko) TextView.textColor extension property.
package org.jetbrains.anko

import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
