/*
 * Customer service screen that fetches contact details, lets the user call or copy them, and sends
 * a feedback message with one attached image. On creation it fires two signed POST requests: one
 * decides whether the phone row is shown, the other fills in phone and email and stores the phone
 * number in mine_phone_str for the dial dialog. Attaching an image goes through a storage
 * permission check, then the gallery picker, and onActivityResult turns the chosen content URI
 * into a file path kept in imgPath. Sending requires both text and imgPath, and posts them with
 * the saved user id and token, then closes the screen once the response body is handled.
 */
package com.zt.zx.ytrgkj;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGDialog;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.common.widget.AGToast;
import com.dorvato.agframe.widget.PreferManage.AGPManger;
import com.dorvato.agframe.widget.dialog.CommomAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCustomerServiceCenterActivity extends SECPActivity {

    @BindView(R.id.tv_onlinefeedback)
    EditText tv_onlinefeedback;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.iv_addimg)
    ImageView iv_addimg;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    @BindString(R.string.mine_phone_alert)
    String mine_phone_alert;
    @BindString(R.string.mine_phone_str)
    String mine_phone_str;
    @BindString(R.string.mine_csc_title)
    String mine_csc_title;
    @BindString(R.string.about_btn_copy_success)
    String about_btn_copy_success;


    private String imgPath = "";   //添加的图片路径
    /**
     * Ties startActivityForResult to the check in onActivityResult; it differs from the permission
     * request code 10 so the two callbacks cannot be confused.
     */
    private final int IMAGE_REQUEST_CODE = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_minecustomerservicecenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With SOFT_INPUT_ADJUST_NOTHING the window neither resizes nor pans when the keyboard
        // opens; the layout workaround is attached only on devices reported to have a navigation
        // bar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (AGKeyBoard.checkDeviceHasNavigationBar()){
            AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        }

        tv_title.setText(mine_csc_title);

        // Both requests are started back to back and answer in any order; each callback touches
        // different views, so the order does not matter.
        get_isShowPhone();

        getData();
    }


    @Override
    protected void refreshData(Intent intent) {

    }



    @Override
    protected boolean isShowScreening() {
        return false;
    }


    /**
     * The sign is the MD5 hex of Common.AppId followed by the Unix time in seconds, and the same
     * nowTime string is sent as timestamp so the server can recompute it; for a time T the digest
     * covers AppId + T.
     */
    private void get_isShowPhone(){
        String nowTime=String.valueOf(System.currentTimeMillis()/1000);
        String sign= DigestUtil.md5Hex(Common.AppId + nowTime);
        PostRequest postRequest= OkGo.<String>post(aj_app.getURL(this)+"App.System_Index.Get_banner")
                .tag(this).params("timestamp",nowTime).params("sign",sign);
        postRequest.execute(new StringCallBack (this,false, LoginActivity.class,true) {
            @Override
            public void handleJson(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    String is_Show = jsonObject.getString("is_show_phone");
                    // Only the exact string "1" shows the row and any other value hides it; if the
                    // key is absent getString throws, the catch only prints it, and the row keeps
                    // the visibility set in the layout.
                    ll_phone.setVisibility("1".equals(is_Show) ? View.VISIBLE : View.GONE);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onClearAll() {

            }
        });
    }

    /**
     * Uses the same timestamp and sign scheme as get_isShowPhone, against the About_us endpoint.
     */
    private void getData(){
        String nowTime=String.valueOf(System.currentTimeMillis()/1000);
        String sign=DigestUtil.md5Hex(Common.AppId + nowTime);
        PostRequest  postRequest= OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.About_us")
                .tag(this).params("timestamp", nowTime).params("sign",sign);
        postRequest.execute(new StringCallBack(this,false,LoginActivity.class,true) {
            @Override
            public void handleJson(String body) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    tv_phone.setText(jsonObject.getString("tel"));
                    tv_email.setText(jsonObject.getString("email"));
                    // Overwrites the resource default bound into mine_phone_str, so the dial
                    // dialog shows the server number once this response has arrived and the
                    // resource string before that.
                    mine_phone_str= jsonObject.getString("tel");


                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onClearAll() {

            }
        });
    }

    @OnClick(R.id.ll_phone)
    public void onPhone() {
        // The dialog shows mine_phone_alert and whatever mine_phone_str holds at tap time; only a
        // confirm closes it and dials.
        AGDialog.showAlertDialog(this, mine_phone_alert, mine_phone_str, new CommomAlertDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // Dashes are stripped and the ends trimmed before building the URI, so
                    // "400-123-4567" becomes "tel:4001234567"; ACTION_DIAL only opens the dialer
                    // with the number filled in and does not place the call.
                    Uri data = Uri.parse("tel:" + mine_phone_str.replace("-","").trim());
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        }, true);
    }

    @OnClick(R.id.ll_email)
    public void onEmail() {
        // Above API 11 the android.content clipboard is used and otherwise the older android.text
        // one; both copy the text currently shown in tv_email, which is the server value once
        // getData has answered.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(tv_email.getText());
            Toast.makeText(this, about_btn_copy_success, Toast.LENGTH_SHORT).show();
        }else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager cb = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cb.setText(tv_email.getText());
            Toast.makeText(this, about_btn_copy_success, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_addimg)
    public void onAddImage() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 10 is the case handled in onRequestPermissionsResult, which opens the
            // same picker once access is granted.
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, IMAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10:
                // Starts true only when results came back at all.
                boolean returnValue = grantResults.length > 0;
                // A single denied entry, or an interrupted request with no entries, keeps the picker
                // closed.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        //用户拒绝了某个权限
                        returnValue = false;
                        break;
                    }
                }
                if (returnValue) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, IMAGE_REQUEST_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so imgPath keeps its previous
        // value.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                // The content URI is queried for the DATA column to get a file path for the
                // upload; any failure before the path is read, such as missing data or a null
                // cursor, is caught and leaves imgPath as it was.
                Uri uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                imgPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                cursor.close();
                // Shows the chosen image in the add button itself, cropped with 5 pixel rounded
                // corners.
                Glide.with(this).asBitmap().load(imgPath).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(5))).into(iv_addimg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.tv_send_feedback)
    public void onOnlineFeedback() {
        String nowTime = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = DigestUtil.md5Hex(Common.AppId + nowTime);
        String suggest = tv_onlinefeedback.getText().toString().trim();

        // Both a non-blank message and an attached image are required before anything is sent.
        if (!TextUtils.isEmpty(suggest) && !TextUtils.isEmpty(imgPath)) {
            // The user id and token are read from saved preferences, defaulting to empty strings
            // when nothing was saved.
            PostRequest postRequest = OkGo.<String>post(aj_app.getURL(this) + "App.Users_Users.Feedback").tag(this).params("user_id", AGPManger.getString_save(this, "SAVE_NAME_IDYTRGKJ", ""))
                    .params("token", AGPManger.getString_save(this, "TOKENYTRGKJ", "")).
                    params("timestamp", nowTime).params("sign", sign).params("message", suggest).
                    params("file", TextUtils.isEmpty(imgPath) ? null : new File(imgPath));
            postRequest.execute(new StringCallBack(this, false, LoginActivity.class, true) {
                @Override
                public void handleJson(String body) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        AGToast.showToast(MineCustomerServiceCenterActivity.this, jsonObject.getString("msg"), Toast.LENGTH_LONG);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // In finally, so the screen closes after handleJson runs whether or not
                        // the reply parses or holds a msg.
                        MineCustomerServiceCenterActivity.this.finish();
                    }
                }

                @Override
                public void onClearAll() {

                }
            });
        } else {
            // Shown when either the trimmed message or the image path is empty.
            AGToast.showToast(this, "请添加问题描述及图片。", Toast.LENGTH_LONG);
        }
    }

    @OnClick(R.id.tv_onlinecs_btn)
    public void onOnlineCs() {
        // Opens the separate online feedback screen.
        startActivity(new Intent(this, MineCustomerServiceCenterOnlineFeedBackActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
