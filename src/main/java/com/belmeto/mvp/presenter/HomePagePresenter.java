/*
 * Fetches data for the home screen from the server and passes it to the attached home view, or
 * stores it in static fields of MyApp and on the device. Each request method sends one signed
 * request of its own. The typed requests let the HTTP layer unwrap an LzyResponse into entities.
 * The compat requests return raw JSON text, which is parsed here and used only when its code field
 * is "200". Most success callbacks check isViewAttached first, and most error callbacks do
 * nothing.
 */
package com.belmeto.mvp.presenter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belmeto.MyApp;
import com.belmeto.Urls;
import com.belmeto.home.entity.HomeBannerEntity;
import com.belmeto.home.entity.NavigationEntity;
import com.belmeto.home.entity.NewsEntiry;
import com.belmeto.home.entity.UnReadMessageEntity;
import com.belmeto.home.entity.WatermarkEntity;
import com.belmeto.mine.entity.MineInfoEntity;
import com.belmeto.mvp.view.IHomepageView;
import com.belmeto.tools.FileUtils;
import com.belmeto.tools.SignUtils2;
import com.belmeto.tools.Utils;
import com.belmeto.tools.XJson;
import com.belmeto.tools.okgoconfig.MyHttpRequest;
import com.belmeto.tools.okgoconfig.callback.JsonCallback;
import com.belmeto.tools.okgoconfig.callback.ObserverCallback;
import com.belmeto.tools.okgoconfig.model.LzyResponse;
import com.google.gson.reflect.TypeToken;
import com.briteto.ktea.ktExtends.ShareUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePagePresenter extends BasePresenter<IHomepageView> {

    public HomePagePresenter(Activity mContext, IHomepageView v) {
        super(mContext, v);
    }

    /*
         获取我的信息
      */
    public void getMineInfo() {
        Map<String, String> map = new HashMap<>();
        // The employee code is read from the shared preferences key "employeecode" and is empty
        // when nothing is stored; the map is signed and sent as the POST body.
        map.put("employeeCode", new ShareUtils().getString(mContext, "employeecode", ""));
        // The anonymous TypeToken subclass keeps the full generic type, LzyResponse of
        // MineInfoEntity, so Gson can build the wrapped entity instead of a raw map.
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<MineInfoEntity>>() {
        }.getType(), null, Urls.getMyInfo, SignUtils2.makeSignStr(map), false, new ObserverCallback<MineInfoEntity>() {

            @Override
            public void onSuccess(MineInfoEntity p) throws Exception {
                // The result is dropped when the view has detached, so no load call reaches a view
                // that is gone.
                if (isViewAttached()) {
                    mvpView.loadMineInfo(p);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void getAllBanner() {
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<HomeBannerEntity>>>() {
        }.getType(), null, Urls.getAllBanner, SignUtils2.makeSignStr(null), false, new ObserverCallback<List<HomeBannerEntity>>() {

            @Override
            public void onSuccess(List<HomeBannerEntity> p) {
                if (isViewAttached()) {
                    mvpView.loadBanner(p);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void getNotReadMessageByEmployee() {
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<UnReadMessageEntity>>>() {
        }.getType(), null, Urls.getNotReadMessageByEmployee, SignUtils2.makeSignStr(null), false, new ObserverCallback<List<UnReadMessageEntity>>() {

            @Override
            public void onSuccess(List<UnReadMessageEntity> p) {
                if (isViewAttached()) {
                    mvpView.loadNotReadMessage(p);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * pageNum is sent as text next to a fixed pageSize of 20; for example, pageNum 3 asks for
     * items 41 to 60 if the server counts pages from 1.
     */
    public void getNewsList(int pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        MyHttpRequest.getDefault().postRequest(new TypeToken<LzyResponse<List<NewsEntiry>>>() {
        }.getType(), null, Urls.newsList, SignUtils2.makeSignStr(map), false, new ObserverCallback<List<NewsEntiry>>() {

            @Override
            public void onSuccess(List<NewsEntiry> p) {
                if (isViewAttached()) {
                    mvpView.loadNewsList(p);
                }
            }

            @Override
            public void onError(String message) {
                // On failure the view gets null instead of a list, so loadNewsList has to handle
                // null.
                mvpView.loadNewsList(null);
            }
        });
    }

    /*
        获取未读通知消息条数
     */
    public void getCount() {
        // The compat request gives the body as a plain string with no entity type, so the JSON is
        // parsed by hand below.
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.noticeCount, SignUtils2.makeSignStr(null), false, new ObserverCallback<String>() {

            @Override
            public void onSuccess(String p) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(p);
                        // The code is compared as text, and any value other than "200" is ignored
                        // silently. A body with no code key throws JSONException, which is caught
                        // and only printed.
                        if ("200".equals(jsonObject.getString("code"))) {
                            mvpView.loadCount(jsonObject.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }


    /*
        获取我的工作统计
     */
    public void getMyWorkList() {
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.homepageMyWorkList, SignUtils2.makeSignStr(null), false, new ObserverCallback<String>() {

            @Override
            public void onSuccess(String p) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(p);
                        if ("200".equals(jsonObject.getString("code"))) {
                            JSONObject jObj = jsonObject.getJSONObject("data");
                            // The three data fields are passed in the order of the view method's
                            // parameters; if any one is missing, the view gets no call.
                            mvpView.loadMyWorkList(jObj.getString("workNum"), jObj.getString("mouthPlanNum"), jObj.getString("dayPlanNum"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }


    public void getWatermarkList() {
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<WatermarkEntity>>>() {
        }.getType(), null, Urls.selectAppWatermarkList, SignUtils2.makeSignStr(null), false, new ObserverCallback<List<WatermarkEntity>>() {

            @Override
            public void onSuccess(List<WatermarkEntity> p) {
                if (isViewAttached()) {
                    //进行本地保存
                    XJson.setWatermarkList(mContext, p);
                    // Only the first entry whose status is "1" and whose black logo is not empty
                    // is used, because of the break after it. For example, with entry 0 at status
                    // "0" and entry 1 at status "1" with a black logo, the images of entry 1 are
                    // saved and the loop stops. Note that the list is stored locally only when the
                    // view is still attached.
                    for (int i = 0; i < p.size(); i++) {
                        //如果是启用水印
                        if ("1".equals(p.get(i).getStatusCd()) && !Utils.isNull(p.get(i).getCompanyLogoBlack())) {
                            try {
                                // Memory and disk caching are both off, so each call downloads the
                                // image again. The loads run asynchronously and the file is
                                // written later in onResourceReady, so the try block only catches
                                // errors raised while the request is set up.
                                Glide.with(mContext).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(p.get(i).getCompanyLogo())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {//处理请求来的图片
                                                FileUtils.saveBmpToSd(mContext, bitmap, "watermark.jpg");

                                            }
                                        });

                                // The black variant is fetched the same way and written to its own
                                // file name.
                                Glide.with(mContext).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(p.get(i).getCompanyLogoBlack())
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {//处理请求来的图片
                                                FileUtils.saveBmpToSd(mContext, bitmap, "watermarkBlack.jpg");
                                            }
                                        });


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /*
         获取OSS的key
     */
    public void getOSSkey() {
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.getUploadId, SignUtils2.makeSignStr(null), false, new ObserverCallback<String>() {

            @Override
            public void onSuccess(String p) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(p);
                        if ("200".equals(jsonObject.getString("code"))) {
                            JSONObject jObj = jsonObject.getJSONObject("data");
                            String accessKeyId = jObj.getString("accessKeyId");
                            String accessKeySecret = jObj.getString("accessKeySecret");
                            // The first three and last three characters are cut off before
                            // trimming. For example, a 10-character value keeps characters 3 to 6,
                            // four in all. Each value needs at least six characters, or substring
                            // throws.
                            MyApp.accessKeyId = accessKeyId.substring(3, accessKeyId.length() - 3).trim();
                            MyApp.accessKeySecret = accessKeySecret.substring(3, accessKeySecret.length() - 3).trim();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void getNavigations() {
        MyHttpRequest.getDefault().getRequest(new TypeToken<LzyResponse<List<NavigationEntity>>>() {
        }.getType(), null, Urls.selectByRole, SignUtils2.makeSignStr(null), false, new ObserverCallback<List<NavigationEntity>>() {

            @Override
            public void onSuccess(List<NavigationEntity> p) {
                if (isViewAttached()) {
                    mvpView.loadNavigationsList(p);
                }
            }

            @Override
            public void onError(String message) {
                // Like getNewsList, a failure passes null to the view, so loadNavigationsList must
                // accept null.
                mvpView.loadNavigationsList(null);
            }
        });
    }


    public void checkLogin() {
        MyHttpRequest.getRequest(Urls.checkLogin, this, SignUtils2.makeSignStr(null), new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    public void ceshi() {
        Map<String, String> map = new HashMap<>();
        map.put("word", "设计");
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.selectForSearch, SignUtils2.makeSignStr(map), false, new ObserverCallback<String>() {

            @Override
            public void onSuccess(String p) {
                try {
                    JSONObject jsonObject = new JSONObject(p);
                    if ("200".equals(jsonObject.getString("code"))) {
                        jsonObject.getJSONObject("data");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    public void getCostConfig() {
        MyHttpRequest.getDefault().getRequestCompat(null, Urls.getCostConfig, SignUtils2.makeSignStr(null), false, new ObserverCallback<String>() {

            @Override
            public void onSuccess(String p) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(p);
                        if ("200".equals(jsonObject.getString("code"))) {
                            JSONObject jObj = jsonObject.getJSONObject("data");
                            // Each value is converted with Utils.changeNumber and kept in a static
                            // field of MyApp, where it lasts beyond this presenter.
                            MyApp.longVideoEvery = Utils.changeNumber(jObj.getString("longVideoEvery"));
                            MyApp.smalVideoEvery = Utils.changeNumber(jObj.getString("smalVideoEvery"));
                            MyApp.smalVideoEvery = Utils.changeNumber(jObj.getString("smalVideoEvery"));
                            MyApp.smalVideoEvery = Utils.changeNumber(jObj.getString("smalVideoEvery"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
