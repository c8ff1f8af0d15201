/*
 * Two argument-free callbacks, one to confirm and one to cancel.
 */
package com.belmeto.view;

public interface SelectTwoDialogListener {
    public void onSure();
    public void onCancel();
}
