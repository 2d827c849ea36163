/*
 * Shows one team's picture and offers a menu entry for choosing another team. onCreate turns the
 * optional "position" extra into a team number and loads the drawable named "a" plus that number.
 * The change-team menu item starts ListTeamActivity with no extras. The tests show that the list's
 * row taps come back here with a new "position".
 */
package com.briberel.player.germany;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.briberel.player.listteam.ListTeamActivity;

public class GalleryActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.main);

        // "position" is the team list's zero-based row as a String; the splash sends none: team 1.
        String position = getIntent().getStringExtra("position");
        int team = position == null ? 1 : Integer.parseInt(position) + 1;
        ImageView photo = findViewById(R.id.photomorf);
        // The drawable is looked up by name, so position "2" gives team 3 and shows a3.
        photo.setImageResource(getResources().getIdentifier("a" + team, "drawable", getPackageName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the tap as handled.
        if (item.getItemId() == R.id.changeteam) {
            startActivity(new Intent(this, ListTeamActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
