/*
 * Builds and shows a Holo-themed date picker dialog and turns its buttons and cancels into
 * OnDatePickerListener calls. showDatePickerDialog sends a confirm to onConfirm with the month
 * made 1-based, and sends both the cancel button and any dialog cancel to onCancel. It then shows
 * the dialog and returns it, so a caller can call setDayGone for a year-and-month picker.
 */
package com.belmeto.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

/**
 * Spinner-style date picker dialog.
 */
public class BasisTimesUtils {

    /**
     * month is 0-based (like Calendar.MONTH); onConfirm reports a 1-based month.
     */
    public static DatePickerDialogWithoutDay showDatePickerDialog(Context context, boolean isCancelable, String title,
                                                                  int year, int month, int day,
                                                                  final OnDatePickerListener listener) {
        DatePickerDialogWithoutDay dialog = new DatePickerDialogWithoutDay(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog reports a 0-based month: picking March gives month 2, which is
                // passed on as 3.
                listener.onConfirm(year, month + 1, dayOfMonth);
            }
        }, year, month, day);
        dialog.setTitle(title);
        dialog.setCancelable(isCancelable);
        // The negative button calls onCancel directly; back-press and other cancels reach onCancel
        // through the cancel listener below.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                listener.onCancel();
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.onCancel();
            }
        });
        dialog.show();
        return dialog;
    }

    public interface OnDatePickerListener {

        void onConfirm(int year, int month, int day);

        void onCancel();
    }

    /**
     * The picker of showDatePickerDialog; setDayGone() leaves only year and month.
     */
    public static class DatePickerDialogWithoutDay extends DatePickerDialog {

        DatePickerDialogWithoutDay(Context context, OnDateSetListener listener, int year, int month, int day) {
            // The Holo light dialog theme gives the picker its spinner style.
            super(context, android.R.style.Theme_Holo_Light_Dialog, listener, year, month, day);
            // The positive button gets this dialog as its listener, so a tap reaches
            // DatePickerDialog's own onClick, which reports the date to the OnDateSetListener.
            setButton(BUTTON_POSITIVE, "确定", this);
        }

        public void setDayGone() {
            // The day spinner is found by the platform's id name "day". If a platform build has no
            // such id, the lookup finds no view and all three fields stay visible.
            View dayView = getDatePicker().findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (dayView != null) {
                dayView.setVisibility(View.GONE);
            }
        }
    }
}
