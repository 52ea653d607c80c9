/*
 * Hosts any fragment named in its intent: the static helpers pack the class name and an optional
 * keyed string array into extras, and onCreate unpacks them into the fragment's arguments and puts
 * the fragment in the content view.
 */
package com.sherdle.universal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows the fragment class an intent names, with the string array handed to it as the
 * fragment's arguments under the key given.
 */
public class HolderActivity extends AppCompatActivity {
    private static final String EXTRA_FRAGMENT = "holder.fragment";
    private static final String EXTRA_KEY = "holder.key";
    private static final String EXTRA_DATA = "holder.data";

    public static void open(Context context, Class fragment) {
        openWithData(context, fragment, null, null);
    }

    public static void openWithData(Context context, Class fragment, String key, String[] data) {
        context.startActivity(intent(context, fragment, key, data));
    }

    /**
     * Package-level so MainActivity can build an intent for itself before HolderActivity's
     * onCreate reads it.
     */
    static Intent intent(Context context, Class fragment, String key, String[] data) {
        return new Intent(context, HolderActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragment.getName())
                .putExtra(EXTRA_KEY, key)
                .putExtra(EXTRA_DATA, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // the fragment manager restores the fragment
        Intent intent = getIntent();
        Bundle arguments = new Bundle();
        // Without a key, as with open, the fragment gets an empty Bundle.
        if (intent.getStringExtra(EXTRA_KEY) != null) {
            arguments.putStringArray(intent.getStringExtra(EXTRA_KEY), intent.getStringArrayExtra(EXTRA_DATA));
        }
        // The fragment factory builds the class by name, so it needs a public no-argument
        // constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), intent.getStringExtra(EXTRA_FRAGMENT));
        fragment.setArguments(arguments);
        // Replacing into android.R.id.content means the activity needs no layout of its own.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
