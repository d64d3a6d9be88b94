/*
 * Inflates the library's login layout under one of its full-screen themes in a Robolectric
 * application context, then prints a few of its strings and colours looked up by R id. Nothing is
 * asserted, so the printed lines are the only output.
 */
package com.talletec.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric plays the host app: it uses the library's resources by their R ids. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before inflating so that the inflater's context already carries it.
        context.setTheme(R.style.talletec_black_noTitleBar_fullscreen);
        // With a null parent the view is not attached and the root's layout params are not
        // applied.
        View login = LayoutInflater.from(context).inflate(R.layout.kkk_login, null);
        Resources res = context.getResources();
        System.out.println("Inflated " + res.getResourceEntryName(R.layout.kkk_login)
                + " as a " + login.getClass().getSimpleName());
        System.out.println(res.getString(R.string.kkk_login_username) + ": "
                + res.getString(R.string.kkk_login_username_hint));
        System.out.println(res.getString(R.string.kkk_login_pwd) + ": "
                + res.getString(R.string.kkk_login_pwd_hint));
        System.out.println(res.getString(R.string.kkk_select_fee) + ": "
                + res.getString(R.string.kkk_money_01) + ", " + res.getString(R.string.kkk_money_05));
        // %08X prints each ARGB int as eight hex digits, alpha first; the null theme argument
        // means getColor resolves without theme attributes.
        System.out.printf("kkk_yellow is #%08X, talletec_back_background is #%08X%n",
                res.getColor(R.color.kkk_yellow, null), res.getColor(R.color.talletec_back_background, null));
    }
}
