// Stand-in for the com.fenneLin ad aggregator's ad slot (ad service glue, not rebuilt): the upstream code id of one ad placement.
package com.fenneLin.ads;

public class AdSlot {

    private final String codeId;

    public AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    /** What a load report says about this slot. */
    public String getReportInfo() {
        return "codeId=" + codeId;
    }
}
