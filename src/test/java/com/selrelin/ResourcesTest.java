/*
 * Walks the generated R class by reflection under Robolectric, reading each static field with
 * getInt(null) against one application context. One test checks that every id maps back to its own
 * package, type and name, and can be loaded by the loader for its type. The other checks that
 * every view id appears in at least one inflated layout.
 */
package com.selrelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdInRNamesAndLoadsItsResource() throws Exception {
        // Each nested class of R is one resource type, so its simple name is the type part of the
        // resource name; a type with no case below fails the test.
        for (Class<?> type : R.class.getClasses()) {
            String kind = type.getSimpleName();
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals("com.selrelin:" + kind + "/" + f.getName(), res.getResourceName(id));
                switch (kind) {
                    case "anim": assertNotNull(AnimationUtils.loadAnimation(context, id)); break;
                    case "array": assertNotNull(res.getStringArray(id)); break;
                    case "drawable": assertNotNull(res.getDrawable(id, null)); break;
                    case "id": break;
                    case "layout": assertNotNull(LayoutInflater.from(context).inflate(id, null)); break;
                    case "raw": res.openRawResource(id).close(); break;
                    // Expected text: a name ending in _id expects the name with every "_id"
                    // removed, so foo_id expects foo; hello and app_name have fixed texts; any
                    // other string must equal its field name.
                    case "string": assertEquals(f.getName().endsWith("_id") ? f.getName().replace("_id", "")
                            : id == R.string.hello ? "Hello World" : id == R.string.app_name ? "Selrelin" : f.getName(),
                            res.getString(id)); break;
                    case "xml": res.getXml(id).close(); break;
                    default: fail("unknown resource type " + kind);
                }
            }
        }
    }

    @Test
    public void layoutsHoldEveryViewId() throws Exception {
        Set<String> found = new HashSet<String>();
        for (Field layout : R.layout.class.getFields()) {
            View root = LayoutInflater.from(context).inflate(layout.getInt(null), null);
            for (Field id : R.id.class.getFields()) {
                if (root.findViewById(id.getInt(null)) != null) found.add(id.getName());
            }
        }
        // Counting distinct names in a set means each id must be found in some layout, not in
        // every layout.
        assertEquals(R.id.class.getFields().length, found.size());
    }
}
