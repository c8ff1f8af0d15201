/*
 * Callback that receives a content string when a study click occurs.
 */
package com.belmeto.view;

public interface StudyDialogListener {
    void onStudyClick(String content);
}
