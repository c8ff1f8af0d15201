/*
 * Gathers text fields and a list of pictures, hands all network work to a started service, then
 * closes. initData wires up the title bar, the picker button and the publish button. The picker
 * returns under request code 188. onActivityResult appends each new path to list and adds a
 * matching thumbnail to llImages, so list and the thumbnails stay in step. publish checks the
 * title and content, packs list into the Intent and finishes without waiting for any upload
 * result.
 */
package com.belmeto.home.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.PathUtil;
import com.belmeto.tools.Utils;
import com.belmeto.view.GlideEngine;
import com.lorvavio.hospital.base.BaseAct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a news item's title, content, location and up to nine pictures, then hands them to
 * UploadNewsService, which uploads the pictures and posts the news.
 */
public class PublishNewsActivity extends BaseAct {

    private EditText edTitle;
    private EditText edContent;
    private EditText edLocation;
    private LinearLayout llImages;
    /**
     * Local paths of the chosen pictures, in pick order. onActivityResult caps it at nine and
     * keeps out duplicates. It is the only picture data sent when publishing.
     */
    private final ArrayList<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_news);
    }

    @Override
    public void initData() {
        initState();
        ((TextView) findViewById(R.id.common_title_txt)).setText("发新闻");
        TextView commonRightTxt = findViewById(R.id.common_right_txt);
        commonRightTxt.setText("发布");
        edTitle = findViewById(R.id.edTitle);
        edContent = findViewById(R.id.edContent);
        edLocation = findViewById(R.id.edLocation);
        llImages = findViewById(R.id.llImages);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tvAddImage).setOnClickListener(v -> {
            // Asks the picker for only the slots left. With three pictures already chosen,
            // maxSelectNum is 6.
            if (list.size() < 9) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9 - list.size())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
            } else {
                MyToast.show("最多选择9张图片");
            }
        });
        commonRightTxt.setOnClickListener(v -> publish());
    }

    private void publish() {
        // trim makes a spaces-only title fail this check, but the untrimmed text is what gets
        // sent.
        if (Utils.isNull(edTitle.getText().toString().trim())) {
            MyToast.show("请输入标题");
            return;
        }
        if (Utils.isNull(edContent.getText().toString().trim())) {
            MyToast.show("请输入内容");
            return;
        }
        // UploadNewsService reads element 0 of "urlList" as the list of picture paths.
        ArrayList urlList = new ArrayList<>();
        // The whole path list goes in as one element, so the outer list always has size 1, even
        // when no pictures were picked.
        urlList.add(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("urlList", urlList);
        Intent intent = new Intent(this, UploadNewsService.class);
        intent.putExtras(bundle);
        intent.putExtra("newsTitle", edTitle.getText().toString());
        intent.putExtra("newsContent", edContent.getText().toString());
        intent.putExtra("newsLocation", edLocation.getText().toString());
        startService(intent);
        // The screen closes at once, so it never sees whether the upload succeeds.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, whose resultCode is not OK, leaves list and the thumbnails
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia image : images) {
                // Content URIs are turned into file paths by PathUtil. Any other path is kept as
                // it is.
                String path = image.getPath().contains("content://") ? PathUtil.getPath(this, Uri.parse(image.getPath())) : image.getPath();
                // Checks the cap and repeats again, so picking the same image twice adds it once,
                // and any image beyond the ninth is dropped.
                if (list.size() < 9 && !list.contains(path)) {
                    list.add(path);
                    ImageView imageView = new ImageView(this);
                    // An 80dp square, converted to pixels for the current screen density.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 80)));
                    GlideUtils.loadCustomRound(this, path, imageView, 4);
                    llImages.addView(imageView);
                }
            }
        }
    }
}
