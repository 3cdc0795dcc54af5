/*
 * Holds the lookup lists for the classification filters, which are work class, vehicle type,
 * teardown reason, fault type, grade and type.
 */
package com.dorvato.agframe.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//各种分类条件bean
public class WordBook {
    /**
     * None of the list fields are initialised or have setters, so each getter returns null until
     * the field is filled by other means.
     */
    private List<String> workclass;//作业分类
    private List<WordBookValue> cartype;//车辆分类
    private List<WordBookValue> parse;//拆解原因
    private List<WordBookValue> itemtype;//故障类型
    private List<String> grade;//车辆级别
    private List<String> type;//车辆类型


    /**
     * A public final map created empty that nothing in this class fills, and callers may change it
     * directly.
     */
    public final Map<String, String> parse1 = new HashMap<String, String>();

    public List<String> getWorkclass() {
        return workclass;
    }

    /**
     * getCarType and getCartype both return the same cartype list.
     */
    public List<WordBookValue> getCarType() {
        return cartype;
    }

    public List<WordBookValue> getParse() {
        return parse;
    }

    public List<WordBookValue> getItemtype() {
        return itemtype;
    }

    public Map<String, String> getParse1() {
        return parse1;
    }

    public List<WordBookValue> getCartype() {
        return cartype;
    }

    //车辆级别
    public List<String> getGrade(){
        return grade;
    }
    //车辆类型
    public List<String> getType(){
        return type;
    }

}
