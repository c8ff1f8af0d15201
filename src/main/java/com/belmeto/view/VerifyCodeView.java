/*
 * Takes a six-digit code through one EditText stacked over a row of six bordered boxes in a
 * FrameLayout. The EditText's background, text and cursor are all hidden, so the user sees only
 * the boxes. On every edit, afterTextChanged refills the boxes from the text and tells the
 * InputCompleteListener whether all six digits are present. getEditContent reads the same text.
 */
package com.belmeto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes showing the digits typed into one transparent EditText laid over them.
 */
public class VerifyCodeView extends FrameLayout {

    private static final int COUNT = 6;

    /**
     * Box i shows character i of the EditText's text.
     */
    private final TextView[] boxes = new TextView[COUNT];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int boxHeight = (int) (48 * density);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < COUNT; i++) {
            GradientDrawable border = new GradientDrawable();
            // The stroke width is 1 dp truncated to whole pixels, so density 1.5 gives a 1 px
            // border.
            border.setStroke((int) density, Color.parseColor("#cccccc"));
            border.setCornerRadius(4 * density);
            TextView box = new TextView(context);
            box.setBackground(border);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            // Width 0 with weight 1 shares the row equally among the six boxes, after the 4 dp
            // margin on each side of each box.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxHeight, 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        // The row is added before the EditText, so the EditText draws above it at the same height
        // and receives the taps.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, boxHeight));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter cuts typed or pasted text to six characters, so the watcher's indexes stay
        // within the box array.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < COUNT; i++) {
                    // Positions past the text's length are cleared: with "123", boxes 0 to 2 show
                    // 1, 2 and 3, and boxes 3 to 5 are empty. Deleting a digit therefore empties
                    // its box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // This runs on every edit, so invalidContent fires for each change that leaves
                    // fewer than six characters, including clearing the field.
                    if (s.length() == COUNT) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, boxHeight));
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {

        void inputComplete();

        void invalidContent();
    }
}
