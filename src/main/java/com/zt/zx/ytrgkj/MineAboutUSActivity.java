/*
 * Shows an about screen with version text and a list of contact rows whose values come from two
 * signed POST requests run one after the other. The first request sets isShowPhone. Its onFinish
 * then starts getData, which writes server values into smallTitle and builds one row per entry
 * from bigTitle, smallTitle and flag. The list adapter receives the handler, and row taps come
 * back as message 903 with the row index in arg1, which opens the website, copies the email or
 * dials the phone.
 */
package com.zt.zx.ytrgkj;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.bugs.AndroidBug54971Workaround;
import com.dorvato.agframe.common.network.StringCallBack;
import com.dorvato.agframe.common.widget.AGKeyBoard;
import com.dorvato.agframe.widget.listview.AgListView;
import com.lzy.okgo.OkGo;
import com.zt.adapter.mine.MineAboutUsListAdapter;
import com.zt.bean.AboutUsList;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;
import com.zt.zx.ytrgkj.frame.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineAboutUSActivity extends SECPActivity {

	@BindView(R.id.tv_version)
	TextView tv_version;
	
	/**
	 * Stays false unless the first response's is_show_phone is exactly "1"; getData reads it to
	 * decide whether the phone row is added.
	 */
	boolean isShowPhone=false;

	/**
	 * Row labels; row i pairs bigTitle[i] with smallTitle[i] and flag[i].
	 */
	@BindArray(R.array.about_content1)
	String[] bigTitle;

	/**
	 * Entries 0, 1 and, when the phone is shown, 2 are replaced in place by server values, and the
	 * handler reads them back by row index.
	 */
	@BindArray(R.array.about_content2)
	String[] smallTitle;

	@BindView(R.id.listview)
	AgListView listview;

	@BindString(R.string.about_btn_copy_success)
	String about_btn_copy_success;

	MineAboutUsListAdapter adapter;

	private List<AboutUsList> list;
	/**
	 * Indexed by row number, so bigTitle may hold at most five entries or flag[i] goes out of
	 * range.
	 */
	private int[] flag = new int[] { 0, 1, 1, 0, 0};

	@Override
	protected int getLayoutId() {
		return R.layout.activity_mineaboutus;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (AGKeyBoard.checkDeviceHasNavigationBar()) {
			// The layout workaround is applied only on devices that report a navigation bar.
			AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
		}
		tv_title.setText(getIntent().getStringExtra("title"));
		tv_version.setText(aj_app.getAppVersionName());
		
		get_isShowPhone();
	}
	
	private void get_isShowPhone() {
		// The timestamp is in seconds, and the signature is the MD5 hex of the app id followed
		// directly by that timestamp, which both requests in this class compute the same way.
		String timestamp =String.valueOf(System.currentTimeMillis()/1000);
		String sign = DigestUtil.md5Hex(Common.AppId+timestamp);

		OkGo.<String>post(aj_app.getURL(MineAboutUSActivity.this) + "App.System_Index.Get_banner")
				.tag(this)
				.params("timestamp", timestamp)
				.params("sign", sign)
				.execute(new StringCallBack(this, false, LoginActivity.class, true) {

					@Override
					public void onClearAll() {

					}

					@Override
					public void handleJson(String json) {
						try {
							JSONObject object = new JSONObject(json);
							// getString throws when the key is missing, and the catch then leaves
							// isShowPhone false.
							isShowPhone= "1".equals(object.getString("is_show_phone"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFinish() {
						// The about-us request is started from onFinish so that isShowPhone is
						// already decided when the rows are built.
						super.onFinish();
						// 等是否显示电话的结果回来后再请求关于我们
						getData();
					}
				});
	}

	private void getData() {
		String timestamp =String.valueOf(System.currentTimeMillis()/1000);
		String sign = DigestUtil.md5Hex(Common.AppId+timestamp);

		OkGo.<String>post(aj_app.getURL(MineAboutUSActivity.this) + "App.Users_Users.About_us")
				.tag(this)
				.params("timestamp", timestamp)
				.params("sign", sign)
				.execute(new StringCallBack(this, false, LoginActivity.class, true) {

					@Override
					public void onClearAll() {

					}

					@Override
					public void handleJson(String json) {
						try {
							JSONObject object = new JSONObject(json);
							smallTitle[0]=object.getString("official_website_url");
							smallTitle[1]=object.getString("email");

							// Hiding the phone drops the last label, so the phone row must be the
							// final bigTitle entry; with three labels that gives two rows without
							// the phone and three with it.
							int size = bigTitle.length-1;
							if(isShowPhone){
								smallTitle[2]=object.getString("tel");
								size = bigTitle.length;
							}

							// Each response builds a fresh list and adapter instead of appending
							// to the old one.
							list = new ArrayList<AboutUsList>();

							for (int i = 0; i < size; i++) {
								AboutUsList a = new AboutUsList();
								a.setId("" + i);
								a.setFlag(flag[i]);
								a.setTitle(bigTitle[i]);
								a.setSmallTitle(smallTitle[i]);
								list.add(a);
							}
							adapter = new MineAboutUsListAdapter(
									MineAboutUSActivity.this, list, handler);
							listview.setAdapter(adapter);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	@SuppressWarnings("deprecation")
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 903 is the code the adapter sends for a row tap; arg1 is that row's index into
			// smallTitle.
			case 903:
				switch (msg.arg1) {
				case 0: // 网址
					// The scheme is prefixed here, so the server's website value is expected
					// without one.
					Uri uri = Uri.parse("http://" + smallTitle[msg.arg1]);
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(it);
					break;
				case 1:// 邮箱
					int version = Build.VERSION.SDK_INT;
					// Above Honeycomb the content ClipboardManager is used, otherwise the older
					// text one; both copy the email and show the same toast.
					if (version > Build.VERSION_CODES.HONEYCOMB) {

						ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						clipboard.setText(smallTitle[msg.arg1]);
						Toast.makeText(MineAboutUSActivity.this,
								about_btn_copy_success, Toast.LENGTH_SHORT)
								.show();
					} else if (version <= Build.VERSION_CODES.HONEYCOMB) {
						android.text.ClipboardManager textClipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
						textClipboard.setText(smallTitle[msg.arg1]);
						Toast.makeText(MineAboutUSActivity.this,
								about_btn_copy_success, Toast.LENGTH_SHORT)
								.show();
					}
					break;
				case 2: // 拨号电话
					// ACTION_DIAL only opens the dialer with the number filled in, so no call
					// permission is needed.
					Intent callIntent = new Intent(Intent.ACTION_DIAL);
					callIntent.setData(Uri.parse("tel:"
							+ smallTitle[msg.arg1]));
					startActivity(callIntent);
					break;
				}
				break;
			}
		}
	};

	@Override
	protected boolean isShowScreening() {
		return false;
	}

	@Override
	protected void refreshData(Intent data) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}



}
