/*
 * Represents one row of a family spending history. The same class serves either as a date group
 * holding child rows or as a single dated entry.
 */
package com.zt.bean.family;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭消费明细。分组项用 dateStr 和 childItemList；子项用 name、dateStr、cost 和 scroe（带符号的数字字符串，负数为支出）。
 */
public class FamilyCostDetailItem {

    private String dateStr;
    private String name;
    private String cost;
    private String scroe;
    /**
     * Starts as an empty list so a group can add children at once. setChildItemList can still
     * replace it with null, after which getChildItemList returns null.
     */
    private List<FamilyCostDetailItem> childItemList = new ArrayList<FamilyCostDetailItem>();

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getScroe() {
        return scroe;
    }

    public void setScroe(String scroe) {
        this.scroe = scroe;
    }

    public List<FamilyCostDetailItem> getChildItemList() {
        return childItemList;
    }

    public void setChildItemList(List<FamilyCostDetailItem> childItemList) {
        this.childItemList = childItemList;
    }
}
