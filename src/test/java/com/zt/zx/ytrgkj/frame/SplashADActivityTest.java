package com.zt.zx.ytrgkj.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zt.zx.ytrgkj.AppTest;
import com.zt.zx.ytrgkj.MainNewActivity;

import org.junit.Test;

public class SplashADActivityTest extends AppTest {

    private String after(SplashADActivity screen) {
        idleFor(1000);
        assertTrue(screen.isFinishing());
        return next(screen).getComponent().getClassName();
    }

    @Test
    public void adClosesThenLoginOrMain() throws Exception {
        assertEquals(LoginActivity.class.getName(), after(open(SplashADActivity.class)));
        loggedIn("13800000001");
        assertEquals(MainNewActivity.class.getName(), after(open(SplashADActivity.class)));
    }
}
