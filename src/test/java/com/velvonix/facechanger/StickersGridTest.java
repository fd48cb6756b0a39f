/*
 * Robolectric tests for StickersGrid. open() starts the activity through setup() with a CATEGORY
 * extra. tap() clicks a cell, checks that the activity finishes with RESULT_OK, and returns KEY2.
 * The tests check that a tap returns the tapped cell's drawable, that a missing or miscased
 * category leaves the grid without an adapter, and that each of the twelve category names selects
 * its own array.
 */
package com.velvonix.facechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickersGridTest {

	private static ActivityController<StickersGrid> open(String category) {
		Intent intent = new Intent(Intent.ACTION_MAIN).setClassName("com.velvonix.facechanger",
				StickersGrid.class.getName()).putExtra("CATEGORY", category);
		// setup() runs the activity through create, start, resume and visible, so the grid and its
		// adapter exist before any lookup.
		return Robolectric.buildActivity(StickersGrid.class, intent).setup();
	}

	private static GridView grid(Activity activity) {
		return activity.findViewById(R.id.gridView_stickers);
	}

	/** Taps cell n the way GridView does, and returns the KEY2 that comes back. */
	private static int tap(StickersGrid activity, int n) {
		GridView grid = grid(activity);
		ListAdapter adapter = grid.getAdapter();
		grid.performItemClick(adapter.getView(n, null, grid), n, adapter.getItemId(n));
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
		// The default of 0 shows up as a mismatch, because Android resource ids are never 0.
		return shadowOf(activity).getResultIntent().getIntExtra("KEY2", 0);
	}

	@Test
	public void pickingAStickerReturnsTheTappedCellsDrawable() {
		ActivityController<StickersGrid> controller = open("Crown");
		StickersGrid activity = controller.get();
		GridView grid = grid(activity);
		assertEquals(StickersGrid.CROWN.length, grid.getAdapter().getCount());

		// Positions start at 0 while the entry names start at 1, so position 12 shows crown_13.
		View cell = grid.getAdapter().getView(12, null, grid);
		ImageView image = cell.findViewById(R.id.mGridImage);
		int shown = shadowOf(image.getDrawable()).getCreatedFromResId();
		assertEquals("crown_13", activity.getResources().getResourceEntryName(shown));

		assertEquals(R.drawable.crown_13, tap(activity, 12));

		controller.pause().stop();
		// The EasyTracker tag records one start and one stop, in that order, across the activity's
		// lifetime.
		assertEquals(Arrays.asList("activityStart: StickersGrid", "activityStop: StickersGrid"),
				ShadowLog.getLogsForTag("EasyTracker").stream().map(l -> l.msg).toList());
	}

	@Test
	public void callersMistakesLeaveAnEmptyGrid() {
		Intent noExtras = new Intent().setClassName("com.velvonix.facechanger", StickersGrid.class.getName());
		StickersGrid activity = Robolectric.buildActivity(StickersGrid.class, noExtras).setup().get();
		// With no extras, the activity shows a toast but stays open, and its grid gets no adapter.
		assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertNull(grid(activity).getAdapter());

		// "beard" fails while "Beard" works in the next test, so the category match is
		// case-sensitive.
		assertNull(grid(open("beard").get()).getAdapter());
	}

	@Test
	public void everyCategoryShowsAndReturnsItsOwnArray() throws Exception {
		// The keys must be the exact CATEGORY strings, which don't always match the array names:
		// "Ears" selects EAR, "Hairstyle" selects HAIR and "Other" selects OTHERS.
		Map<String, int[]> categories = new LinkedHashMap<>();
		categories.put("Beard", StickersGrid.BEARD);
		categories.put("Cap", StickersGrid.CAP);
		categories.put("Crown", StickersGrid.CROWN);
		categories.put("Ears", StickersGrid.EAR);
		categories.put("Eyebrows", StickersGrid.EYEBROW);
		categories.put("Eye", StickersGrid.EYE);
		categories.put("Glasses", StickersGrid.GLASSES);
		categories.put("Hairstyle", StickersGrid.HAIR);
		categories.put("Lips", StickersGrid.LIPS);
		categories.put("Nose", StickersGrid.NOSE);
		categories.put("Teeth", StickersGrid.TEETH);
		categories.put("Other", StickersGrid.OTHERS);

		Map<Integer, String> names = new LinkedHashMap<>();
		// Reflecting over R.drawable builds an id-to-name map that does not depend on Resources,
		// so getResourceEntryName is checked against the generated constants.
		for (Field field : R.drawable.class.getFields()) {
			names.put(field.getInt(null), field.getName());
		}

		for (Map.Entry<String, int[]> category : categories.entrySet()) {
			int[] stickers = category.getValue();
			StickersGrid activity = open(category.getKey()).get();
			// The category key is the assertion message, so a failure names the category whose
			// cell count is wrong.
			assertEquals(category.getKey(), stickers.length, grid(activity).getAdapter().getCount());

			Resources resources = activity.getResources();
			for (int id : stickers) {
				assertEquals("drawable", resources.getResourceTypeName(id));
				assertEquals(names.get(id), resources.getResourceEntryName(id));
			}
			// Tapping the last index checks that the adapter and the array line up at the far end,
			// where an off-by-one mismatch would show.
			assertEquals(category.getKey(), stickers[stickers.length - 1], tap(activity, stickers.length - 1));
		}
	}
}
