package com.belmeto.mine.entity;

/**
 * A shortcut on the me tab: a drawable id and its title.
 */
public class MineNavigationEntity {
    private int logo;
    private String title;

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
