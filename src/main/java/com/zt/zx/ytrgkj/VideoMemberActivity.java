/*
 * Shows a grid of recharge-offer tiles under four tabs and turns a tapped title into a price
 * lookup. Each tab change swaps both the adapter and the types array, so a grid position always
 * maps to the title drawn at that position. A tap, or one of two fixed image buttons, sends that
 * title to getPrice. getPrice posts it with a timestamp and signature made once in onCreate, then
 * opens ChooseVideoPriceActivity with the parsed reply. The activity registers itself with aj_app
 * on creation and removes itself on destroy.
 */
package com.zt.zx.ytrgkj;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.crypto.digest.DigestUtil;

import com.dorvato.agframe.common.network.StringCallBack;
import com.lzy.okgo.OkGo;
import com.zt.adapter.VideoAdapter;
import com.zt.bean.MobileInfo;
import com.zt.common.GsonConvert;
import com.zt.common.ad.Common;
import com.zt.common.frame.SECPActivity;

import org.json.JSONException;

public class VideoMemberActivity extends SECPActivity implements
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener {
    /**
     * Parallel to titles: index i draws imgs[i] with titles[i], 12 entries each.
     * videos/videoTitles have 7, musics/musicTitles 5, and tencent/tencentTitles 2.
     */
    int[] imgs = {R.mipmap.icon_qq, R.mipmap.icon_yk, R.mipmap.icon_iqiyi, R.mipmap.icon_my, R.mipmap.icon_bili,
            R.mipmap.icon_xmly, R.mipmap.icon_qt, R.mipmap.icon_sina, R.mipmap.icon_lr, R.mipmap.icon_sh,
            R.mipmap.icon_kw, R.mipmap.icon_kg};
    int[] videos = {R.mipmap.icon_yk, R.mipmap.icon_iqiyi, R.mipmap.icon_my, R.mipmap.icon_bili, R.mipmap.icon_sh,
            R.mipmap.icon_tencent, R.mipmap.icon_mg_video};
    int[] musics = {R.mipmap.icon_xmly, R.mipmap.icon_qt, R.mipmap.icon_lr, R.mipmap.icon_kw, R.mipmap.icon_kg};
    int[] tencent = {R.mipmap.icon_qq, R.mipmap.icon_tencent};
    String[] titles = {"QQ会员", "优酷视频", "爱奇艺视频", "猫眼电影", "哔哩哔哩", "喜马拉雅", "蜻蜓FM", "新浪微博", "懒人听书", "搜狐视频", "酷我音乐", "酷狗音乐"};
    String[] videoTitles = {"优酷视频", "爱奇艺视频", "猫眼电影", "哔哩哔哩", "搜狐视频", "腾讯视频", "芒果TV"};
    String[] musicTitles = {"喜马拉雅", "蜻蜓FM", "懒人听书", "酷我音乐", "酷狗音乐"};
    String[] tencentTitles = {"QQ会员", "腾讯视频"};
    /**
     * The title array behind the current grid, which onItemClick indexes by position. It is empty
     * until onCreate points it at titles.
     */
    String[] types = {};
    private VideoAdapter adapter;
    /**
     * 热门
     */
    @BindView(R.id.hot_rb)
    RadioButton hotRb;
    /**
     * 视频
     */
    @BindView(R.id.video_rb)
    RadioButton videoRb;
    /**
     * 音乐/听书
     */
    @BindView(R.id.music_rb)
    RadioButton musicRb;
    /**
     * QQ/腾讯
     */
    @BindView(R.id.qq_rb)
    RadioButton qqRb;
    /**
     * 会员商品列表
     */
    @BindView(R.id.member_gv)
    GridView memberGv;
    /**
     * 视频/音频类型选择
     */
    @BindView(R.id.video_type_rg)
    RadioGroup videoTypeRg;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * 腾讯视频
     */
    @BindView(R.id.tencent_ib)
    ImageView tencentIb;
    /**
     * 芒果视频
     */
    @BindView(R.id.mg_ib)
    ImageView mgIb;
    @BindView(R.id.tv_screening)
    TextView tvScreening;
    /**
     * Both are computed once in onCreate, and every getPrice call during the activity's lifetime
     * reuses them.
     */
    private String timestamp;
    private String sign;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_member;
    }

    @Override
    protected boolean isShowScreening() {
        return false;
    }

    @Override
    protected void refreshData(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("充值优惠");
        // The default grid matches the hot tab, and types is set to the same titles array a few
        // lines below.
        adapter = new VideoAdapter(mContext, imgs, titles);
        memberGv.setAdapter(adapter);
        videoTypeRg.setOnCheckedChangeListener(this);
        memberGv.setOnItemClickListener(this);
        types = titles;
        // Seconds since the epoch, truncated: for example, 12345678 ms becomes "12345".
        timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Hex MD5 of AppId and the timestamp string joined with no separator.
        sign = DigestUtil.md5Hex(Common.AppId + timestamp);
        aj_app.addActivity(this);
        // The base hook says false, yet the activity labels and shows tvScreening itself.
        tvScreening.setText("明细");
        tvScreening.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case sets types and the adapter from the same array pair, which keeps onItemClick's
        // index in range. An unlisted id leaves both unchanged. ll is shown only by the hot case
        // and hidden by the other three.
        switch (checkedId) {
            case R.id.hot_rb:
                types = titles;
                ll.setVisibility(View.VISIBLE);
                adapter = new VideoAdapter(mContext, imgs, titles);
                memberGv.setAdapter(adapter);
                break;
            case R.id.video_rb:
                types = videoTitles;
                ll.setVisibility(View.GONE);
                adapter = new VideoAdapter(mContext, videos, videoTitles);
                memberGv.setAdapter(adapter);
                break;
            case R.id.music_rb:
                types = musicTitles;
                ll.setVisibility(View.GONE);
                adapter = new VideoAdapter(mContext, musics, musicTitles);
                memberGv.setAdapter(adapter);
                break;
            case R.id.qq_rb:
                types = tencentTitles;
                ll.setVisibility(View.GONE);
                adapter = new VideoAdapter(mContext, tencent, tencentTitles);
                memberGv.setAdapter(adapter);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: on the music tab, tapping position 3 sends musicTitles[3] as the type.
        getPrice(types[position]);
    }

    @OnClick({R.id.tencent_ib, R.id.mg_ib, R.id.tv_screening})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_screening:
                Intent intent = new Intent(this, EleDetailActivity.class);
                intent.putExtra("flag", "2");
                startActivity(intent);
                break;
            // The two image buttons skip the grid and send fixed titles equal to videoTitles[6]
            // and videoTitles[5], the same request as tapping those tiles on the video tab.
            case R.id.mg_ib:
                getPrice("芒果TV");
                break;
            case R.id.tencent_ib:
                getPrice("腾讯视频");
                break;
        }
    }

    private void getPrice(String type) {
        // The request is tagged with the activity so OkGo can cancel it by that tag.
        OkGo.<String>post(aj_app.getURL(this) + "App.Users_Recharge.Find_video").tag(this)
                //请求参数
                .params("timestamp", timestamp)
                .params("sign", sign)
                .params("type", type)
                .execute(new StringCallBack(this, false, VideoMemberActivity.class, true) {
                    @Override
                    public void handleJson(String json) throws JSONException {
                        Log.e("TAG", json);
                        Intent intent = new Intent(mContext, ChooseVideoPriceActivity.class);
                        // The whole reply is parsed into MobileInfo and passed on under the "info"
                        // key, with no check of its contents here.
                        MobileInfo info = GsonConvert.fromJson(json, MobileInfo.class);
                        intent.putExtra("info", info);
                        startActivity(intent);
                    }

                    @Override
                    public void onClearAll() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so aj_app no longer lists the destroyed activity.
        aj_app.removeActivity(this);
    }
}
