/*
 * Binds news entries to rows of a list through BaseQuickAdapter, which calls convert once per
 * shown row. Each row gets a one-line title with at most one status badge, the author name, a
 * formatted publish time and a layout with no, one or three pictures. The picture width and height
 * are computed once in the constructor and reused by every row. A tap on a row opens the news
 * detail page in WebCommonActivity, then posts a signed request to count the click.
 */
package com.belmeto.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class NewsListsAdapter extends BaseQuickAdapter<NewsEntiry, BaseViewHolder> {

    /**
     * Width in pixels of each picture: a third of the screen width left after 48dp are taken off.
     */
    private int width;
    /**
     * Height in pixels of each picture, kept at a 105:65 width-to-height ratio.
     */
    private int height;
    /**
     * Used to measure the screen, load drawables and pictures, and start the detail activity.
     */
    private Context context;

    public NewsListsAdapter(int layoutResId, Context context, List<NewsEntiry> data) {
        super(layoutResId, data);
        this.context = context;
        // Example: on a 1080px-wide screen at density 3, 48dp is 144px, so the width is (1080 -
        // 144) / 3 = 312.
        width = (Utils.getScreenWidthPixel(context) - Utils.dip2px(context, 48)) / 3;
        // Integer math: 312 * 65 / 105 = 20280 / 105, which truncates to 193.
        height = width * 65 / 105;
    }

    /**
     * Row views are reused, so every branch below sets visibility, sizes and images again.
     * Otherwise a row would keep the state of the item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, final NewsEntiry item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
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

        // Line breaks are removed after the trim, so the title text has no CR or LF in it.
        String title = item.getNewsTitle().trim().replaceAll("\r|\n", "");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llOneImg.getLayoutParams();
        LinearLayout.LayoutParams paramsPic1 = (LinearLayout.LayoutParams) ivPic1.getLayoutParams();
        LinearLayout.LayoutParams paramsPic2 = (LinearLayout.LayoutParams) ivPic2.getLayoutParams();
        LinearLayout.LayoutParams paramsPic3 = (LinearLayout.LayoutParams) ivPic3.getLayoutParams();
        LinearLayout.LayoutParams paramsContent = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        // Only one badge is shown, in this order of priority: pending audit status "0", rejected
        // status "2", pinned ifTop "1", then official publish role "1". For example, a pinned item
        // with status "2" shows the rejected badge.
        if ("0".equals(item.getNewsAuditStatus())) {//待审核
            // Two leading spaces: the image span below covers only index 0, and the second space
            // keeps a gap between the badge and the text.
            SpannableString spanString = new SpannableString("  " + title);
            //占位
            //添加图片
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_red_shen);
            // The drawable needs bounds before it is put in a span; here it is 12dp square.
            drawable.setBounds(0, 0, Utils.dip2px(context, 12),
                    Utils.dip2px(context, 12));//这里设置图片的大小
            MyImageSpan span = new MyImageSpan(drawable);
            // The span covers [0, 1), so it replaces just the first space.
            spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);
        } else if ("2".equals(item.getNewsAuditStatus())) {//审核不通过
            SpannableString spanString = new SpannableString("  " + title);
            //添加图片
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_red_tui);
            drawable.setBounds(0, 0, Utils.dip2px(context, 12),
                    Utils.dip2px(context, 12));//这里设置图片的大小
            MyImageSpan span = new MyImageSpan(drawable);
            spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);
        } else if ("1".equals(item.getIfTop())) {//置顶
            SpannableString spanString = new SpannableString("  " + title);
            //添加图片
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_xw_ding);
            drawable.setBounds(0, 0, Utils.dip2px(context, 12),
                    Utils.dip2px(context, 12));//这里设置图片的大小
            MyImageSpan span = new MyImageSpan(drawable);
            spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);
        } else if ("1".equals(item.getNewsPublishRole())) {//官方
            SpannableString spanString = new SpannableString("  " + title);
            //添加图片
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_xw_guan);
            drawable.setBounds(0, 0, Utils.dip2px(context, 12),
                    Utils.dip2px(context, 12));//这里设置图片的大小
            MyImageSpan span = new MyImageSpan(drawable);
            spanString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanString);
        } else {
            // No badge applies, so the plain title is shown without the leading spaces.
            tvTitle.setText(title);
        }
        tvName.setText(item.getEmployeeName());
        // The publish time is formatted by Utils.getAccurateDate before it is shown.
        tvDate.setText(Utils.getAccurateDate(item.getNewsPublishTime()));

        // One or two pictures give the single-image layout. Three or more give the three-image
        // layout using the first three only. An empty list hides all picture views.
        if (item.getPictures().size() > 0) {//当新闻图片数量大于0
            if (item.getPictures().size() < 3) {//当新闻图片数量小于3则显示一张图
                llOneImg.setVisibility(View.VISIBLE);
                llThreeImg.setVisibility(View.GONE);

                // The single image box gets the same width and height as each picture in the
                // three-image layout.
                params.height = height;
                params.width = width;
                llOneImg.setLayoutParams(params);
                // The text column is set to the picture height, and the placeholder view is shown.
                // In the other two layouts the column wraps its content and the placeholder is
                // hidden.
                paramsContent.height = height;
                placeholderView.setVisibility(View.VISIBLE);
                llContent.setLayoutParams(paramsContent);

                // The thumbnail is used when present, otherwise the full picture. A path ending in
                // "gif" is loaded with the GIF variant of the rounded loader.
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

            } else {//如果图片大于等于3则显示3张图片
                // The three ImageViews are sized one by one, because the list layout parameters
                // for each are read at the start of convert.
                llOneImg.setVisibility(View.GONE);
                llThreeImg.setVisibility(View.VISIBLE);
                paramsPic1.height = height;
                paramsPic1.width = width;
                ivPic1.setLayoutParams(paramsPic1);

                paramsPic2.height = height;
                paramsPic2.width = width;
                ivPic2.setLayoutParams(paramsPic2);

                paramsPic3.height = height;
                paramsPic3.width = width;
                ivPic3.setLayoutParams(paramsPic3);

                paramsContent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                placeholderView.setVisibility(View.GONE);
                llContent.setLayoutParams(paramsContent);

                // The first picture's thumbnail decides whether thumbnails or full pictures are
                // used for all three images. A missing second or third thumbnail uses its picture.
                if (Utils.isNull(item.getPictures().get(0).getThumbnailPath())) {
                    if (item.getPictures().get(0).getPicturePath().endsWith("gif")) {

                        GlideUtils.loadCustomRoundGif(context, item.getPictures().get(0).getPicturePath(), ivPic1, 4);
                    } else {

                        GlideUtils.loadCustomRound(context, item.getPictures().get(0).getPicturePath(), ivPic1, 4);
                    }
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
        } else {//没有图片布局都不显示
            // Without pictures, both picture layouts and the placeholder are gone, and the text
            // column wraps its content.
            llOneImg.setVisibility(View.GONE);
            llThreeImg.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
            paramsContent.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llContent.setLayoutParams(paramsContent);
        }

        // The listener captures this row's item, so a tap always refers to the entry bound last.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // addressType is "1" when Urls.baseUrl contains "dev_kmer", otherwise "0". It is
                // passed to the web page as a query parameter.
                String addressType = "0";
                if (Urls.baseUrl.contains("dev_kmer")) {
                    addressType = "1";
                }

                // The web page reads newsCode, token, the status bar height in dp and addressType
                // from the URL fragment. The current time in milliseconds makes each opened URL
                // different.
                String url = Urls.webBaseUrl +
                        "indexNew.html#/newDetail?newsCode=" + item.getNewsCode()
                        + "&token=" + Token.INSTANCE.getToken()
                        + "&statusHeight=" + Utils.getStatusBarHeightDp(context)
                        + "&time=" + System.currentTimeMillis()
                        + "&addressType=" + addressType
                ;

                // The page opens before the click is counted, so a failed count does not stop the
                // navigation.
                Intent intent = new Intent(context, WebCommonActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("waterMark", "13");
                context.startActivity(intent);
                // The click count is only reported for items with an id that Utils.isNull does not
                // reject.
                if (!Utils.isNull(item.getId())) {
                    toClickNum(item.getId());
                }
            }
        });

    }

    /**
     * 调接口 点击数统计+1
     */
    private void toClickNum(String id) {
        // The request body holds only the item id, and SignUtils2.makeSignStr turns it into the
        // signed parameter map that is sent.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> signedParams = SignUtils2.makeSignStr(map);
        // The request goes to Urls.setClickNum. The first argument is null and the fourth is
        // false.
        MyHttpRequest.getDefault().postRequestCompat(null, Urls.setClickNum
                , signedParams, false, new ObserverCallback<String>() {
            @Override
            public void onError(String errorMessage) {
                // A failure is shown to the user as a toast with the message from
                // Utils.onErrorTips.
                MyToast.show(Utils.onErrorTips(errorMessage));
            }

            // The response is ignored on success, because the list does not show a click count
            // that would need updating.
            @Override
            public void onSuccess(String baseBeans) throws Exception {
            }
        });
    }
}
