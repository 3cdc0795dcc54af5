/*
 * Feeds three replies to a StringCallBackForMsgCode on a live test activity and checks one branch
 * per reply. respCode 1 reaches handleJson with the Data value and an empty message code. 400
 * starts a screen for result with the login request code. 0 toasts the respMsg text.
 */
package com.dorvato.agframe.common.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorvato.agframe.bean.ResponseCode;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StringCallBackForMsgCodeTest {

    @Test
    public void repliesWithoutMsgOrDataStillReachTheirBranch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> handled = new ArrayList<>();
        StringCallBackForMsgCode callBack = new StringCallBackForMsgCode(activity, false, Activity.class, false) {
            public void handleJson(String data, String msgCode) {
                // The two arguments are joined with a bar, so "ok|" shows that the absent respMsg
                // arrived as an empty string.
                handled.add(data + "|" + msgCode);
            }

            public void onClearAll() {
            }
        };
        callBack.onSuccess(Response.success("{\"respCode\":\"1\",\"Data\":\"ok\"}"));
        assertEquals(List.of("ok|"), handled);
        callBack.onSuccess(Response.success("{\"respCode\":\"400\",\"respMsg\":\"请登录\"}"));
        assertEquals(ResponseCode.LOGIN_RETURN_CODE, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        callBack.onSuccess(Response.success("{\"respCode\":\"0\",\"respMsg\":\"余额不足\"}"));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }
}
