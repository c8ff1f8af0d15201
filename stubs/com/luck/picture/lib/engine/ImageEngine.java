// Stand-in for PictureSelector 2.x's ImageEngine: the app's GlideEngine implements it; the system
// picker used by this stand-in never calls it.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
