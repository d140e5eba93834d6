/*
 * Lists the paper sizes loaded by PaperSizeHelper and returns the one the user taps. Entries of
 * the "papers" JSON array are shown by name and detail. A tap reads that same index again from
 * paperData and sends width, height and name back as a HashMap extra "paper_result" with
 * RESULT_OK. SaveActivity.onActivityResult reads those keys, so their names and types must stay as
 * they are. If the array cannot be read, the list is empty and nothing can be chosen.
 */
package com.bb.art.passport.photoidmaker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import photoid.helper.PaperSizeHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectPaperSize extends Activity {

    public ListView paperListView;
    public PaperSizeHelper paperHelper;
    public JSONObject paperData;
    public JSONArray papers;

    /**
     * A HashMap, so it can go into the intent as a Serializable extra.
     */
    public HashMap<String, Object> selectedPaper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_select_paper_size);

            paperHelper = new PaperSizeHelper(getApplicationContext());
            paperListView = findViewById(R.id.lvPrint);

            paperData = paperHelper.loadPaperSizes();

            // Stays empty if "papers" is missing, so populateList shows no rows.
            JSONArray res = new JSONArray();
            try {
                res = paperData.getJSONArray("papers");
            }
            catch (JSONException e) {
                Log.e("PP", "JSON Parsing went wrong while getting print.");
                e.printStackTrace();
            }

            papers = res;

            selectedPaper = new HashMap<String, Object>();

            populateList();
        }
        catch(Exception e)
        {
            e.toString();
        }


    }

    public void populateList()
    {


        // Matches "title" to R.id.title and "description" to R.id.description in custom_listview.
        int[] simpleListItemIds = new int[]{R.id.title,R.id.description};
        String[] selectSimpleListItemFromMapArrayList = new String[] {"title", "description" };
        ArrayList<HashMap<String, String>> simpleArrayList = new ArrayList<HashMap<String, String>>();

        // A paper missing its "name" or "detail" is listed with that text empty, so list positions
        // stay the positions selectPaper reads.
        for(int i=0;i<papers.length();i++ ){
            try {
                String papername= papers.getJSONObject(i).optString("name"); // Row name
                String paperDetail= papers.getJSONObject(i).optString("detail"); // Row detail

                //add to list
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("title", papername);
                map.put("description", paperDetail);
                simpleArrayList.add(map);

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }

        SimpleAdapter arrayAdapter = new SimpleAdapter(this, simpleArrayList, R.layout.custom_listview, selectSimpleListItemFromMapArrayList, simpleListItemIds);
        paperListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The list position is used directly as the index into the "papers" array.
                selectPaper(SelectPaperSize.this, position);

            }
        });
        paperListView.setFadingEdgeLength(0);
        paperListView.setDivider(null);
        // With no divider drawable, this height leaves a 5-pixel gap between rows.
        paperListView.setDividerHeight(5);
        paperListView.setAdapter(arrayAdapter);

    }

    /**
     * Static helper that works on the activity passed in. A missing or non-numeric width or
     * height, or a missing name, throws JSONException; it is logged, and the screen stays open
     * with no result.
     */
    public static void selectPaper(SelectPaperSize currentActivityRef, int index)
    {

        try {

            JSONObject selectedData =  currentActivityRef.paperData.getJSONArray("papers").getJSONObject(index);

            int width = selectedData.getInt("width");
            int height = selectedData.getInt("height");
            String name = selectedData.getString("name");

            currentActivityRef.selectedPaper.put("width", width);
            currentActivityRef.selectedPaper.put("height", height);
            currentActivityRef.selectedPaper.put("name", name);

            Intent returnIntent = new Intent();
            // SaveActivity casts this extra back to HashMap<String, Object> and unboxes width and
            // height as Integer.
            returnIntent.putExtra("paper_result",currentActivityRef.selectedPaper);
            currentActivityRef.setResult(RESULT_OK,returnIntent);
            // Finishing returns the result to SaveActivity.onActivityResult.
            currentActivityRef.finish();

        }
        catch (JSONException e )
        {
            e.printStackTrace();
            Log.e("PP", "JSON Parsing went wrong while setting selected size.");
        }
    }

}
