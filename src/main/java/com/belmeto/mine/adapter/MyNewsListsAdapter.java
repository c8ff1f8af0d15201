/*
 * Binds news entries to rows with a title that may carry one status icon, the author name, publish
 * date and zero, one or three images, and opens a web detail page on tap. All image cells share
 * one size computed from the screen width in the constructor, and each bind resets the row's
 * layout params so a recycled row does not keep the previous item's layout. A tap also posts the
 * item's id to a click-count endpoint through toClickNum, whose result only matters when it fails.
 */
package com.belmeto.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.WebCommonActivity;
import com.belmeto.base.Token;
import com.belmeto.home.entity.NewsEntiry;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.view.MyImageSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyNewsListsAdapter extends BaseQuickAdapter<NewsEntiry, BaseViewHolder> {

    private Context context;
    private int width;
    /**
     * Pixel size of each news image cell, used by both the single-image and the three-image
     * layouts.
     */
    private int height;

    public MyNewsListsAdapter(int layoutResId, Context context, List<NewsEntiry> data) {
        super(layoutResId, data);
        this.context = context;
        // Three cells share the screen width minus 72dp; on a 1080px screen where 72dp is 216px,
        // width = (1080 - 216) / 3 = 288 and height = 288 * 65 / 105 = 178 after integer division.
        width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 72))/3;
        height = width*65/105;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsEntiry item) {
        TextView tvTitle = helper.getView(R.id.tvTiltle);
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvDate = helper.getView(R.id.tvDate);
        LinearLayout llOneImg = helper.getView(R.id.llOneImg);
        LinearLayout llThreeImg = helper.getView(R.id.llThreeImg);
        ImageView ivImg = helper.getView(R.id.ivImg);
        ImageView ivPic1 = helper.getView(R.id.ivPic1);
        ImageView ivPic2 = helper.getView(R.id.ivPic2);
        ImageView ivPic3 = helper.getView(R.id.ivPic3);
        View placeholderView = helper.getView(R.id.placeholderView);
        LinearLayout llContent = helper.getView(R.id.llContent);

        // Surrounding whitespace is trimmed and every carriage return and line feed is removed, so
        // a multi-line title shows as one line; getNewsTitle() must not return null.
        String str = item.getNewsTitle().trim().replaceAll("\r|\n", "");
        // These params objects are changed and set back below; every branch sets llContent's
        // height explicitly because a recycled row would otherwise keep the height used for the
        // item it showed before.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llOneImg.getLayoutParams();
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) ivPic1.getLayoutParams();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) ivPic2.getLayoutParams();
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ivPic3.getLayoutParams();
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) llContent.getLayoutParams();

        // At most one icon is shown, chosen in this order: audit status "0", audit status "2", top
        // flag "1", publish role "1"; an item that is both pinned and has audit status "0" shows
        // only the audit status "0" icon.
        if ("0".equals(item.getNewsAuditStatus())) {
            // The title gets two leading spaces: the span draws the 12dp icon over the first space
            // and the second leaves a gap before the text.
            SpannableString spannableString = new SpannableString("  " + str);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_red_shen);
            drawable.setBounds(0, 0, Utils.dip2px(context, 12), Utils.dip2px(context, 12));
            MyImageSpan myImageSpan = new MyImageSpan(drawable);
            spannableString.setSpan(myImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else if ("2".equals(item.getNewsAuditStatus())) {
            SpannableString spannableString = new SpannableString("  " + str);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_red_tui);
            drawable.setBounds(0, 0, Utils.dip2px(context, 12), Utils.dip2px(context, 12));
            MyImageSpan myImageSpan = new MyImageSpan(drawable);
            spannableString.setSpan(myImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else if ("1".equals(item.getIfTop())) {
            SpannableString spannableString = new SpannableString("  " + str);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_xw_ding);
            drawable.setBounds(0, 0, Utils.dip2px(context, 12), Utils.dip2px(context, 12));
            MyImageSpan myImageSpan = new MyImageSpan(drawable);
            spannableString.setSpan(myImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else if ("1".equals(item.getNewsPublishRole())) {
            SpannableString spannableString = new SpannableString("  " + str);
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_xw_guan);
            drawable.setBounds(0, 0, Utils.dip2px(context, 12), Utils.dip2px(context, 12));
            MyImageSpan myImageSpan = new MyImageSpan(drawable);
            spannableString.setSpan(myImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spannableString);
        } else {
            // With no matching flag the plain string is set, which also drops any icon span left
            // in this view by a recycled row.
            tvTitle.setText(str);
        }

        tvName.setText(item.getEmployeeName());
        tvDate.setText(Utils.getAccurateDate(item.getNewsPublishTime()));

        // getPictures() must not be null; zero pictures hides all images, one or two show only the
        // first picture in the single-image block, and three or more show the first three and
        // ignore the rest.
        if (item.getPictures().size() > 0) {
            if (item.getPictures().size() < 3) {
                llOneImg.setVisibility(View.VISIBLE);
                llThreeImg.setVisibility(View.GONE);
                // The single block gets the fixed cell size and llContent is forced to the same
                // height; the placeholder view is shown only in this layout.
                params.height = height;
                params.width = width;
                llOneImg.setLayoutParams(params);

                params4.height = height;
                placeholderView.setVisibility(View.VISIBLE);
                llContent.setLayoutParams(params4);

                // A thumbnail is used when present, otherwise the full picture; a chosen path
                // ending in "gif" (case-sensitive) goes through the GIF loader and any other path
                // through the static one, both with corner value 4.
                if (Utils.isNull(item.getPictures().get(0).getThumbnailPath())) {
                    if (item.getPictures().get(0).getPicturePath().endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, item.getPictures().get(0).getPicturePath(), ivImg, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, item.getPictures().get(0).getPicturePath(), ivImg, 4);
                    }
                } else {
                    if (item.getPictures().get(0).getThumbnailPath().endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, item.getPictures().get(0).getThumbnailPath(), ivImg, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, item.getPictures().get(0).getThumbnailPath(), ivImg, 4);
                    }
                }
            } else {
                llOneImg.setVisibility(View.GONE);
                llThreeImg.setVisibility(View.VISIBLE);

                params1.height = height;
                params1.width = width;
                ivPic1.setLayoutParams(params1);

                params2.height = height;
                params2.width = width;
                ivPic2.setLayoutParams(params2);

                params3.height = height;
                params3.width = width;
                ivPic3.setLayoutParams(params3);

                // llContent goes back to wrapping its content and the placeholder is removed,
                // undoing the fixed height a recycled single-image row may have set.
                params4.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                placeholderView.setVisibility(View.GONE);
                llContent.setLayoutParams(params4);

                // The first picture's thumbnail decides whether all three images load from
                // thumbnails or from full paths. A missing second or third thumbnail uses its picture.
                if (Utils.isNull(item.getPictures().get(0).getThumbnailPath())) {
                    if (item.getPictures().get(0).getPicturePath().endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, item.getPictures().get(0).getPicturePath(), ivPic1, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, item.getPictures().get(0).getPicturePath(), ivPic1, 4);
                    }

                    // Indices 1 and 2 are read without a check because the size test above
                    // guarantees at least three pictures here.
                    if (item.getPictures().get(1).getPicturePath().endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, item.getPictures().get(1).getPicturePath(), ivPic2, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, item.getPictures().get(1).getPicturePath(), ivPic2, 4);
                    }

                    if (item.getPictures().get(2).getPicturePath().endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, item.getPictures().get(2).getPicturePath(), ivPic3, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, item.getPictures().get(2).getPicturePath(), ivPic3, 4);
                    }
                } else {
                    if (item.getPictures().get(0).getThumbnailPath().endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, item.getPictures().get(0).getThumbnailPath(), ivPic1, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, item.getPictures().get(0).getThumbnailPath(), ivPic1, 4);
                    }

                    // Each of the second and third pictures falls back to its own full path
                    // separately: if the second has no thumbnail, path2 is its picture path while
                    // path3 can still be the third picture's thumbnail.
                    String path2 = Utils.isNull(item.getPictures().get(1).getThumbnailPath())
                            ? item.getPictures().get(1).getPicturePath() : item.getPictures().get(1).getThumbnailPath();
                    String path3 = Utils.isNull(item.getPictures().get(2).getThumbnailPath())
                            ? item.getPictures().get(2).getPicturePath() : item.getPictures().get(2).getThumbnailPath();
                    if (path2.endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, path2, ivPic2, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, path2, ivPic2, 4);
                    }

                    if (path3.endsWith("gif")) {
                        GlideUtils.loadCustomRoundGif(context, path3, ivPic3, 4);
                    } else {
                        GlideUtils.loadCustomRound(context, path3, ivPic3, 4);
                    }
                }
            }
        } else {
            // Without pictures both image blocks and the placeholder are gone and the row shows
            // text only.
            llOneImg.setVisibility(View.GONE);
            llThreeImg.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
            params4.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            llContent.setLayoutParams(params4);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addressType is "1" when running against the dev server
                String url = Urls.baseUrl.contains("dev_kmer") ? "1" : "0";
                // The detail URL carries the news code, the current token, the status bar height
                // in dp and the current time in milliseconds, so each tap builds a distinct URL.
                String url1 = Urls.webBaseUrl + "indexNew.html#/newDetail?newsCode=" + item.getNewsCode() + "&token=" + Token.INSTANCE.getToken()
                        + "&statusHeight=" + Utils.getStatusBarHeightDp(context)+ "&time=" + System.currentTimeMillis() + "&addressType=" + url;
                Intent intent = new Intent(context, WebCommonActivity.class);
                intent.putExtra("url", url1);
                context.startActivity(intent);
                // The page is opened first, and the click is counted only when Utils.isNull
                // reports that the item has an id.
                if (!Utils.isNull(item.getId()))
                    toClickNum(item.getId());
            }
        });
    }

    /**
     * Posts the news id, signed by SignUtils2.makeSignStr, to Urls.setClickNum; a failure shows a
     * toast with the text from Utils.onErrorTips, and a success changes nothing in the list.
     */
    private void toClickNum(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        MyHttpRequest.getDefault().postRequestCompat(null, Urls.setClickNum,
                SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {
                    @Override
                    public void onError(@Nullable String throwable) {
                        MyToast.show(Utils.onErrorTips(throwable));
                    }

                    @Override
                    public void onSuccess(String response) {
                    }
                });
    }
}
