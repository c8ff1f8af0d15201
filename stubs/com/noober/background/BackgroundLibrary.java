// Stand-in for BackgroundLibrary (com.noober.background): inject does nothing; the library only
// lets layouts draw backgrounds from its XML attributes.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {

    public static void inject(Context context) {
    }
}
