/*
 * Shows a list of teams, one row per TeamItem, each row inflated from the item layout with the
 * item's title in a text view and its drawable in an image view. The caller's list becomes the
 * backing data, and getCount, getView and the position-based getItem and getItemId all read it by
 * index.
 */
package com.briberel.player.listteam;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LazyAdapterTeam extends BaseAdapter {

    private Activity activity;
    /**
     * Static, so every adapter instance shares the inflater set by the most recent constructor
     * that received a non-null list.
     */
    private static LayoutInflater inflater=null;
    TeamItem item;
    List<TeamItem> listItem = new ArrayList<TeamItem>();

    /**
     * A null teamItems list keeps the empty list and leaves the shared static inflater unset. getCount then
     * returns 0, so getView is never asked for a row.
     */
    public LazyAdapterTeam(Activity a, List<TeamItem> teamItems) {
        activity = a;
    	if(teamItems!=null){
        listItem=teamItems;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);}
    }

    @Override
    public int getCount() {
        return listItem.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the TeamItem; to reach the item a
        // caller has to index listItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;
        
        // A row recycled by the ListView already holds the text and image views, so only a fresh
        // row is inflated; both views are overwritten below in either case.
        if(convertView==null)
            vi = inflater.inflate(com.briberel.player.germany.R.layout.item, null);

      
		
		
		// The item field only ever holds the row bound most recently.
		item = listItem.get(position);
		TextView text = vi.findViewById(com.briberel.player.germany.R.id.text);
        ImageView image=vi.findViewById(com.briberel.player.germany.R.id.image);
		
		text.setText(item.getTitle());
		image.setImageResource(item.getImage());

        return vi;
    }
}
