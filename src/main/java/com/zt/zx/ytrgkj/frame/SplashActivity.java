/*
 * Launch screen that decides whether the user must accept an agreement before going on. onCreate
 * checks if the user already agreed. If not, readme shows a dialog after one second with two
 * tappable links in its text. The dialog's OK button calls toNext and cancel finishes the
 * activity. toNext waits two seconds, then onNext opens the login or main screen based on a saved
 * value and closes this activity.
 */
package com.zt.zx.ytrgkj.frame;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.zt.common.frame.AJ_Application;
import com.zt.common.frame.AnJiForFrameActivity;
import com.zt.widget.SplashAlertDialog;
import com.zt.zx.ytrgkj.MainNewActivity;
import com.zt.zx.ytrgkj.R;
import com.zt.zx.ytrgkj.web.WebActivity;

public class SplashActivity extends AnJiForFrameActivity implements SplashAlertDialog.OnCenterItemClickListener {
    public int REQUEST_MANAGER_PERMISSION = 1000;

    @BindView(R.id.fl_splash)
    FrameLayout flSplash;
    /**
     * Shared by both link spans. Each click sets the class and overwrites the same two extras, so
     * the last tapped link decides what WebActivity receives.
     */
    Intent intent = new Intent();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @BindString(R.string.splash_alert_content)
    String content;
    /**
     * Created only on the first-run path in readme. It stays null when the user had already
     * agreed.
     */
    public SplashAlertDialog alertDialog;
    TextView tv_content;
    SpannableStringBuilder spannable;
    ClickableSpan clickableSpan;
    ClickableSpan clickableSpan1;
    ForegroundColorSpan colorSpan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reset before the base onCreate so any code running there reads zero.
        AJ_Application.flag_recovery=0;
        super.onCreate(savedInstanceState);
        if (AGKeyBoard.checkDeviceHasNavigationBar()) {
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }
        // A first run shows the agreement dialog. A user who already agreed goes straight to the
        // delayed navigation.
        if (!aj_app.is_user_agreed(SplashActivity.this)) {
            readme();
        } else {
            toNext();
        }

    }

    public void readme() {
        // Runs on the main thread one second later, so the dialog appears over the splash layout
        // rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                spannable = new SpannableStringBuilder(content);
                clickableSpan =new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("url", "https://app.vendor-site.example/yinsi/service.html");
                        intent.putExtra("title", "服务协议");
                        startActivity(intent);
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Both links draw in the same fixed color with the default underline
                        // removed.
                        ds.setColor(Color.parseColor("#41B7B9"));
                        ds.setUnderlineText(false);
                    }
                };
                clickableSpan1 =new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("url", "https://app.vendor-site.example/yinsi/");
                        intent.putExtra("title", "个人隐私");
                        startActivity(intent);
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#41B7B9"));
                        ds.setUnderlineText(false);
                    }
                };
                // The two ids are the buttons whose clicks come back through OnCenterItemClick.
                alertDialog = new SplashAlertDialog(mContext, R.layout.splash_alert_dialog, R.id.ll_ok, R.id.ll_cancel);
                alertDialog.setOnCenterItemClickListener(SplashActivity.this);
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }

                // The offsets are fixed character positions in the splash_alert_content string.
                // Editing that resource means updating them, and an end past the text length makes
                // setSpan throw.
                spannable.setSpan(clickableSpan, 62, 68, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan(clickableSpan1, 69, 79, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Looked up after show so the dialog's content view exists. LinkMovementMethod is
                // what routes taps on the text to each span's onClick.
                tv_content = alertDialog.findViewById(R.id.tv_content);
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_content.setText(spannable);
            }
        }, 1000);
    }

    @Override
    public void OnCenterItemClick(SplashAlertDialog dialog, View view) {
        // OK continues along the same delayed path a user who already agreed takes. Cancel only
        // finishes this activity.
        switch (view.getId()) {
            case R.id.ll_ok:
                toNext();
                break;
            case R.id.ll_cancel://不同意则退出
                finish();
                break;
            default:
                break;

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed so neither the splash nor the agreement dialog can be left with it.
        // Other keys fall through to the default handling.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void toNext() {
        // Keeps the splash on screen for two seconds before onNext runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onNext();
            }
        }, 2000);
    }

    public void onNext() {
        //跳转
        String useInfo=AGPManger.getString_save(SplashActivity.this,"SAVE_NAME_IDYTRGKJ","");
        Intent intent = "".equals(useInfo)?new Intent(SplashActivity.this, LoginUserPasswordActivity.class):new Intent(SplashActivity.this, MainNewActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
