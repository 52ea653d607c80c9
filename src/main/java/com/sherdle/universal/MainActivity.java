package com.sherdle.universal;

import android.os.Bundle;

import app.shop.fragments.AccountActivity;
import app.shop.utils.IntentExtras;

/** The launcher: shows the shop home, with the banner images of the banners setting. */
public class MainActivity extends HolderActivity {
    /** The argument key of every screen. */
    public static final String FRAGMENT_DATA = IntentExtras.FRAGMENT_DATA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The home gets "home" first, then each banner setting; two banners give three entries.
        String[] banners = getResources().getStringArray(R.array.banners);
        String[] data = new String[banners.length + 1];
        data[0] = "home";
        System.arraycopy(banners, 0, data, 1, banners.length);
        // Set before super.onCreate, which reads the intent.
        setIntent(intent(this, AccountActivity.class, FRAGMENT_DATA, data));
        super.onCreate(savedInstanceState);
    }
}
