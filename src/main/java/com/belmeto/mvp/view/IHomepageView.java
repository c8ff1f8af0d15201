/*
 * Callbacks the home presenter uses to push fetched server data into the home screen.
 */
package com.belmeto.mvp.view;

import com.belmeto.home.entity.HomeBannerEntity;
import com.belmeto.home.entity.NavigationEntity;
import com.belmeto.home.entity.NewsEntiry;
import com.belmeto.home.entity.UnReadMessageEntity;
import com.belmeto.mine.entity.MineInfoEntity;

import java.util.List;

public interface IHomepageView extends IBaseView {

    void loadMineInfo(MineInfoEntity p);

    void loadBanner(List<HomeBannerEntity> p);

    void loadNotReadMessage(List<UnReadMessageEntity> p);

    /**
     * Gets null when the request fails.
     */
    void loadNewsList(List<NewsEntiry> p);

    /**
     * Also gets null on failure.
     */
    void loadNavigationsList(List<NavigationEntity> p);

    /**
     * count is the raw data string of the notice count reply.
     */
    void loadCount(String count);

    void loadMyWorkList(String workNum, String mouthPlanNum, String dayPlanNum);
}
