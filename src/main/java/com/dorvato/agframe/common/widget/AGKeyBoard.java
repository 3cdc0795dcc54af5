/*
 * Decides whether the device shows an on-screen navigation bar from a system resource. A system
 * property, read by reflection, takes priority when it is set to "0" or "1".
 */
package com.dorvato.agframe.common.widget;

import android.content.res.Resources;

import java.lang.reflect.Method;

/**
 * 软键盘与虚拟按键
 */
public class AGKeyBoard {

    /**
     * 设备是否显示底部虚拟导航栏。没有Context可用，所以读系统资源config_showNavigationBar，
     * 系统属性qemu.hw.mainkeys（"1"没有导航栏，"0"有导航栏）优先。
     */
    public static boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = Resources.getSystem();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // android.os.SystemProperties is not public API, so it is reached by reflection; any
        // failure is printed and the resource value stands.
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            // Any other value leaves the resource result unchanged.
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }
}
