/*
 * Builds one TeamItem per drawable in mImageIds, titles it by its one-based index, and shows the
 * list in a ListView through LazyAdapterTeam. The activity listens for row clicks itself. A tap
 * starts GalleryActivity with the tapped row's zero-based position passed as a string extra.
 * onCreate sets the layout before UpdateDisplay runs, so the list view can be found.
 */
package com.briberel.player.listteam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.briberel.player.germany.GalleryActivity;

import java.util.ArrayList;

public class ListTeamActivity extends Activity implements AdapterView.OnItemClickListener {
	LazyAdapterTeam adapter;
	ArrayList<TeamItem> teamItemList = new ArrayList<TeamItem>();
	/**
	 * The order of this array sets the order of the rows, and its length sets how many rows there
	 * are, 18 here.
	 */
	private Integer[] mImageIds = {
	    	   		    		com.briberel.player.germany.R.drawable.a1,
	    	   		    		com.briberel.player.germany.R.drawable.a2,
	   		    				com.briberel.player.germany.R.drawable.a3,
	   		    				com.briberel.player.germany.R.drawable.a4,
	   		    				com.briberel.player.germany.R.drawable.a5,
	   		    				com.briberel.player.germany.R.drawable.a6,
	   		    				com.briberel.player.germany.R.drawable.a7,
	   		    				com.briberel.player.germany.R.drawable.a8,
	   		    				com.briberel.player.germany.R.drawable.a9,
	   		    				com.briberel.player.germany.R.drawable.a10,
	   		    				com.briberel.player.germany.R.drawable.a11,
	   		    				com.briberel.player.germany.R.drawable.a12,
	   		    				com.briberel.player.germany.R.drawable.a13,
	   		    				com.briberel.player.germany.R.drawable.a14,
	   		    				com.briberel.player.germany.R.drawable.a15,
	   		    				com.briberel.player.germany.R.drawable.a16,
	   		    				com.briberel.player.germany.R.drawable.a17,
	   		    				com.briberel.player.germany.R.drawable.a18};
   @Override
   public void onCreate(Bundle icicle)
   {
      super.onCreate(icicle);

      setContentView(com.briberel.player.germany.R.layout.mainlist);
      
      UpdateDisplay();
   }

   /**
    * Appends to teamItemList rather than replacing it, then attaches a new adapter over that list
    * and registers this activity as the click listener.
    */
   private void UpdateDisplay()
   {

      ListView list = findViewById(com.briberel.player.germany.R.id.list);

      {
		for(int i = 0; i < mImageIds.length; i++){
			TeamItem teamItem = new TeamItem();
			
			// Titles are one-based: index 0 becomes "Team 1" and index 17 becomes "Team 18".
			teamItem.setTitle("Team "+(i+1));
			teamItem.setImage(mImageIds[i]);
			teamItemList.add(teamItem);
		}
      }
		adapter = new LazyAdapterTeam(this,teamItemList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);	
		// Moves the list to its first row.
		list.setSelection(0);
   }

   @Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		 
		Intent itemintent = new Intent(this, GalleryActivity.class);
        // The position is zero-based and sent as text, so tapping the third row sends "2", the
        // same index its drawable has in mImageIds.
        itemintent.putExtra("position", String.valueOf(position));
        startActivity(itemintent);   
         
	   }
}
