/*
 * Callback contract: report a clicked position with its string list, or cancellation.
 */
package com.belmeto.view;

import java.util.List;

public interface SelectDialogListener {
    public void onListItemClick(int position, List<String> days);
    public void onCancel();
}
