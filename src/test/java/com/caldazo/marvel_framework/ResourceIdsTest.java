/*
 * Resolves ids from the first commit's R$ classes through the built application's Resources and
 * checks each one names the expected entry, so the id constants and the packaged resource table
 * agree. It also covers hawkeye's R$ classes, whose ids must resolve in the same table.
 */
package com.caldazo.marvel_framework;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's R classes name the same resources in the built app. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void firstCommitIdsNameTheirResources() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("fragment_scroll_tab", resources.getResourceEntryName(R$layout.fragment_scroll_tab));
        // The type name confirms the id lies in the layout type, not only that some entry of that
        // name exists.
        assertEquals("layout", resources.getResourceTypeName(R$layout.fragment_scroll_tab));
        assertEquals("view_pager", resources.getResourceEntryName(R$id.view_pager));
        assertEquals("app_name", resources.getResourceEntryName(R$string.app_name));
        // hawkeye's home_fragment is the same layout under the id the first commit gives both
        assertEquals("fragment_scroll_tab", resources.getResourceEntryName(com.caldazo.hawkeye.R$layout.home_fragment));
        // menu_setting comes from hawkeye's R$id, so ids from both packages' R classes resolve in
        // the one application's resources.
        assertEquals("menu_setting", resources.getResourceEntryName(com.caldazo.hawkeye.R$id.menu_setting));
    }
}
