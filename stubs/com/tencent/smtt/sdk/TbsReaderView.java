// Stands in for Tencent X5's TbsReaderView (document reader). A plain stand-in: it cannot render
// documents, so opening a file shows the file's name.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {

    /** The app passes null. */
    public interface ReaderCallback {
    }

    private final TextView textView;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Every format is taken. */
    public boolean preOpen(String fileExt, boolean download) {
        return true;
    }

    public void openFile(Bundle bundle) {
        textView.setText(new File(bundle.getString("filePath")).getName());
    }

    public void onStop() {
    }
}
