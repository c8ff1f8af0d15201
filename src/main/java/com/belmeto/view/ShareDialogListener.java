/*
 * Single callback fired after the share dialog has copied its text.
 */
package com.belmeto.view;

public interface ShareDialogListener {
    public void onClick();
}
