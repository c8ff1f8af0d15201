/*
 * Shows the metadata of one document or folder identified by the "dataCode" intent extra. onCreate
 * binds the views, then initData reads the code and calls getData, which sends a signed request
 * and fills the text fields and the type icon from the reply. Errors only show a toast, and the
 * fields keep their layout defaults.
 */
package com.belmeto.home.document;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.home.entity.DocunmentEntity;
import com.belmeto.tools.MyToast;
import com.belmeto.tools.Utils;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.belmeto.tools.old.SignUtils;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.hospital.base.BaseAct;

import java.util.HashMap;
import java.util.Map;

public class DocumentDetailActivity extends BaseAct{
    @BindView(R.id.common_title_txt)
    TextView common_title_txt;
    @BindView(R.id.tvDocumentName)
    TextView tvDocumentName;
    @BindView(R.id.ivDocument)
    ImageView ivDocument;
    @BindView(R.id.tvDocumentPeople)
    TextView tvDocumentPeople;
    @BindView(R.id.tvDocumentTime)
    TextView tvDocumentTime;
    @BindView(R.id.tvDocumentDirectory)
    TextView tvDocumentDirectory;
    @BindView(R.id.tvDocumentKeywords)
    TextView tvDocumentKeywords;
    @BindView(R.id.tvDocumentReads)
    TextView tvDocumentReads;
    @BindView(R.id.tvDocumentShares)
    TextView tvDocumentShares;
    private String dataCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_detail);
        // Binding happens here so the views exist when initData sets the title and the reply fills
        // the fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        initState();
        common_title_txt.setText("详细信息");
        dataCode =getIntent().getStringExtra("dataCode");
        getData();
    }

    private void getData() {
        // Only dataCode is signed; the timestamp, nonce and resulting sign go alongside it in
        // mapNew as plain request parameters.
        Map<String,Object> map=new HashMap<>();
        Map<String,String> mapNew=new HashMap<>();
        map.put("dataCode",dataCode);
        String ts= SignUtils.getTimeStamp();
        // A fresh 14-character random string per request, passed to both the signature and the
        // request.
        String nonceStr= SignUtils.getRandomString(14);
        String sign= SignUtils.makeSignStr(map,ts,nonceStr,false);
        mapNew.put("dataCode",dataCode);
        mapNew.put("timestamp",ts);
        mapNew.put("nonce",nonceStr);
        mapNew.put("sign",sign);
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<DocunmentEntity>>(){}.getType(),
                null, Urls.getDetail,mapNew,false,new ObserverCallback<DocunmentEntity>() {
            @Override
            public void onSuccess(DocunmentEntity data) {
                // A null reply leaves the screen unchanged.
                if(data!=null){
                    tvDocumentName.setText(data.getDataTitle());
                    tvDocumentPeople.setText(data.getUploadPersonName());
                    tvDocumentTime.setText(Utils.getAccurateDate(data.getUploadTime()));
                    tvDocumentDirectory.setText(data.getDataPath());
                    tvDocumentKeywords.setText(data.getKeyWord());
                    tvDocumentReads.setText(data.getReadNum());
                    tvDocumentShares.setText(data.getShareNum());
                    String fileType = data.getFileType();
                    // dataType "1" means a file, whose icon follows fileType; any other dataType,
                    // including null, gets the folder icon.
                    if("1".equals(data.getDataType())){
                        //类型（ 0：文件夹，1：文件）
                        if("1".equals(fileType)){//1：word
                            Glide.with(DocumentDetailActivity.this).load(R.drawable.icon_w).into(ivDocument);
                        }else if("2".equals(fileType)){//2：excel
                            Glide.with(DocumentDetailActivity.this).load(R.drawable.icon_x).into(ivDocument);
                        }else if("3".equals(fileType)){//3：ppt
                            Glide.with(DocumentDetailActivity.this).load(R.drawable.icon_p).into(ivDocument);
                        }else if("4".equals(fileType)){//4：pdf
                            Glide.with(DocumentDetailActivity.this).load(R.drawable.icon_pdf).into(ivDocument);
                        }else{
                            Glide.with(DocumentDetailActivity.this).load(R.drawable.icon_file_default).into(ivDocument);
                        }
                    }else{
                        Glide.with(DocumentDetailActivity.this).load(R.drawable.icon_folder_big).into(ivDocument);
                    }
                }
            }

            @Override
            public void onError(String message) {
                MyToast.show(Utils.onErrorTips(message));
            }
        });
    }

    /**
     * The back button only closes this screen.
     */
    @OnClick({R.id.ivBack})
    public void onClick(){
        finish();
    }

}
