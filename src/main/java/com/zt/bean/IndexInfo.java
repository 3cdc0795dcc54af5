/*
 * Holder for the home page data, which is only the list of menu items.
 */
package com.zt.bean;

import java.util.List;

/**
 * 首页数据（App.Index_Index.Index 的 Data）：menu 为首页菜单
 */
public class IndexInfo {

    private List<MainMenuItem> menu;

    public List<MainMenuItem> getMenu() {
        return menu;
    }

    public void setMenu(List<MainMenuItem> menu) {
        this.menu = menu;
    }
}
