/*
 * Fills a form for a video, starts a service that does the upload or update, and closes at once.
 * In edit mode (the "type" extra is 1), it loads every field from the passed bean, including id
 * and videoId, so the service gets them. In new mode those stay empty strings, and fileUrl comes
 * from the Intent. The cover comes from a one-image picker (request 188), the catalog from another
 * activity (request 1), and the collection from a list fetched over the network and shown in a
 * dialog. publish checks the cover, title, keywords and catalog before sending every value as an
 * extra.
 */
package com.belmeto.home.publish;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.mine.entity.MyViedeoEntity;
import com.belmeto.tools.GlideUtils;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.PathUtil;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.video.VideoCatesActivity;
import com.belmeto.view.GlideEngine;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.hospital.base.BaseAct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Publishes a picked video ("fileUrl") or edits one of mine ("video", "type" 1): cover, title,
 * keywords, catalog, collection, visibility and originality go to UploadVedioService.
 */
public class PublishVedioActivity extends BaseAct {

    private EditText edTitle;
    private EditText edKey;
    private EditText edLocation;
    private ImageView ivVedio;
    private TextView tvDirectory;
    private TextView tvCollection;
    private CheckBox cbOpen;
    private CheckBox cbOriginal;
    /**
     * id and videoId are "" rather than null for a new video, and are taken from the edited bean
     * otherwise.
     */
    private String id = "";
    private String videoId = "";
    /**
     * Null if the starting Intent has no "fileUrl" extra. It is passed to the service unchanged.
     */
    private String fileUrl;
    private String coverUrl;
    /**
     * Null until a catalog is chosen or loaded from the edited video, and publish refuses to go on
     * while it is empty.
     */
    private String directoryCodes;
    /**
     * The collection code and name both default to "", so having no collection is sent as "" and
     * not as null.
     */
    private String collectionsCode = "";
    private String collectionsName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_vedio);
    }

    @Override
    public void initData() {
        initState();
        ((TextView) findViewById(R.id.common_title_txt)).setText("发布");
        TextView commonRightTxt = findViewById(R.id.common_right_txt);
        commonRightTxt.setText("发布");
        edTitle = findViewById(R.id.edTitle);
        edKey = findViewById(R.id.edKey);
        edLocation = findViewById(R.id.edLocation);
        ivVedio = findViewById(R.id.ivVedio);
        tvDirectory = findViewById(R.id.tvDirectory);
        tvCollection = findViewById(R.id.tvCollection);
        cbOpen = findViewById(R.id.cbOpen);
        cbOriginal = findViewById(R.id.cbOriginal);
        fileUrl = getIntent().getStringExtra("fileUrl");
        // In edit mode the "video" extra must be present, because its getters are called with no
        // null check.
        if (getIntent().getIntExtra("type", 0) == 1) {
            MyViedeoEntity.VideoListBean video = (MyViedeoEntity.VideoListBean) getIntent().getSerializableExtra("video");
            id = video.getId();
            videoId = video.getVideoId();
            coverUrl = video.getVideoCoverPath();
            directoryCodes = video.getCatalogCodes();
            // Null collection values become "" so they match the defaults above.
            collectionsCode = Utils.isNull(video.getVideoCollectionsCode()) ? "" : video.getVideoCollectionsCode();
            collectionsName = Utils.isNull(video.getVideoCollectionsName()) ? "" : video.getVideoCollectionsName();
            edTitle.setText(video.getVideoTitle());
            edKey.setText(video.getVideoKeyWord());
            edLocation.setText(video.getVideoLocation());
            tvDirectory.setText(video.getCatalogNames());
            tvCollection.setText(collectionsName);
            // Open status is inverted: "0" checks the box, and publish writes "0" back when the
            // box is checked, so an edit with no change keeps the same value.
            cbOpen.setChecked("0".equals(video.getVideoOpenStatus()));
            // Originality uses the opposite mapping: "1" means checked, in both directions.
            cbOriginal.setChecked("1".equals(video.getOriginal()));
            GlideUtils.loadCustomRound(this, coverUrl, ivVedio, 4);
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // A single-image picker under request code 188. Its result replaces coverUrl in
        // onActivityResult.
        ivVedio.setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188));
        findViewById(R.id.llDirectory).setOnClickListener(v -> {
            Intent intent = new Intent(this, VideoCatesActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("videoType", "1");
            // onActivityResult matches request code 1 to read the chosen catalog codes and names.
            startActivityForResult(intent, 1);
        });
        // Each tap fetches the collections again; nothing is kept between taps.
        findViewById(R.id.llCollection).setOnClickListener(v -> getCollectionList());
        commonRightTxt.setOnClickListener(v -> publish());
    }

    private void getCollectionList() {
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<MyViedeoEntity>>>() {
        }.getType(), null, Urls.getCollectionList, SignUtils2.makeSignStr(null), false, new ObserverCallback<List<MyViedeoEntity>>() {
            @Override
            public void onSuccess(List<MyViedeoEntity> collections) {
                // A null or empty result shows a hint, opens no dialog and keeps the current
                // collection choice.
                if (collections == null || collections.size() == 0) {
                    MyToast.show("暂无合辑");
                    return;
                }
                // Names are copied in list order, so the dialog index which points to the same
                // element in collections.
                String[] names = new String[collections.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = collections.get(i).getCollectionsName();
                }
                new AlertDialog.Builder(PublishVedioActivity.this).setItems(names, (dialog, which) -> {
                    collectionsCode = collections.get(which).getCollectionsCode();
                    collectionsName = names[which];
                    tvCollection.setText(collectionsName);
                }).show();
            }

            @Override
            public void onError(String msg) {
                MyToast.show(Utils.onErrorTips(msg));
            }
        });
    }

    private void publish() {
        // The checks run in a fixed order (cover, title, keywords, catalog) and stop at the first
        // failure, so each tap shows at most one hint.
        if (Utils.isNull(coverUrl)) {
            MyToast.show("请选择封面");
            return;
        }
        // Every space is removed before the check, so "   " fails, but the original text, spaces
        // included, is what gets sent.
        if (Utils.isNull(edTitle.getText().toString().replace(" ", ""))) {
            MyToast.show("请输入标题");
            return;
        }
        // Keywords are not trimmed, so a keyword made only of spaces passes.
        if (Utils.isNull(edKey.getText().toString())) {
            MyToast.show("请输入关键字");
            return;
        }
        if (Utils.isNull(directoryCodes)) {
            MyToast.show("请选择所属目录");
            return;
        }
        // Location and collection are optional; nothing stops publishing when they are empty.
        Intent intent = new Intent(this, UploadVedioService.class);
        intent.putExtra("id", id);
        intent.putExtra("videoId", videoId);
        intent.putExtra("fileUrl", fileUrl);
        intent.putExtra("videoTitle", edTitle.getText().toString());
        intent.putExtra("videoKeyWord", edKey.getText().toString());
        // In edit mode this is still the existing remote cover URL until a new image is picked.
        // After a pick it becomes a local file path.
        intent.putExtra("coverUrl", coverUrl);
        intent.putExtra("videoCollectionsCode", collectionsCode);
        intent.putExtra("videoCollectionsName", collectionsName);
        intent.putExtra("videoOpenStatus", cbOpen.isChecked() ? "0" : "1");
        intent.putExtra("catalogCodes", directoryCodes);
        intent.putExtra("videoLocation", edLocation.getText().toString());
        intent.putExtra("original", cbOriginal.isChecked() ? "1" : "0");
        startService(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The catalog result is read whenever data is present, without checking resultCode. Coming
        // back without data leaves the current choice unchanged.
        if (requestCode == 1 && data != null) {
            directoryCodes = data.getStringExtra("videoCate");
            tvDirectory.setText(data.getStringExtra("videoNames"));
        } else if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            // An empty pick leaves the previous cover in place.
            if (images.size() > 0) {
                String path = images.get(0).getPath();
                // Content URIs are turned into file paths by PathUtil, as in the news screen.
                // Plain paths are kept as they are.
                coverUrl = path.contains("content://") ? PathUtil.getPath(this, Uri.parse(path)) : path;
                GlideUtils.loadCustomRound(this, coverUrl, ivVedio, 4);
            }
        }
    }
}
