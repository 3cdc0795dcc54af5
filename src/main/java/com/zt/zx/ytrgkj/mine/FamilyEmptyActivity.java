/*
 * Shows the screen for a user who has no family group. onCreate sets the title from a bound string
 * and builds one confirmation dialog that reports its button clicks back to this activity. The
 * apply button opens FamilyApplyActivity, passes the bound button text as its "title" extra, and
 * closes this screen. The create button only shows the dialog. FamilyEmptyActivity_ViewBinding
 * assigns the string fields and the click handlers.
 */
package com.zt.zx.ytrgkj.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import butterknife.BindString;
import butterknife.OnClick;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.zt.common.frame.SECPActivity;
import com.zt.widget.FamilyEmptyAlertDialog;
import com.zt.zx.ytrgkj.R;

public class FamilyEmptyActivity extends SECPActivity implements FamilyEmptyAlertDialog.OnCenterItemClickListener {
    @Override
    protected boolean isShowScreening() {
        return false;
    }

    public FamilyEmptyAlertDialog alertDialog;

    @BindString(R.string.family_title)
    String title;
    @BindString(R.string.family_empty_btn)
    String family_empty_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout workaround is attached only on devices that report a navigation bar.
        if(AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        tv_title.setText(title);

        // The dialog is created once per activity instance and reused on every create click. The
        // two ids tell it which views in the layout act as OK and cancel.
        alertDialog = new FamilyEmptyAlertDialog(this, R.layout.familyempty_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
        alertDialog.setOnCenterItemClickListener(this);
    }
    @OnClick(R.id.tv_btn)
    public void onApply(View view) {
        Intent intent = new Intent(FamilyEmptyActivity.this, FamilyApplyActivity.class);
        // The target screen reads its heading from the "title" extra, so it shows this screen's
        // button text.
        intent.putExtra("title",family_empty_btn);
        startActivity(intent);
        // Finishing after the start removes this screen from the back stack, so Back from the
        // apply screen does not return here.
        finish();
    }
    @OnClick(R.id.tv_created)
    public void onCreateFamily(View view) {
        alertDialog.show();
    }
    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_familyempty;
    }
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            int arg1 = msg.arg1;
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void OnCenterItemClick(FamilyEmptyAlertDialog dialog, View view) {
        view.getId();
    }
}
