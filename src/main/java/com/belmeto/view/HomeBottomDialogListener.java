/*
 * Callback that receives the index (0, 1 or 2) of the HomeBottomDialog option the user chose.
 */
package com.belmeto.view;

public interface HomeBottomDialogListener {
    void onListItemClick(int mode);
}
