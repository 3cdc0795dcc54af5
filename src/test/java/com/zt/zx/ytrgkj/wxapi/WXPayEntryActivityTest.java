/*
 * Checks how the WeChat result screen handles replies passed to onResp. A successful payment shows
 * Common.msg in a dialog whose OK button sets Common.msgAd to 1. A failed payment closes without
 * showing the dialog, and a failed send closes as well. In both payment tests Common.msg ends
 * empty and the screen finishes.
 */
package com.zt.zx.ytrgkj.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zt.common.ad.Common;
import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WXPayEntryActivityTest extends AppTest {

    @Test
    public void aPaidResultShowsTheRewardAndTellsTheWaterScreen() {
        // Common.msg and Common.msgAd are static, so each test sets them before opening the screen
        // rather than relying on values an earlier test left.
        Common.msg = "支付成功，13800000051的50元话费将尽快到账，可获得50彩贝";
        Common.msgAd = 0;
        WXPayEntryActivity screen = open(WXPayEntryActivity.class);
        screen.onResp(result(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功", toast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Common.msg, ((TextView) dialog.findViewById(R.id.alert_content)).getText().toString());
        // Tapping OK is what sets msgAd to 1, empties the message and finishes the screen.
        dialog.findViewById(R.id.ll_ok).performClick();
        assertEquals(1, Common.msgAd);
        assertEquals("", Common.msg);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedResultClosesWithoutTheReward() {
        Common.msg = "支付成功，可获得50彩贝";
        Common.msgAd = 0;
        WXPayEntryActivity screen = open(WXPayEntryActivity.class);
        screen.onResp(result(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("缴费失败", toast());
        assertFalse(screen.errorDialog.isShowing());
        // On failure the message is still emptied, but msgAd stays 0.
        assertEquals("", Common.msg);
        assertEquals(0, Common.msgAd);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedSendCloses() {
        WXPayEntryActivity screen = open(WXPayEntryActivity.class);
        // A share reply rather than a payment reply; on a failed send the screen just finishes.
        SendMessageToWX.Resp sent = new SendMessageToWX.Resp();
        sent.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        screen.onResp(sent);
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds a payment reply with the given result code. The prepay id is fixed because these
     * tests assert nothing about it.
     */
    private static PayResp result(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-test";
        return resp;
    }
}
