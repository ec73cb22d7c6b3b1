/*
 * Page counts its initView and initData calls. The test adds it, then detaches and re-attaches it,
 * which makes the fragment manager destroy and ask again for its view. BaseFragment must hand back
 * the same mParentView without running initView or initData a second time. isFirstLoadData reports
 * true once and then false.
 */
package com.britevan.base.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.britevan.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the fragments rest on: views are built once, the first load is told once. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Public and static with the implicit no-argument constructor, as the fragment manager
     * requires for any fragment it may recreate.
     */
    public static class Page extends BaseFragment {
        int views;
        int loads;

        @Override
        protected int getLayoutId() {
            // Any existing layout works, since the test only checks view identity and call counts.
            return R.layout.view_title;
        }

        @Override
        protected void initView() {
            views++;
        }

        @Override
        protected void initData() {
            loads++;
        }
    }

    @Test
    public void viewsAreBuiltOnceAndTheFirstLoadIsToldOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View first = page.getView();
        // A detach followed by an attach runs the view teardown and creation callbacks again on
        // the same instance.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertSame(first, page.mParentView);
        assertEquals(1, page.views);
        assertEquals(1, page.loads);
        // The first call uses up the flag, so the second call returns false.
        assertTrue(page.isFirstLoadData());
        assertFalse(page.isFirstLoadData());
    }
}
