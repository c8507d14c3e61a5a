/*
 * Launcher screen that checks the active network on creation and, when none is connected, starts
 * the error screen and finishes itself; when online it stays up and starts nothing else.
 */
package com.tellarel.scratchongirl;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PeliActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check for Internet status, the way error's Retry does
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(
                        Context.CONNECTIVITY_SERVICE
                );
        // getActiveNetworkInfo returns null when there is no default network, so the null test has
        // to come before isConnected.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Offline, hand on to the error screen; finishing keeps Retry's new PeliActivity from
        // being stacked over this one.
        if (netInfo == null || !netInfo.isConnected()) {
            Intent in = new Intent(PeliActivity.this, error.class);
            startActivity(in);
            finish();
        }
    }
}
