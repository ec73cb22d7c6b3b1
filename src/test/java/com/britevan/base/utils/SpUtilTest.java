/*
 * Round-trips values through the SpUtil singleton: an unset model key reads as null, a stored
 * model comes back field for field, and a read with a default keeps the value's type.
 */
package com.britevan.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    public static class User {
        public long userId;
        public String username;
        public int sex;
    }

    @Test
    public void modelsComeBackAsStoredAndValuesKeepTheirType() {
        SpUtil sp = SpUtil.getInstance();
        assertNull(sp.getModel("UserInfo", User.class));
        User u = new User();
        u.userId = 10001;
        u.username = "小雨";
        u.sex = 2;
        sp.putModel("UserInfo", u);
        User back = sp.getModel("UserInfo", User.class);
        assertEquals(10001L, back.userId);
        assertEquals("小雨", back.username);
        assertEquals(2, back.sex);

        // Before any put the default 31.14f comes back; after put(30.5f) the stored value wins
        // over the same default.
        assertEquals(31.14f, (float) sp.getSharedPreference("latitude", 31.14f), 0f);
        sp.put("staticGrabChat", true);
        assertEquals(true, sp.getSharedPreference("staticGrabChat", false));
        sp.put("latitude", 30.5f);
        assertEquals(30.5f, (float) sp.getSharedPreference("latitude", 31.14f), 0f);
    }
}
