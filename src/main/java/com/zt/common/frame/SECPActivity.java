/*
 * Base for screens with the shared title bar, built on AnJiForFrameActivity. On create it resizes
 * the bar on Lollipop and later and shows the screening label if the subclass asks. It also
 * registers a receiver that closes a screen through aj_app when a "com.zhanshuan" broadcast
 * arrives, and onDestroy unregisters it. Results from child screens go to refreshData or
 * refreshDataForRqequest, chosen by comparing codes with ResponseCode.LOGIN_RETURN_CODE.
 * getResources is overridden so that every resource lookup here uses a default configuration.
 */
package com.zt.common.frame;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.dorvato.agframe.bean.ResponseCode;
import com.zt.zx.ytrgkj.R;

public abstract class SECPActivity extends AnJiForFrameActivity {

    @butterknife.BindView(R.id.tv_title)
    public
    TextView tv_title;
    @butterknife.BindView(R.id.tv_screening)
    public
    TextView tv_screening;
    @butterknife.BindView(R.id.commontitle)
    LinearLayout commontitle;
    @butterknife.BindView(R.id.ll_commtitleChild)
    LinearLayout ll_commtitleChild;
    protected int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The taller bar and the top margin apply only from API 21 on. commontitle and
        // ll_commtitleChild must already be bound, or these calls fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            aj_app.setHeight(commontitle, getResources().getDimensionPixelOffset(R.dimen.topheight_v5));
            aj_app.setMargins(ll_commtitleChild, 0, getResources().getDimensionPixelOffset(R.dimen.margintop_v5) , 0, 0);

        }
        // The label is only ever turned on here. When this returns false, the label keeps whatever
        // visibility the layout gives it.
        if (isShowScreening()){
            tv_screening.setVisibility(View.VISIBLE);
        }

        //注册广播，收到后关闭界面
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zhanshuan");
        // The receiver is kept in a field so that onDestroy can unregister this same instance.
        myBroadcastReceiver=new MyBroadcastReceiver();
        registerReceiver(myBroadcastReceiver, filter);
    }

    MyBroadcastReceiver myBroadcastReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate; without it the receiver stays registered
        // after the activity is gone.
        unregisterReceiver(myBroadcastReceiver);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    /***
     * 刷新数据在这个方法
     */
    protected abstract void refreshData(Intent data);

    /**
     * Optional hook that is empty by default, for subclasses that react to the request code.
     */
    protected void refreshDataForRqequest(Intent data) {
    }
    protected abstract boolean isShowScreening();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent. A result whose request code and result code both equal
        // LOGIN_RETURN_CODE calls refreshData and then refreshDataForRqequest.
        if (resultCode == ResponseCode.LOGIN_RETURN_CODE) {
            refreshData(data);
        }
        if (requestCode == ResponseCode.LOGIN_RETURN_CODE) {
            refreshDataForRqequest(data);
        }
    }

    protected void showMsg(String str) {
        // mContext comes from the parent class.
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }
    @Override
    public Resources getResources() {
        // Each call resets the shared Resources to a default Configuration, such as font scale 1,
        // so values read here ignore the user's system display settings.
        final Resources res = super.getResources();
        final Configuration conf = new Configuration();
        conf.setToDefaults();
        res.updateConfiguration(conf, res.getDisplayMetrics());
        return res;
    }
    class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("TAG", "===============");
            // This closes through aj_app rather than through this receiver's own activity; which
            // screen ends depends on aj_app.
            aj_app.finishActivity();
        }
    }
}
