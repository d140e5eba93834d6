/*
 * Shows the photo sizes from the size data as a two-level list of categories and their sizes, and
 * hands the chosen size back to the activity that started this screen. onCreate loads the JSON,
 * keeps each category's "sizes" array in childSizes, then has populateLists build the group names
 * and row maps that the adapter shows. A tap on a size makes selectSize copy its width, height and
 * name into currentSize. That map is then returned as the "crop_result" extra with RESULT_OK, and
 * the screen finishes.
 */
package com.bb.art.passport.photoidmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import app.photo.tools.common.helpers.CategoryAdapter;
import app.photo.tools.common.helpers.SizeDataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectPhotoSize extends Activity
{
	public SizeDataLoader dataLoader;
	public List<String> lstParents;
	/**
	 * Maps each category name to its rows, each row holding "title" and "description"; two
	 * categories with the same name share one key, so the later list replaces the earlier.
	 */
	public HashMap<String, List<HashMap<String, Object>>> hashMapListHashMap;
	public ExpandableListView lvExp;
	public CategoryAdapter adapter;
	public JSONObject data;
	/**
	 * Holds each category's "sizes" array in category order, so index i lines up with lstParents
	 * index i.
	 */
	public List<JSONArray> childSizes;
	public JSONArray categories;
	/**
	 * Reused across taps; each successful selectSize overwrites its "width", "height" and "name"
	 * keys.
	 */
	public HashMap<String, Object> currentSize;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any exception escaping setup is swallowed here, so the screen can still open with a
		// partial or empty list.
		try{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_select_photo_size);    		
	
			lvExp = findViewById(R.id.lvExp);
	
	
			//Obtain the size data from JSON file
			dataLoader = new SizeDataLoader(getApplicationContext());
			lstParents = new ArrayList<String>();
			hashMapListHashMap = new HashMap<String, List<HashMap<String,Object>>>();
			// Kept whole because selectSize reads the sizes from it again rather than from
			// childSizes.
			data = dataLoader.loadSizes();
					
			
			//Obtain all children information from JSON category parents.
			childSizes = new ArrayList<JSONArray>();
			categories = new JSONArray();
			currentSize = new HashMap<String, Object>();
			try{
				// If "categories" is missing, categories stays the empty array from above, and
				// populateLists then builds no groups.
				categories = data.getJSONArray("categories");    
				for(int i = 0, count = categories.length(); i< count; i++)
					childSizes.add(categories.getJSONObject(i).getJSONArray("sizes"));
			}
			catch(JSONException e){Log.e("PP", "JSON Parsing went wrong.");} 			
	
			
			// Must run after categories and childSizes are filled and before the adapter is built
			// from lstParents and hashMapListHashMap.
			populateLists();
	
			adapter = new CategoryAdapter(SelectPhotoSize.this, lstParents, hashMapListHashMap);
			lvExp.setAdapter(adapter);
			 					
			lvExp.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
	
				public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
					// Returning false leaves the default expand and collapse on a group tap in
					// place.
					return false;
				}
	
			});
	
			lvExp.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
	
				public void onGroupExpand(int groupPosition) {
				}
	
			});
	
			lvExp.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
	
				public void onGroupCollapse(int groupPosition) {
				}
			});
			
			lvExp.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
	
				public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
					// A size whose fields cannot be read gives no result, and the list stays open.
					if (!selectSize(SelectPhotoSize.this, groupPosition, childPosition))
						return false;
					
					Intent result = new Intent();
					// A HashMap is Serializable, so the three keys travel in the intent as one
					// serializable extra.
					result.putExtra("crop_result", currentSize);
					setResult(RESULT_OK, result);
					
					finish();
					return false;
				}
	
			});
		}
		catch(Exception ex){ex.toString();}
	}
	
	/**
	 * Reads the size from data by raw group and child position, so these positions must match the
	 * order in which populateLists built the lists. Answers whether the size could be read.
	 */
	public static boolean selectSize(SelectPhotoSize activity, int groupPosition, int childPosition){
		JSONArray cat;
		try{
			cat = activity.data.getJSONArray("categories");
			cat = cat.getJSONObject(groupPosition).getJSONArray("sizes");
			// All three reads come before any put, so a size missing, say, "name" leaves
			// currentSize exactly as it was and returns false.
			int width = cat.getJSONObject(childPosition).getInt("width");
			int height = cat.getJSONObject(childPosition).getInt("height");			
			String name = cat.getJSONObject(childPosition).getString("name");
			activity.currentSize.put("width", width);
			activity.currentSize.put("height", height);
			activity.currentSize.put("name", name);
			return true;
		} 
		catch (JSONException e) {
			e.printStackTrace();
			Log.e("PP", "JSON Parsing went wrong while getting sizes fom JSON");			
			return false;
		}			
	}
	
	public final void populateLists(){
		try
        {
	        List<HashMap<String,Object>> cList = new ArrayList<HashMap<String,Object>>();
	
			//Obtain categories
			for (int i = 0, count = categories.length(); i< count; i++)
			{
				try {
					if (i < categories.length())
					{						
						JSONObject colObj = categories.getJSONObject(i);
						// optString gives an empty string for a missing name, so such a category
						// still takes a group slot and keeps the positions aligned.
						String layoutName = colObj.optString("name");						
						lstParents.add(layoutName);
					}					
				} 
				catch (JSONException e) { Log.e("PP", "JSON Parsing went wrong while creating categories." + i); }
			}
						
			//Obtain sizes
			for (int i = 0; i < lstParents.size(); i++)
			{
				if(i >= lstParents.size()) break;
				
				int tempSize = childSizes.get(i).length();
				// A fresh list for each category keeps groups from sharing or collecting one
				// another's rows.
				cList = new ArrayList<HashMap<String,Object>>();
				for (int co = 0; co < tempSize; co++)
				{
					if(co >= childSizes.get(i).length()) break;
					
					// A size missing "name" or "detail" is listed with that text empty, so the positions
					// shown stay the positions selectSize reads.
					try {
						String title = childSizes.get(i).getJSONObject(co).optString("name");
						String desc = childSizes.get(i).getJSONObject(co).optString("detail");
					
						HashMap<String, Object> item = new HashMap<String,  Object>();
						item.put("title", title);
						item.put("description", desc);
						cList.add(item);
					} 
					catch (JSONException e) { Log.e("PP", "JSON Parsing went wrong while creating list." + i); }
				}
				// Keyed by the name added to lstParents at the same index, which is how the
				// adapter finds each group's rows.
				hashMapListHashMap.put(lstParents.get(i), cList);
			}
		}
		catch(Exception ex){ex.toString();}
	}
}
