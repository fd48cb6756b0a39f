/*
 * Hosts StickersGrid under Robolectric with an intent built from the category system property,
 * then prints each grid cell's drawable entry name. If the cell property is set, it also simulates
 * a tap on that cell and prints the activity's result code, the returned KEY2 and whether the
 * activity is finishing.
 */
package com.velvonix.facechanger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts StickersGrid as Android would, for a caller that passes CATEGORY
 * and reads KEY2 back. Its name matches no test pattern, so it runs only when named:
 * <pre>mvn -q test -Dtest=StickersGridLauncher -Dcategory=Hairstyle -Dcell=10</pre>
 */
@RunWith(RobolectricTestRunner.class)
public class StickersGridLauncher {

	@Test
	public void launch() {
		// Routing ShadowLog to standard output makes Log lines, such as the EasyTracker start and
		// stop messages, print alongside the cell listing.
		ShadowLog.stream = System.out;
		String category = System.getProperty("category");
		Intent intent = new Intent().setClassName("com.velvonix.facechanger", StickersGrid.class.getName());
		// Without the property, the intent carries no CATEGORY extra at all, which is the caller
		// mistake the tests check.
		if (category != null) {
			intent.putExtra("CATEGORY", category);
		}
		ActivityController<StickersGrid> controller = Robolectric.buildActivity(StickersGrid.class, intent).setup();
		StickersGrid activity = controller.get();

		GridView grid = activity.findViewById(R.id.gridView_stickers);
		ListAdapter adapter = grid.getAdapter();
		// A null adapter, which the tests show for a missing or unknown category, counts as zero
		// cells, so the listing loop is skipped instead of throwing.
		int count = adapter == null ? 0 : adapter.getCount();
		System.out.println("CATEGORY " + category + ": " + count + " cells");
		for (int n = 0; n < count; n++) {
			ImageView image = adapter.getView(n, null, grid).findViewById(R.id.mGridImage);
			// getCreatedFromResId gives the resource id the drawable was loaded from, and name()
			// turns it into an entry name such as crown_13.
			System.out.println("  cell " + n + ": " + name(activity, shadowOf(image.getDrawable()).getCreatedFromResId()));
		}

		String cell = System.getProperty("cell");
		if (cell != null) {
			// The cell property must be a decimal index from 0 to count - 1; anything else makes
			// parseInt or getView throw.
			int n = Integer.parseInt(cell);
			// performItemClick calls the grid's item click listener with the same view, position
			// and id that a real tap would pass.
			grid.performItemClick(adapter.getView(n, null, grid), n, adapter.getItemId(n));
			int code = shadowOf(activity).getResultCode();
			int key2 = shadowOf(activity).getResultIntent().getIntExtra("KEY2", 0);
			System.out.println("tapped cell " + n + ": result " + (code == Activity.RESULT_OK ? "RESULT_OK" : code)
					+ ", KEY2 = " + key2 + " (" + name(activity, key2) + "), finishing: " + activity.isFinishing());
			// Pausing and stopping runs the activity's stop path, which logs activityStop.
			controller.pause().stop();
		}
	}

	private static String name(Activity activity, int id) {
		return activity.getResources().getResourceEntryName(id);
	}
}
