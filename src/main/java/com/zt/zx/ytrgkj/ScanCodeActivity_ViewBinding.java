/*
 * Wires ScanCodeActivity to its layout. The constructor looks up the texture view, scanner frame
 * and flash button by id, attaches debounced click listeners that forward to the activity's
 * onClick and onScreen, and reads the scan title string. unbind reverses this by nulling the
 * activity's fields and detaching both listeners, and it may run only once per binding.
 */
package com.zt.zx.ytrgkj;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.simonlee.xcodescanner.view.AdjustTextureView;

import com.zt.common.frame.SECPActivity_ViewBinding;

public class ScanCodeActivity_ViewBinding extends SECPActivity_ViewBinding {
    private ScanCodeActivity target;

    private View view7f090066;

    private View view7f0907e1;

    public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's whole
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodeActivity_ViewBinding(final ScanCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.textureview, "field 'mTextureView'", AdjustTextureView.class);
        target.mScannerFrameView = Utils.findRequiredView(source, R.id.scannerframe, "field 'mScannerFrameView'");
        View view;
        view = Utils.findRequiredView(source, R.id.btn_flash, "field 'mButton_Flash' and method 'onClick'");
        target.mButton_Flash = Utils.castView(view, R.id.btn_flash, "field 'mButton_Flash'", Button.class);
        // The clicked views are kept in fields only so unbind can later remove their listeners.
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screening, "method 'onScreen'");
        view7f0907e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScreen();
            }
        });
        Context context = source.getContext();
        target.scan_title = context.getResources().getString(R.string.scan_title);
    }

    @Override
    public void unbind() {
        ScanCodeActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextureView = null;
        target.mScannerFrameView = null;
        target.mButton_Flash = null;

        view7f090066.setOnClickListener(null);
        view7f090066 = null;
        view7f0907e1.setOnClickListener(null);
        view7f0907e1 = null;

        // The parent's bindings are released after this class's own, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
