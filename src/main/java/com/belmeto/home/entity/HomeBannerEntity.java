package com.belmeto.home.entity;

/**
 * A home-page banner: the image and the page a tap opens.
 */
public class HomeBannerEntity {
    private String bannerUrl;
    private String jumpUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
