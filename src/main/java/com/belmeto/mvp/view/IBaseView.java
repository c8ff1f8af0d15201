/*
 * Base contract for views, giving only the Context they run in.
 */
package com.belmeto.mvp.view;

import android.content.Context;

public interface IBaseView {
    Context getContext();
}
