/*
 * Builds a consent dialog entirely in code. The visible part is a white card with rounded corners
 * holding a title, a body text with two tappable links, and a row of two equal-width buttons. Each
 * link is a LinkSpan that opens its document in WebCommonActivity while the dialog stays up. Both
 * buttons dismiss the dialog before they tell the listener the choice. The window itself is
 * transparent and four fifths of the screen wide, so only the card shows.
 */
package com.belmeto.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belmeto.R;
import com.belmeto.WebCommonActivity;

/**
 * First-launch consent dialog for the user agreement and privacy policy, built in code. "同意"
 * calls onSure, "不同意" calls onCancel; back and outside taps do nothing.
 */
public class ProtocolDialog extends Dialog {

    public ProtocolDialog(Context context, final SelectTwoDialogListener listener) {
        super(context);
        // requestWindowFeature must run before setContentView further down, because Android throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to px and truncates: 20 dp at density 3.0 gives 60 px, and at density 2.625
        // it gives 52 px.
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is 0 so that the button row sits on the card's lower edge.
        root.setPadding(padding, padding, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // GradientDrawable takes the radius in pixels, so it is scaled by density as well.
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("用户协议和隐私政策");
        tvTitle.setTextSize(17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        TextView tvContent = new TextView(context);
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setPadding(0, padding, 0, padding);
        // append adds the spanned string after this plain prefix and keeps its ClickableSpans.
        tvContent.setText("请阅读并同意");
        SpannableString links = new SpannableString("《用户协议》和《隐私政策》");
        // Each span covers a six-character title with its brackets. The first runs from 0 to 6,
        // and the second from length − 6 to length, which is 7 to 13 for this 13-character string.
        // Rewording the text means changing these offsets.
        links.setSpan(new LinkSpan("用户协议", "https://docs.example/license.html"), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        links.setSpan(new LinkSpan("隐私政策", "https://docs.example/privacy.html"), links.length() - 6, links.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.append(links);
        // Without LinkMovementMethod, taps on the text never reach ClickableSpan.onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(context);
        TextView tvCancel = button("不同意", Color.parseColor("#999999"));
        TextView tvSure = button("同意", ContextCompat.getColor(context, R.color.main_color));
        // A width of 0 with weight 1 splits the row equally between the two buttons, each 48 dp
        // high.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, so anything the listener shows or starts appears
                // without the dialog in front.
                dismiss();
                listener.onCancel();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onSure();
            }
        });
        setContentView(root);

        Window window = getWindow();
        // A transparent window background lets the rounded corners of the card's own drawable
        // show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying before dividing keeps integer precision: 1080 px × 4 / 5 = 864 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setAttributes(params);
    }

    /**
     * Makes a plain centred text button with no background. getContext() is valid here because
     * super(context) has already run.
     */
    private TextView button(String text, int color) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Opens the document in WebCommonActivity, drawn in the main colour without underline.
     */
    private class LinkSpan extends ClickableSpan {
        private final String title;
        private final String url;

        LinkSpan(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            // LinkSpan is an inner class, so it starts the activity from the dialog's context and
            // passes the title and url as extras.
            Intent intent = new Intent(getContext(), WebCommonActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link colour and underline, which the next two lines then
            // override.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
        }
    }
}
