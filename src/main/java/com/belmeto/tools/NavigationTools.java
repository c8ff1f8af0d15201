/*
 * Builds web page URLs that carry the login token, the time and the status bar height, shows a
 * company watermark chosen by sign, and turns the server's navigation rights into static on/off
 * flags. getNavigation must run before getMineKnowledge, getMineLearn and getMineWork, because
 * those builders read the flags to decide which fixed menu items (title plus drawable) to include.
 * The flags are global state, so every caller sees the result of the latest getNavigation call.
 * getNavigation also posts an updateNavigation event on the default EventBus so listeners can
 * rebuild.
 */
package com.belmeto.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.belmeto.R;
import com.belmeto.Urls;
import com.belmeto.base.Token;
import com.belmeto.home.entity.NavigationEntity;
import com.belmeto.home.entity.WatermarkEntity;
import com.belmeto.mine.entity.MineNavigationEntity;
import com.belmeto.view.Watermark;
import com.briteto.ktea.ktExtends.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationTools {
    // 各导航编码是否开启，由 getNavigation 设置
    public static boolean navigation01;
    /**
     * The flags are static and shared by every caller. getMineKnowledge, getMineLearn and
     * getMineWork read navigation02, 03, 04, 09 and 11, so they reflect the last getNavigation
     * call and read false before any call.
     */
    public static boolean navigation02;
    public static boolean navigation03;
    public static boolean navigation04;
    public static boolean navigation05;
    public static boolean navigation06;
    public static boolean navigation07;
    public static boolean navigation08;
    public static boolean navigation09;
    public static boolean navigation10;
    public static boolean navigation11;


    /**
     * 获取网页拼接原始的地址
     */
    public static String getAllUrl(Context context, String path) {
        // Parameters are appended straight after path, so path must already end with '?' or '&'.
        // Only addressType depends on the base URL: it is 1 when Urls.baseUrl contains dev_kmer
        // and 0 otherwise. For example, path "h5/page?" gives
        // "h5/page?token=T&time=<ms>&statusHeight=<dp>&addressType=0". time is the current epoch
        // milliseconds, so the URL changes from call to call.
        return Urls.baseUrl.contains("dev_kmer") ? (path + "token=" + Token.INSTANCE.getToken() + "&time=" + System.currentTimeMillis() + "&statusHeight=" + Utils.getStatusBarHeightDp(context))
                + "&addressType=1" : (path + "token=" + Token.INSTANCE.getToken() + "&time=" + System.currentTimeMillis() + "&statusHeight=" + Utils.getStatusBarHeightDp(context))
                + "&addressType=0";
    }

    public static String getAllUrl2(Context context, String path) {
        // Produces the same string as getAllUrl; the extra parentheses only group the
        // concatenation.
        return Urls.baseUrl.contains("dev_kmer") ?
                (((path + "token=" + Token.INSTANCE.getToken()) + "&time=" + System.currentTimeMillis()) + "&statusHeight=" + Utils.getStatusBarHeightDp(context))
                        + "&addressType=1" :
                (((path + "token=" + Token.INSTANCE.getToken()) + "&time=" + System.currentTimeMillis()) + "&statusHeight=" + Utils.getStatusBarHeightDp(context))
                        + "&addressType=0"
                ;
    }

    /**
     * 获取水印
     * @param watermarkSign 水印标识
     */
    public static WatermarkEntity getWaterMark(Context context, String watermarkSign) {
        List<WatermarkEntity> watermarkList = XJson.getWatermarkList(context, WatermarkEntity.class);
        // Linear search that returns the first entry whose app watermark sign equals
        // watermarkSign. watermarkSign must be non-null because equals is called on it.
        for (int i = 0;i<watermarkList.size();i++){
            if (watermarkSign.equals(watermarkList.get(i).getAppWatermarkSign())){
              return watermarkList.get(i);
            }
        }
        // null means no watermark is configured for this sign; setWaterMark then shows nothing.
        return null;
    }

    /**
     * 设置水印
     * @param watermarkSign 水印标识
     */
    @SuppressLint("WrongConstant")
    public static void setWaterMark(Activity context, String watermarkSign) {
        WatermarkEntity watermarkEntity = getWaterMark(context, watermarkSign);

        if (watermarkEntity!=null){
            // Only status code "1" shows the watermark. Any other status, or no match, leaves the
            // screen unchanged.
            if ("1".equals(watermarkEntity.getStatusCd())){
                // Nickname and account are read with "" defaults and joined with no separator, so
                // nickname "nick" and account "a01" give "nicka01".
                String text = new ShareUtils().getString(context,"nickname","") + new ShareUtils().getString(context, "appAccount", "");
                String name = watermarkEntity.getCompanyWatermarkName();
                // 0x1F000000 is ARGB black at alpha 0x1F of 0xFF, about 12% opaque. The size is
                // 18sp converted to pixels, and the text is drawn at -45 degrees.
                Watermark.getInstance()
                        .setText(text)
                        .setTextColor(0x1F000000)
                        .setCompanyName(name)
                        .setTextSize(Utils.sp2px(context,18))
                        .setRotation(-45)
                        .show(context);

            }
        }

    }



    public static List<NavigationEntity> getNavigation(List<NavigationEntity>  rights){
        List<NavigationEntity> list = new ArrayList<>();
        // All flags are reset first, so a code that is missing from rights turns its flag off even
        // if an earlier call had set it.
        navigation01 = false;
        navigation02 = false;
        navigation03 = false;
        navigation04 = false;
        navigation05 = false;
        navigation06 = false;
        navigation07 = false;
        navigation08 = false;
        navigation09 = false;
        navigation10 = false;
        navigation11 = false;
        // The returned list keeps the order of rights. The branches form an else-if chain, so each
        // entry sets at most one flag. Only codes 01 to 08 add the entry to the list; 09, 10 and
        // 11 only set their flags, and getMineWork reads 09 and 11.
        for (int i =0 ; i< rights.size();i++){
            NavigationEntity navigationEntity = rights.get(i);
            if ("01".equals(navigationEntity.getNavigationCode())){
                navigation01 = true;
                list.add(navigationEntity);
            }else if ("02".endsWith(navigationEntity.getNavigationCode())){
                navigation02 = true;
                list.add(navigationEntity);
            }else if ("03".endsWith(navigationEntity.getNavigationCode())){
                navigation03 = true;
                list.add(navigationEntity);
            }else if ("04".endsWith(navigationEntity.getNavigationCode())){
                navigation04 = true;
                list.add(navigationEntity);
            }else if ("05".endsWith(navigationEntity.getNavigationCode())){
                navigation05 = true;
                list.add(navigationEntity);
            }else if ("06".endsWith(navigationEntity.getNavigationCode())){
                navigation06 = true;
                list.add(navigationEntity);
            }else if ("07".endsWith(navigationEntity.getNavigationCode())){
                navigation07 = true;
                list.add(navigationEntity);
            }else if ("08".endsWith(navigationEntity.getNavigationCode())){
                navigation08 = true;
                list.add(navigationEntity);
            }else if ("09".endsWith(navigationEntity.getNavigationCode())){
                navigation09 = true;
            }else if ("10".endsWith(navigationEntity.getNavigationCode())){
                navigation10 = true;
            }else if ("11".endsWith(navigationEntity.getNavigationCode())){
                navigation11 = true;
            }
            // This post sits inside the loop, so one event is sent per entry. An empty rights list
            // sends no event, even though every flag was still reset.
            EventBus.getDefault().post(new MyEvent("updateNavigation"));
        }
        return list;
    }

    public static List<MineNavigationEntity> getMineKnowledge(){
        // Items come in a fixed order: 小视频, 视频, then 日志 if navigation02, 资料 if navigation03, then
        // 集合, 课程, 新闻. That gives five to seven items.
        List<MineNavigationEntity> knowledge = new ArrayList<>();;

        MineNavigationEntity navigationEntity1 = new MineNavigationEntity();
        navigationEntity1.setLogo(R.drawable.wdzs_xsp);
        navigationEntity1.setTitle("小视频");
        knowledge.add(navigationEntity1);

        MineNavigationEntity navigationEntity2 = new MineNavigationEntity();
        navigationEntity2.setLogo(R.drawable.wdzs_sp);
        navigationEntity2.setTitle("视频");
        knowledge.add(navigationEntity2);

        if (navigation02){
            MineNavigationEntity navigationEntity3 = new MineNavigationEntity();
            navigationEntity3.setLogo(R.drawable.wdzs_rz);
            navigationEntity3.setTitle("日志");
            knowledge.add(navigationEntity3);
        }

        if (navigation03){
            MineNavigationEntity navigationEntity4 = new MineNavigationEntity();
            navigationEntity4.setLogo(R.drawable.wdzs_zl);
            navigationEntity4.setTitle("资料");
            knowledge.add(navigationEntity4);
        }

        MineNavigationEntity navigationEntity5 = new MineNavigationEntity();
        navigationEntity5.setLogo(R.drawable.wdzs_jh);
        navigationEntity5.setTitle("集合");
        knowledge.add(navigationEntity5);

        MineNavigationEntity navigationEntity6 = new MineNavigationEntity();
        navigationEntity6.setLogo(R.drawable.wdzs_kc);
        navigationEntity6.setTitle("课程");
        knowledge.add(navigationEntity6);

        MineNavigationEntity navigationEntity7 = new MineNavigationEntity();
        navigationEntity7.setLogo(R.drawable.wdzs_xinwen);
        navigationEntity7.setTitle("新闻");
        knowledge.add(navigationEntity7);
        return knowledge;
    }

    public static List<MineNavigationEntity> getMineLearn(){
        // Returns one or two items: 学习计划 only when navigation04 is set, followed by 错题本 in every
        // case.
        List<MineNavigationEntity> learn = new ArrayList<>();

        if (navigation04){
            MineNavigationEntity navigationEntity1 = new MineNavigationEntity();
            navigationEntity1.setLogo(R.drawable.wdxx_xxjh);
            navigationEntity1.setTitle("学习计划");
            learn.add(navigationEntity1);
        }

        MineNavigationEntity navigationEntity2 = new MineNavigationEntity();
        navigationEntity2.setLogo(R.drawable.wdxx_ctb);
        navigationEntity2.setTitle("错题本");
        learn.add(navigationEntity2);

        return learn;
    }

    public static List<MineNavigationEntity> getMineWork(){
        // The list can be empty: with navigation09, 02 and 11 all false, no item is added. With
        // all three true, it holds five items.
        List<MineNavigationEntity> work = new ArrayList<>();

        if (navigation09){
            MineNavigationEntity navigationEntity1 = new MineNavigationEntity();
            navigationEntity1.setLogo(R.drawable.gzt_sh);
            navigationEntity1.setTitle("审核");
            work.add(navigationEntity1);
        }


        // navigation02 gates all three report entries together, and the same flag adds 日志 in
        // getMineKnowledge.
        if (navigation02){
            MineNavigationEntity navigationEntity2 = new MineNavigationEntity();
            navigationEntity2.setLogo(R.drawable.gzt_xrz);
            navigationEntity2.setTitle("写日志");
            work.add(navigationEntity2);

            MineNavigationEntity navigationEntity3 = new MineNavigationEntity();
            navigationEntity3.setLogo(R.drawable.gzt_xzb);
            navigationEntity3.setTitle("写周报");
            work.add(navigationEntity3);

            MineNavigationEntity navigationEntity4 = new MineNavigationEntity();
            navigationEntity4.setLogo(R.drawable.gzt_xyb);
            navigationEntity4.setTitle("写月报");
            work.add(navigationEntity4);
        }

        if (navigation11){
            MineNavigationEntity navigationEntity5 = new MineNavigationEntity();
            navigationEntity5.setLogo(R.drawable.gzt_fxw);
            navigationEntity5.setTitle("发新闻");
            work.add(navigationEntity5);
        }

        return work;
    }

}
