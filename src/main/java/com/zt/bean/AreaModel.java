/*
 * Serializable holder for a list of AreaData, with a getter but no setter.
 */
package com.zt.bean;

import java.io.Serializable;
import java.util.List;

public class AreaModel implements Serializable {

    private List<AreaData> data;

    public List<AreaData> getData(){
        return  data;
    }
}
