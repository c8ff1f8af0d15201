/*
 * Callback contract with four click hooks for dialog buttons.
 */
package com.belmeto.view;

public interface LogDialogListener {
    void onDefaultClick();

    void onClick();

    void onLeftClick();

    void onRightClick();
}
