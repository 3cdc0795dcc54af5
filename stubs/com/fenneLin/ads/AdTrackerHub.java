// Stand-in for the com.fenneLin ad aggregator's exposure and click tracking (ad service glue, not rebuilt): each event only goes to the log.
package com.fenneLin.ads;

import com.fenneLin.utils.Logger;

public class AdTrackerHub {

    private static final AdTrackerHub INSTANCE = new AdTrackerHub();

    private AdTrackerHub() {
    }

    public static AdTrackerHub getInstance() {
        return INSTANCE;
    }

    public void reportExposure(AdSlot slot) {
        Logger.log("AdTrackerHub", "exposure " + slot.getReportInfo());
    }

    public void reportClick(AdSlot slot) {
        Logger.log("AdTrackerHub", "click " + slot.getReportInfo());
    }
}
