/*
 * Holds one menu row: an int icon, a name and an unread count, all fixed by the constructor and
 * read only through getters.
 */
package com.DorroTro.bean;

/**
 * 我的页面功能入口
 */
public class MineBean {
    private int image;//图标
    private String name;//名称
    private int message_num;//未读数量

    public MineBean(int image, String name, int message_num) {
        this.image = image;
        this.name = name;
        this.message_num = message_num;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getMessage_num() {
        return message_num;
    }
}
