/*
 * Checks through Robolectric that every generated R id resolves to the resource it names and that
 * those resources hold the expected values: strings, colours, a scaled-pixel dimension,
 * full-screen theme flags, a transparent colour drawable, and layouts that inflate to an empty
 * LinearLayout. The context and resources fields are taken once per test instance from the
 * Robolectric application, and every test reads through them.
 */
package com.talletec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyFieldOfRNamesTheResourceOfItsOwnName() throws Exception {
        int count = 0;
        // getClasses returns R's public nested classes such as string or layout, and each public
        // int field in them is an id whose full name must read package:type/field.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String expected = "com.talletec.sdk:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(expected, resources.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // The total pins the resource count, so adding or removing any resource fails this test
        // until the number is updated.
        assertEquals(540, count);
    }

    @Test
    public void textsAndColoursComeBackAsWritten() {
        assertEquals("Account", resources.getString(R.string.kkk_login_username));
        assertEquals("Enter your password", resources.getString(R.string.kkk_login_pwd_hint));
        assertEquals(Color.BLACK, resources.getColor(R.color.kkk_black, null));
        assertEquals(Color.TRANSPARENT, resources.getColor(R.color.talletec_transparent_background, null));
    }

    @Test
    public void dimensionsAreTextSizesInScaledPixels() {
        // 16sp is converted with the same display metrics, so the check holds at any density or
        // font scale; the 0.001 delta absorbs float rounding.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, resources.getDisplayMetrics());
        assertEquals(sp, resources.getDimension(R.dimen.kkk_username_tv_size), 0.001f);
    }

    @Test
    public void fullScreenThemesHaveNoTitle() {
        int[] attrs = {android.R.attr.windowFullscreen, android.R.attr.windowNoTitle};
        for (int theme : new int[] {R.style.talletec_black_noTitleBar_fullscreen,
                R.style.talletec_translucent_noTitleBar_fullscreen}) {
            context.setTheme(theme);
            TypedArray values = context.obtainStyledAttributes(attrs);
            // Indexes 0 and 1 follow the order of attrs, and the false default makes a theme that
            // leaves a flag unset fail.
            assertTrue(values.getBoolean(0, false));
            assertTrue(values.getBoolean(1, false));
            // Recycling hands the array back, so it must not be read after this line.
            values.recycle();
        }
    }

    @Test
    public void drawablesAreBlankPlaceholders() {
        // If the drawable is of any other type, the cast throws and the test fails.
        ColorDrawable drawable = (ColorDrawable) resources.getDrawable(R.drawable.kkk_logo, null);
        assertEquals(Color.TRANSPARENT, drawable.getColor());
    }

    @Test
    public void everyLayoutInflatesToABareRoot() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Field field : R.layout.class.getFields()) {
            // A null parent returns the layout's own root; the field name is the assertion
            // message, so a failure names the layout.
            View root = inflater.inflate(field.getInt(null), null);
            assertTrue(field.getName(), root instanceof LinearLayout);
            assertEquals(field.getName(), 0, ((LinearLayout) root).getChildCount());
        }
    }
}
