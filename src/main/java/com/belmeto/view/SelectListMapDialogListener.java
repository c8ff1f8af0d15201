/*
 * Callback contract: report a clicked position with its list of string maps, or cancellation.
 */
package com.belmeto.view;

import java.util.List;
import java.util.Map;

public interface SelectListMapDialogListener {
    public void onListItemClick(int position, List<Map<String, String>> days);
    public void onCancel();
}
