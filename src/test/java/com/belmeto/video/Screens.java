/*
 * Test helpers that look through what is on screen and tap it like a person would. Every search
 * starts at root(), which is the current dialog's decor view when one is open and the current
 * activity's otherwise. Every search skips any view that is not VISIBLE, together with its
 * children. tapRow turns a matched text into a list row and clicks it. tap, shown and type find
 * the first visible view with an id in depth-first order. texts(Dialog) reads one given dialog
 * even when it is not the top one.
 */
package com.belmeto.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.belmeto.Start;

/** Taps a person makes that Start has no helper for: list rows and the visible view of an id. */
final class Screens {
    /**
     * Only static helpers; no instances.
     */
    private Screens() {
    }

    /** Taps the row of a list (ListView, GridView, RecyclerView) that shows this text; a ListView's first. */
    static void tapRow(String text) {
        List<View> shown = new ArrayList<>();
        find(root(), text, shown);
        View rowOfRecycler = null;
        for (View view : shown) {
            View row = view;
            // Climbs from the matched text to the view whose parent is the list, so the click goes
            // to the whole row. If the climb reaches the window root first, the view is neither
            // kind of row and is skipped.
            while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView) && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            // A ListView or GridView row wins at once and gets a real item click with its position
            // and id, even when a RecyclerView row was matched earlier in the search.
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            // Only the first RecyclerView row found is kept. It is clicked after the loop, when no
            // AdapterView row matched.
            if (row.getParent() instanceof RecyclerView && rowOfRecycler == null) {
                rowOfRecycler = row;
            }
        }
        if (rowOfRecycler == null) {
            // Listing all visible texts in the message shows what was on screen instead.
            throw new AssertionError("No row shows '" + text + "' in " + Start.texts());
        }
        rowOfRecycler.performClick();
    }

    /** Taps the shown view with this id (the dialog's first), e.g. an icon button. */
    static void tap(int id) {
        View view = shownWithId(root(), id);
        if (view == null) {
            throw new AssertionError("No shown view with id " + id);
        }
        view.performClick();
    }

    /** The texts a dialog shows, also once another dialog has been on top of it. */
    static List<String> texts(android.app.Dialog dialog) {
        // Starts at this dialog's own decor view rather than root(), so a dialog opened on top of
        // it does not hide its texts.
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds only what a reader would see.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The loop condition also checks the type, so a leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /**
     * Returns null when no visible view has this id, which lets callers assert that a view is
     * gone.
     */
    static View shown(int id) {
        return shownWithId(root(), id);
    }

    /** Types into the shown EditText with this id. */
    static EditText type(int id, String text) {
        // Throws ClassCastException when the view is not an EditText, and NullPointerException
        // when none is shown.
        EditText edit = (EditText) shownWithId(root(), id);
        edit.setText(text);
        return edit;
    }

    private static View root() {
        // A dialog takes precedence over the activity under it, as a touch would.
        return Start.dialog() != null ? Start.dialog().getWindow().getDecorView() : Start.current.getWindow().getDecorView();
    }

    private static View shownWithId(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        // Depth-first: a match in an earlier child beats any match in a later one.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void find(View view, String text, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // contentEquals compares the whole text, so 收银 does not match 收银台操作.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            into.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), text, into);
        }
    }
}
