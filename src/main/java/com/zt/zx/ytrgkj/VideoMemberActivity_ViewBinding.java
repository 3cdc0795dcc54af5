/*
 * Binds ten view fields of VideoMemberActivity from a root view. Clicks on tv_screening,
 * tencent_ib and mg_ib all go to the activity's single onClick, which tells them apart by view id.
 * Each clickable view is looked up once, cast into its typed field and also kept here as a plain
 * View, so unbind can remove its listener. unbind nulls the activity fields and listeners, then
 * calls super.unbind, and a second call throws.
 */
package com.zt.zx.ytrgkj;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class VideoMemberActivity_ViewBinding extends SECPActivity_ViewBinding {
    /**
     * 目标activity实例
     */
    private VideoMemberActivity target;
    /**
     * tvScreeningView 点击事件
     */
    private View tvScreeningView;
    /**
     * Like tvScreeningView, these keep the clicked views so unbind can reach them after the
     * activity fields are cleared.
     */
    private View tencentIbView;
    private View mgIbView;

    /**
     * Roots the lookups at the decor view, so setContentView must already have run.
     */
    public VideoMemberActivity_ViewBinding(VideoMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoMemberActivity_ViewBinding(final VideoMemberActivity target, View source) {
        // The base binding runs first, so its inherited fields are bound before this class's.
        super(target, source);
        this.target = target;
        //热门
        target.hotRb = Utils.findRequiredViewAsType(source, R.id.hot_rb, "field 'hotRb'", RadioButton.class);
        //视频
        target.videoRb = Utils.findRequiredViewAsType(source, R.id.video_rb, "field 'videoRb'", RadioButton.class);
        //音频
        target.musicRb = Utils.findRequiredViewAsType(source, R.id.music_rb, "field 'musicRb'", RadioButton.class);
        // Each required lookup throws if the id is missing or the type differs, and the quoted
        // field name appears in the error.
        target.qqRb = Utils.findRequiredViewAsType(source, R.id.qq_rb, "field 'qqRb'", RadioButton.class);
        target.memberGv = Utils.findRequiredViewAsType(source, R.id.member_gv, "field 'memberGv'", GridView.class);

        target.videoTypeRg = Utils.findRequiredViewAsType(source, R.id.video_type_rg, "field 'videoTypeRg'", RadioGroup.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // One lookup serves both the field and the listener. castView throws if the view is not a
        // TextView.
        View view = Utils.findRequiredView(source, R.id.tv_screening, "field 'tvScreening' and method 'onClick'");
        target.tvScreening = Utils.castView(view, R.id.tv_screening, "field 'tvScreening'", TextView.class);
        tvScreeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets onClick switch on its id, which is why one handler serves all
                // three views.
                target.onClick(v);
            }
        });
        // The local variable is reused, so each listener must be attached before the next lookup
        // replaces it.
        view = Utils.findRequiredView(source, R.id.tencent_ib, "field 'tencentIb' and method 'onClick'");
        target.tencentIb = Utils.castView(view, R.id.tencent_ib, "field 'tencentIb'", ImageView.class);
        tencentIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mg_ib, "field 'mgIb' and method 'onClick'");
        target.mgIb = Utils.castView(view, R.id.mg_ib, "field 'mgIb'", ImageView.class);
        mgIbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VideoMemberActivity target = this.target;
        // Null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.hotRb = null;
        target.videoRb = null;
        target.musicRb = null;
        target.qqRb = null;
        target.memberGv = null;
        target.videoTypeRg = null;
        target.ll = null;
        target.tvScreening = null;
        target.tencentIb = null;
        target.mgIb = null;

        // Listeners are removed through the saved views because the matching activity fields were
        // just set to null.
        tvScreeningView.setOnClickListener(null);
        tvScreeningView = null;
        tencentIbView.setOnClickListener(null);
        tencentIbView = null;
        mgIbView.setOnClickListener(null);
        mgIbView = null;
        // The base unbind runs last, after this class's own references are released.
        super.unbind();
    }
}
