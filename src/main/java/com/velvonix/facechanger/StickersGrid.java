/*
 * Shows a grid of sticker images for one category and hands the chosen image back to the screen
 * that launched it. The launching intent names the category under "CATEGORY". onCreate maps that
 * name to one of the static drawable-id arrays, wraps the array in a StickerArrayAdapter and
 * attaches it to the GridView. A tap maps the cell position back through the same name-to-array
 * chain. The drawable resource id at that index goes back as the "KEY2" extra with RESULT_OK, and
 * the activity finishes. onStart and onStop report the screen's visible lifetime to EasyTracker.
 */
package com.velvonix.facechanger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.velvonix.facechanger.paint.ImageWarping;

/**
 * Meant to be started for a result: it never starts other screens, and it always ends by returning
 * a resource id through setResult.
 */
public class StickersGrid extends Activity{

	/**
	 * In each of these arrays the index is the grid position, and a tap returns the entry at that
	 * index. Reordering or inserting entries changes which drawable each cell both shows and
	 * returns.
	 */
	static final int[] BEARD = new int[] 
			{R.drawable.beard_1, R.drawable.beard_2, R.drawable.beard_3, R.drawable.beard_4, R.drawable.beard_5,
		    R.drawable.beard_6, R.drawable.beard_7, R.drawable.beard_8, R.drawable.beard_9, R.drawable.beard_10,
		    R.drawable.beard_11, R.drawable.beard_12, R.drawable.beard_13, R.drawable.beard_14, R.drawable.beard_15,
		    R.drawable.beard_16, R.drawable.beard_17, R.drawable.beard_18, R.drawable.beard_19, R.drawable.beard_20,
		    R.drawable.beard_21, R.drawable.beard_22, R.drawable.beard_23, R.drawable.beard_24, R.drawable.beard_25,
		    R.drawable.beard_26, R.drawable.beard_27, R.drawable.beard_28, R.drawable.beard_29, R.drawable.beard_30,
		    R.drawable.beard_31
		    };
	
	/**
	 * Entries follow the listed order, not the numbers in the names. Indices 0 to 20 are cap_1 to
	 * cap_21, so index 21 returns cap_23.
	 */
	static final int[] CAP = new int[] 
			{R.drawable.cap_1, R.drawable.cap_2, R.drawable.cap_3, R.drawable.cap_4, R.drawable.cap_5, 
			R.drawable.cap_6, R.drawable.cap_7, R.drawable.cap_8, R.drawable.cap_9, R.drawable.cap_10,
			R.drawable.cap_11, R.drawable.cap_12, R.drawable.cap_13, R.drawable.cap_14, R.drawable.cap_15, 
			R.drawable.cap_16, R.drawable.cap_17, R.drawable.cap_18, R.drawable.cap_19, R.drawable.cap_20,
			R.drawable.cap_21, R.drawable.cap_23, R.drawable.cap_24, R.drawable.cap_25, R.drawable.cap_26, 
			R.drawable.cap_27, R.drawable.cap_28, R.drawable.cap_29, R.drawable.cap_30, R.drawable.cap_31,
			R.drawable.cap_32, R.drawable.cap_33, R.drawable.cap_34, R.drawable.cap_35, R.drawable.cap_38, 
			R.drawable.cap_39, R.drawable.cap_40, R.drawable.cap_41, R.drawable.cap_42, R.drawable.cap_43,
			R.drawable.cap_44, R.drawable.cap_45, R.drawable.cap_46, R.drawable.cap_47, R.drawable.cap_48, 
			R.drawable.cap_49, R.drawable.cap_50, R.drawable.cap_51, R.drawable.cap_52, R.drawable.cap_53,
			R.drawable.cap_54, R.drawable.cap_55, R.drawable.cap_56, R.drawable.cap_57, R.drawable.cap_58, 
			R.drawable.cap_59, R.drawable.cap_60, R.drawable.cap_61, R.drawable.cap_62, R.drawable.cap_63,
			R.drawable.cap_64, R.drawable.cap_65, R.drawable.cap_66, R.drawable.cap_67, R.drawable.cap_68, 
			R.drawable.cap_69, R.drawable.cap_70, R.drawable.cap_71, R.drawable.cap_72, R.drawable.cap_73,
			R.drawable.cap_74, R.drawable.cap_75, R.drawable.cap_76, R.drawable.cap_77, R.drawable.cap_78, 
			R.drawable.cap_79, R.drawable.cap_80, R.drawable.cap_81, R.drawable.cap_82, R.drawable.cap_83,
			R.drawable.cap_84, R.drawable.cap_85, R.drawable.cap_86, R.drawable.cap_87, R.drawable.cap_88,
			R.drawable.cap_89, R.drawable.cap_90, R.drawable.cap_91, R.drawable.cap_92, R.drawable.cap_93, 
			R.drawable.cap_94, R.drawable.cap_95, R.drawable.cap_96, R.drawable.cap_97
			};
	
	/**
	 * Selected when category is exactly "Crown"; the comparisons are case-sensitive.
	 */
	static final int[] CROWN = new int[] 
			{R.drawable.crown_1, R.drawable.crown_2, R.drawable.crown_3, R.drawable.crown_4, R.drawable.crown_5,
			R.drawable.crown_6, R.drawable.crown_7, R.drawable.crown_8, R.drawable.crown_9, R.drawable.crown_10,
			R.drawable.crown_11, R.drawable.crown_12, R.drawable.crown_13, R.drawable.crown_14, R.drawable.crown_15,
			R.drawable.crown_16, R.drawable.crown_17, R.drawable.crown_18, R.drawable.crown_19, R.drawable.crown_20,
			R.drawable.crown_21
			};
	
	/**
	 * Left and right ear images are separate entries, and the user picks each one on its own;
	 * ear_image1_right appears twice here.
	 */
	static final int[] EAR = new int[] 
			{R.drawable.ear_image1_left, R.drawable.ear_image1_right, R.drawable.ear_image2, R.drawable.ear_image1_right,
			R.drawable.ear_image3_left, R.drawable.ear_image3_right,R.drawable.ear_image4_left, R.drawable.ear_image4_right,
			R.drawable.ear_image5_left, R.drawable.ear_image5_right, R.drawable.ear_image6_left, R.drawable.ear_image6_right,
			R.drawable.ear_image7, R.drawable.ear_image8_left, R.drawable.ear_image8_right, R.drawable.ear_image9_left,
			R.drawable.ear_image9_right, R.drawable.ear_image10png, R.drawable.ear_image11_left, R.drawable.ear_image11_right,
			R.drawable.ear_image12_left, R.drawable.ear_image12_right, R.drawable.ear_image13_left, R.drawable.ear_image13_right,
			R.drawable.ear_image14_left, R.drawable.ear_image14_right, R.drawable.ear_image15_left, R.drawable.ear_image15_right,
			R.drawable.ear_image16_left, R.drawable.ear_image16_right, R.drawable.ear_image17_left, R.drawable.ear_image17_right,
			R.drawable.ear_image18, R.drawable.ear_image19_left, R.drawable.ear_image19_right, R.drawable.ear_image20,
			R.drawable.ear_image21, R.drawable.ear_image22, R.drawable.ear_image23_left, R.drawable.ear_image23_right,
			R.drawable.ear_image24_left, R.drawable.ear_image24_right, R.drawable.ear_image25_left, R.drawable.ear_image25_right,
			R.drawable.ear_image26, R.drawable.ear_image27_left, R.drawable.ear_image27_right, R.drawable.ear_image28_left,
			R.drawable.ear_image28_right, R.drawable.ear_image29
			};
	
	/**
	 * Selected only for the exact string "Eyebrows". String.equals does whole-string matching, so
	 * this never collides with the "Eye" category.
	 */
	static final int[] EYEBROW = new int[] 
			{R.drawable.eye_brow_image1_left, R.drawable.eye_brow_image1_right, R.drawable.eye_brow_image2_left,
			R.drawable.eye_brow_image2_right, R.drawable.eye_brow_image3_left, R.drawable.eye_brow_image3_right,
			R.drawable.eye_brow_image4_left, R.drawable.eye_brow_image4_right, R.drawable.eye_brow_image5_left,
			R.drawable.eye_brow_image5_right, R.drawable.eye_brow_image6, R.drawable.eye_brow_image7_left,
			R.drawable.eye_brow_image7_right, R.drawable.eye_brow_image8_left, R.drawable.eye_brow_image8_right,
			R.drawable.eye_brow_image9_left, R.drawable.eye_brow_image9_right, R.drawable.eye_brow_image10_left,
			R.drawable.eye_brow_image10_right, R.drawable.eye_brow_image11_left, R.drawable.eye_brow_image11_right,
			R.drawable.eye_brow_image12_left, R.drawable.eye_brow_image12_right, R.drawable.eye_brow_image13_left,
			R.drawable.eye_brow_image13_right, R.drawable.eye_brow_image14_left, R.drawable.eye_brow_image14_right,
			R.drawable.eye_brow_image15_left, R.drawable.eye_brow_image15_right, R.drawable.eye_brow_image16_left,
			R.drawable.eye_brow_image16_right, R.drawable.eye_brow_image17_left, R.drawable.eye_brow_image17_right,
			R.drawable.eye_brow_image18_left, R.drawable.eye_brow_image18_right, R.drawable.eye_brow_image19_left,
			R.drawable.eye_brow_image19_right, R.drawable.eye_brow_image20_left, R.drawable.eye_brow_image20_right,
			R.drawable.eye_brow_image21, R.drawable.eye_brow_image22_left, R.drawable.eye_brow_image22_right,
			R.drawable.eye_brow_image22_right, R.drawable.eye_brow_image23_left, R.drawable.eye_brow_image23_right,
			R.drawable.eye_brow_image24, R.drawable.eye_brow_image25_left, R.drawable.eye_brow_image25_right,
			};
	
	/**
	 * Listed order wins over the numbering here too: index 16 holds glasses_26, and glasses_27 and
	 * glasses_28 come after glasses_25.
	 */
	static final int[] GLASSES = new int[] 
			{R.drawable.glasses_1, R.drawable.glasses_2, R.drawable.glasses_3, R.drawable.glasses_4,
			R.drawable.glasses_5, R.drawable.glasses_6, R.drawable.glasses_7, R.drawable.glasses_8,
			R.drawable.glasses_9, R.drawable.glasses_10, R.drawable.glasses_11, R.drawable.glasses_12,
			R.drawable.glasses_13, R.drawable.glasses_14, R.drawable.glasses_15, R.drawable.glasses_16,
			R.drawable.glasses_26, R.drawable.glasses_18, R.drawable.glasses_19, R.drawable.glasses_20,
			R.drawable.glasses_21, R.drawable.glasses_22, R.drawable.glasses_23, R.drawable.glasses_24,
			R.drawable.glasses_25, R.drawable.glasses_27, R.drawable.glasses_28,
			};
	
	/**
	 * Numbering skips here, and later numbers sit between earlier ones, so grid order does not
	 * follow the drawable names.
	 */
	static final int[] HAIR = new int[] 
			{R.drawable.hair_1, R.drawable.hair_2, R.drawable.hair_3, R.drawable.hair_4, R.drawable.hair_5, 
			R.drawable.hair_6, R.drawable.hair_7, R.drawable.hair_8, R.drawable.hair_10, R.drawable.hair_11,
			R.drawable.hair_12, R.drawable.hair_13, R.drawable.hair_14, R.drawable.hair_15, R.drawable.hair_16, 
			R.drawable.hair_17, R.drawable.hair_18, R.drawable.hair_19, R.drawable.hair_20, R.drawable.hair_21,
			R.drawable.hair_22, R.drawable.hair_61, R.drawable.hair_60, R.drawable.hair_25, R.drawable.hair_26, 
			R.drawable.hair_27, R.drawable.hair_28, R.drawable.hair_29, R.drawable.hair_30, R.drawable.hair_31,
			R.drawable.hair_32, R.drawable.hair_49, R.drawable.hair_34, R.drawable.hair_35, R.drawable.hair_36, 
			R.drawable.hair_37, R.drawable.hair_38, R.drawable.hair_56, R.drawable.hair_57, R.drawable.hair_48,
			R.drawable.hair_42, R.drawable.hair_46, R.drawable.hair_47, R.drawable.hair_45
			};
	
	/**
	 * Backs the "Lips" category; each entry is an R.drawable id passed straight to
	 * ImageView.setImageResource.
	 */
	static final int[] LIPS = new int[] 
			{R.drawable.lips_1, R.drawable.lips_2, R.drawable.lips_3, R.drawable.lips_4, R.drawable.lips_5,
			R.drawable.lips_6, R.drawable.lips_7, R.drawable.lips_8, R.drawable.lips_9, R.drawable.lips_10,
			R.drawable.lips_11, R.drawable.lips_12, R.drawable.lips_13, R.drawable.lips_14, R.drawable.lips_15,
			R.drawable.lips_16, R.drawable.lips_17, R.drawable.lips_18, R.drawable.lips_19, R.drawable.lips_20,
			R.drawable.lips_21, R.drawable.lips_22, R.drawable.lips_23, R.drawable.lips_24, R.drawable.lips_25,
			R.drawable.lips_26, R.drawable.lips_27, R.drawable.lips_28, R.drawable.lips_29, R.drawable.lips_30,
			R.drawable.lips_31, R.drawable.lips_32, R.drawable.lips_33, R.drawable.lips_34, R.drawable.lips_35,
			R.drawable.lips_36, R.drawable.lips_37, R.drawable.lips_38, R.drawable.lips_39,
			};
	
	/**
	 * Chosen when the intent's category is "Other", singular, while the array name is plural.
	 */
	static final int[] OTHERS = new int[] 
			{R.drawable.other_1, R.drawable.other_2, R.drawable.other_3, R.drawable.other_4, R.drawable.other_5,
			R.drawable.other_6, R.drawable.other_7, R.drawable.other_8, R.drawable.other_9, R.drawable.other_10,
			R.drawable.other_11, R.drawable.other_12, R.drawable.other_13, R.drawable.other_14, R.drawable.other_15,
			R.drawable.other_16, R.drawable.other_17, R.drawable.other_18
			};
	
	/**
	 * Tapping the third cell in the "Nose" grid reads NOSE[2] and returns R.drawable.nose_3.
	 */
	static final int[] NOSE = new int[] 
			{R.drawable.nose_1, R.drawable.nose_2, R.drawable.nose_3, R.drawable.nose_4, R.drawable.nose_5,
			R.drawable.nose_6, R.drawable.nose_7, R.drawable.nose_8, R.drawable.nose_9, R.drawable.nose_10,
			R.drawable.nose_11, R.drawable.nose_12, R.drawable.nose_13, R.drawable.nose_14, R.drawable.nose_15,
			R.drawable.nose_16, R.drawable.nose_17, R.drawable.nose_18, R.drawable.nose_19, R.drawable.nose_20,
			R.drawable.nose_21, R.drawable.nose_22, R.drawable.nose_23
			};

	/**
	 * Backs the "Teeth" category; a trailing comma is absent here, unlike in some other arrays,
	 * which Java accepts either way.
	 */
	static final int[] TEETH = new int[] 
			{R.drawable.teeth_1, R.drawable.teeth_2, R.drawable.teeth_3, R.drawable.teeth_4, R.drawable.teeth_5, 
			R.drawable.teeth_6, R.drawable.teeth_7, R.drawable.teeth_8, R.drawable.teeth_9, R.drawable.teeth_10,
			R.drawable.teeth_11, R.drawable.teeth_12, R.drawable.teeth_13, R.drawable.teeth_14, R.drawable.teeth_15,
			R.drawable.teeth_16, R.drawable.teeth_17, R.drawable.teeth_18, R.drawable.teeth_19, R.drawable.teeth_20,
			R.drawable.teeth_21, R.drawable.teeth_22, R.drawable.teeth_23, R.drawable.teeth_24, R.drawable.teeth_25,
			R.drawable.teeth_26, R.drawable.teeth_27, R.drawable.teeth_28, R.drawable.teeth_29, R.drawable.teeth_30,
			R.drawable.teeth_31, R.drawable.teeth_32, R.drawable.teeth_33, R.drawable.teeth_34, R.drawable.teeth_35,
			R.drawable.teeth_36, R.drawable.teeth_37
			};
	
	/**
	 * The largest table. Single images and left/right halves are mixed in one sequence, so one
	 * face part can take one or two cells.
	 */
	static final int[] EYE = new int[] 
			{R.drawable.eye_image1, R.drawable.eye_image2_left, R.drawable.eye_image2_right, R.drawable.eye_image3_left,
			R.drawable.eye_image3_right, R.drawable.eye_image4, R.drawable.eye_image5_left, R.drawable.eye_image5_right,
			R.drawable.eye_image6_left, R.drawable.eye_image6_right, R.drawable.eye_image8_left, R.drawable.eye_image8_right,
			R.drawable.eye_image9_left, R.drawable.eye_image9_right, R.drawable.eye_image10, R.drawable.eye_image10_left,
			R.drawable.eye_image10_right, R.drawable.eye_image11, R.drawable.eye_image12_left, R.drawable.eye_image12_right,
			R.drawable.eye_image13_left, R.drawable.eye_image13_right, R.drawable.eye_image14_left, R.drawable.eye_image14_right,
			R.drawable.eye_image15_left, R.drawable.eye_image15_right, R.drawable.eye_image16_left, R.drawable.eye_image16_right,
			R.drawable.eye_image17, R.drawable.eye_image18_left, R.drawable.eye_image18_right, R.drawable.eye_image19_left,
			R.drawable.eye_image19_right, R.drawable.eye_image20, R.drawable.eye_image21_left, R.drawable.eye_image22_right,
			R.drawable.eye_image23_left, R.drawable.eye_image23_right, R.drawable.eye_image24_left, R.drawable.eye_image24_right,
			R.drawable.eye_image25, R.drawable.eye_image26_left, R.drawable.eye_image26_right, R.drawable.eye_image27_left,
			R.drawable.eye_image27_right, R.drawable.eye_image28_left, R.drawable.eye_image28_right, R.drawable.eye_image29_left,
			R.drawable.eye_image29_right, R.drawable.eye_image30, R.drawable.eye_image31_left, R.drawable.eye_image31_right,
			R.drawable.eye_image32_left, R.drawable.eye_image32_right, R.drawable.eye_image33, R.drawable.eye_image34,
			R.drawable.eye_image35_left, R.drawable.eye_image35_right, R.drawable.eye_image36_left, R.drawable.eye_image36_right,
			R.drawable.eye_image37_left, R.drawable.eye_image37_right, R.drawable.eye_image38_left, R.drawable.eye_image38_right,
			R.drawable.eye_image39, R.drawable.eye_image40_left, R.drawable.eye_image40_right, R.drawable.eye_image41_left,
			R.drawable.eye_image42_right, R.drawable.eye_image43, R.drawable.eye_image44, R.drawable.eye_image45_left,
			R.drawable.eye_image45_right, R.drawable.eye_image46_left, R.drawable.eye_image46_right, R.drawable.eye_image47_left,
			R.drawable.eye_image48, R.drawable.eye_image49_left, R.drawable.eye_image49_right, R.drawable.eye_image50_left,
			R.drawable.eye_image50_right, R.drawable.eye_image51_left, R.drawable.eye_image52_right, R.drawable.eye_image53_left,
			R.drawable.eye_image53_right, R.drawable.eye_image54, R.drawable.eye_image55_left, R.drawable.eye_image56_left,
			R.drawable.eye_image56_right, R.drawable.eye_image57_left, R.drawable.eye_image57_right, R.drawable.eye_image58_left,
			R.drawable.eye_image58_right
			};

	/**
	 * Assigned at most once, in onCreate, and stays null when the category matches none of the
	 * known names. The click listener passes this same instance back to the grid.
	 */
	StickerArrayAdapter adapter;
	/**
	 * The category name from the launching intent, empty when it has none; every later branch
	 * compares against it.
	 */
	String category = "";
	/**
	 * Looked up after setContentView. The click listener captures it through the enclosing
	 * instance.
	 */
	GridView mGridView;
	ImageWarping mCanvas;

	/**
	 * Everything the grid shows is decided here, once, from the intent. Nothing is restored from
	 * savedInstanceState, so a recreated activity rereads the same intent extra.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView: Android throws if a window feature is requested after
		// the content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_stickers);
		// Returns null if activity_stickers lacks gridView_stickers, and the setAdapter and
		// setOnItemClickListener calls below would then throw.
		mGridView = findViewById(R.id.gridView_stickers);

		mCanvas = new ImageWarping(getApplicationContext(), null, 0);

		try {
			// With no extras at all the failure is caught and shown as a toast; either way a missing
			// "CATEGORY" leaves category empty, so the grid stays empty as for an unknown category.
			category = getIntent().getExtras().getString("CATEGORY", "");
		} catch (Exception e) {
			// Only reports the failure. Execution continues with category still empty, so the
			// screen opens with an empty grid rather than closing.
			Toast.makeText(getApplicationContext(), "Something went wrong",Toast.LENGTH_SHORT).show();
		}
		
		// Picks the array for the grid by exact name. The same name-to-array pairs are repeated in
		// the click listener, so a new category has to be added in both chains with the same
		// array. Otherwise taps would read a different array than the one shown.
		if (category.equals("Beard")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), BEARD);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Cap")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), CAP);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Crown")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), CROWN);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Ears")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), EAR);
			mGridView.setAdapter(adapter);

		}
		else if (category.equals("Eyebrows")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), EYEBROW);
			mGridView.setAdapter(adapter);
			
		}
		else if (category.equals("Eye")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), EYE);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Glasses")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), GLASSES);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Hairstyle")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), HAIR);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Lips")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), LIPS);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Nose")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), NOSE);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Teeth")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), TEETH);
			mGridView.setAdapter(adapter);
		}
		else if (category.equals("Other")) 
		{
			adapter = new StickerArrayAdapter(getApplicationContext(), OTHERS);
			mGridView.setAdapter(adapter);
		}

		// Registered even when no adapter was set. In that case the grid has no cells, so this
		// callback cannot fire.
		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Stays 0 only if no branch matches. That cannot happen for a tap, because cells
				// exist only when onCreate matched the same category.
				int result = 0;
				
				// Position indexes the array the adapter displays. For category "Beard", tapping
				// the first cell gives BEARD[0], which is R.drawable.beard_1. An out-of-range
				// position would throw ArrayIndexOutOfBoundsException, but getCount limits
				// positions to the array length.
				if (category.equals("Beard")) 
				{
					result = BEARD[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Cap")) 
				{
					result = CAP[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Crown")) 
				{
					result = CROWN[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Ears")) 
				{
					result = EAR[position];
					mGridView.setAdapter(adapter);

				}
				else if (category.equals("Eyebrows")) 
				{
					result = EYEBROW[position];
					mGridView.setAdapter(adapter);
					
				}
				else if (category.equals("Eye")) 
				{
					result = EYE[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Glasses")) 
				{
					result = GLASSES[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Hairstyle")) 
				{
					result = HAIR[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Lips")) 
				{
					result = LIPS[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Nose")) 
				{
					result = NOSE[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Teeth")) 
				{
					result = TEETH[position];
					mGridView.setAdapter(adapter);
				}
				else if (category.equals("Other")) 
				{
					result = OTHERS[position];
					mGridView.setAdapter(adapter);
				}

				// The returned value is the drawable resource id itself, not the grid position, so
				// the caller can load the image without knowing which category array was used.
				Intent intent = new Intent();
				intent.putExtra("KEY2", result);
				// Set before finish so the result is delivered to the caller's onActivityResult
				// when this activity closes.
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
	}
	
	/**
	 * activityStart and the activityStop call in onStop are made as a pair on the same activity.
	 * The tracked span therefore matches the time the screen is visible.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Called after super.onStart, so the activity has already entered its started state when
		// the tracker is told.
		EasyTracker.getInstance(this).activityStart(this); // Google analytics 
	}

	@Override
	public void onStop() {
		super.onStop();
		// Skipping this call would leave the tracker's view of this activity open after the screen
		// is no longer visible.
		EasyTracker.getInstance(this).activityStop(this); // Google analytics 
	}

	
	/*****************************************/
	/*          STICKER ADAPTER             */
	/*****************************************/
	
	public class StickerArrayAdapter extends BaseAdapter {
		/**
		 * The caller passes the application context; it is used only to obtain the LayoutInflater
		 * in getView.
		 */
		private final Context context;
		/**
		 * Keeps the reference to the static array it was given. Any later change to that array
		 * would show up in the grid on the next getView.
		 */
		private final int[] values;

		public StickerArrayAdapter(Context context, int[] values) {
			this.context = context;
			this.values = values;
		}

		/**
		 * Builds a fresh cell for every call from grid_image, without reusing convertView. Each
		 * cell is an inflated layout whose mGridImage ImageView shows values[position].
		 */
		public View getView(int position, View convertView, ViewGroup parent) {

			// Fetched on every call; the system returns the same inflater service for this
			// context, so there is no per-call setup beyond the lookup.
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			
			// Passing parent lets grid_image's layout parameters be resolved against the grid.
			// attachToRoot must stay false because an AdapterView adds child views itself and
			// throws UnsupportedOperationException on addView.
			View rowView = inflater.inflate(R.layout.grid_image, parent, false);

			// Throws NullPointerException on the next line if grid_image has no view with id
			// mGridImage.
			ImageView image = rowView.findViewById(R.id.mGridImage);
			// setImageResource decodes the drawable on the UI thread each time a cell is bound.
			image.setImageResource(values[position]);
			return rowView;
		}

		@Override
		public int getCount() {
			// The number of grid cells equals the number of entries, so every position the grid
			// reports stays within values.
			return values.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the resource id boxed as an Integer. The click listener does not use it and
			// reads the array directly instead.
			return values[position];
		}

		@Override
		public long getItemId(int position) {
			// Uses the resource id as the item id, so the id argument of onItemClick equals the
			// drawable id shown in that cell. The listener relies on position instead, and
			// hasStableIds is not overridden.
			return values[position];
		}
	}
}
