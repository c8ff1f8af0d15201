/*
 * Wraps Glide image loading into ImageViews with shared defaults: placeholder and error drawables,
 * automatic disk caching and, in all but the GIF loader, no crossfade. Every method returns
 * without loading when the context or the view is null. The rounded-corner variants add a
 * GlideRoundTransform only for a non-zero radius. loadAvatar, load and loadCenterCrop load the
 * default drawable instead when the URL is empty.
 */
package com.belmeto.tools;

import android.content.Context;
import android.widget.ImageView;

import com.aliyun.common.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belmeto.R;

public class GlideUtils {
    private static RequestOptions car_options;
    private static RequestOptions options_square;

    /**
     * Blocks instantiation, including through reflection, because the class only offers static
     * helpers.
     */
    private GlideUtils() {
        throw new UnsupportedOperationException("can not init ");
    }



    public static void loadCustomRound(Context context, String imageUrl, ImageView imageView, int cornerRadius) {
        if(context==null){
            return;
        }
        if(imageView==null){
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_news)
                .placeholder(R.drawable.default_news)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        if (cornerRadius != 0) {
            // The chained result is not reassigned, so this relies on Glide's RequestOptions
            // changing the same instance; encodeQuality(90) sets the compression used when the
            // transformed image is written to the disk cache.
            options.transform(new GlideRoundTransform(context, cornerRadius))
                    .encodeQuality(90)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }

        Glide.with(context).load(imageUrl).apply(options).into(imageView);
    }
    /**
     * 加载gif图片
     * @param context
     * @param imageUrl
     * @param imageView
     * @param cornerRadius
     */
    public static void loadCustomRoundGif(Context context, String imageUrl, ImageView imageView, int cornerRadius) {
        if(context==null){
            return;
        }
        if(imageView==null){
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_news)
                .placeholder(R.drawable.default_news)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        if (cornerRadius != 0) {
            options.transform(new GlideRoundTransform(context, cornerRadius))
                    .encodeQuality(90)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }

        // asGif decodes the source as an animated GIF, and unlike the other loaders no dontAnimate
        // is set; a source that is not a GIF fails and shows the error drawable.
        Glide.with(context).asGif().load(imageUrl).apply(options).into(imageView);
    }
    /**
     * Same as the four-argument loadCustomRound, but the caller picks the drawable used as both
     * placeholder and error.
     */
    public static void loadCustomRound(Context context, String imageUrl, ImageView imageView, int defaultImageId, int cornerRadius) {
        if(context==null){
            return;
        }
        if(imageView==null){
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(defaultImageId)
                .placeholder(defaultImageId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        if (cornerRadius != 0) {
            options.transform(new GlideRoundTransform(context, cornerRadius))
                    .encodeQuality(90)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }

        Glide.with(context).load(imageUrl).apply(options).into(imageView);
    }

    public static void loadAvatar(Context context, String imageUrl, ImageView imageView) {
        if(context==null){
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_user_head)
                .placeholder(R.drawable.default_user_head)
                .dontAnimate()
                .override(440, 440)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // This check comes after the options are built, so a null view only skips the load.
        if(imageView==null){
            return;
        }
        // An empty URL loads the default avatar resource through the same options instead of
        // leaving only the placeholder.
        if (StringUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(R.drawable.default_user_head).apply(options).thumbnail(0.4f).into(imageView);
        } else {
            Glide.with(context).load(imageUrl).apply(options).thumbnail(0.4f).into(imageView);

        }
    }

    public static void load(Context context, String imageUrl, ImageView imageView, int defaultImageId) {
        if(context==null){
            return;
        }
        if(imageView==null){
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImageId)
                .error(defaultImageId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // When Utils.isNull accepts the URL, the default drawable is loaded directly without the
        // options, so none of the caching or animation settings apply.
        if(Utils.isNull(imageUrl)){
            Glide.with(context).load(defaultImageId).into(imageView);
        }else{
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        }

    }

    public static void loadCenterCrop(Context context, String imageUrl, ImageView imageView, int defaultImageId) {
        if(context==null){
            return;
        }
        if(imageView==null){
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultImageId)
                .error(defaultImageId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        if(Utils.isNull(imageUrl)){
            Glide.with(context).load(defaultImageId).into(imageView);
        }else{
            Glide.with(context).load(imageUrl).apply(options).into(imageView);
        }
    }

}
