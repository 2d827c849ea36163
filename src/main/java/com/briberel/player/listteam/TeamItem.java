/*
 * Holds one team row's title and drawable resource id as plain mutable fields. They stay null and
 * 0 until the setters are called.
 */
package com.briberel.player.listteam;

/** One row of the team list: its title and the drawable that it shows. */
public class TeamItem {
    private String title;
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
