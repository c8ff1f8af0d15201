package com.belmeto.mvp.presenter;

import android.app.Activity;

import com.belmeto.mvp.view.IBaseView;

/**
 * Holds the activity and the view a presenter reports to.
 */
public class BasePresenter<V extends IBaseView> {
    protected Activity mContext;
    protected V mvpView;

    public BasePresenter(Activity mContext, V mvpView) {
        this.mContext = mContext;
        this.mvpView = mvpView;
    }

    /** False once the activity is finishing, so late replies leave the view alone. */
    public boolean isViewAttached() {
        return mvpView != null && !mContext.isFinishing();
    }
}
