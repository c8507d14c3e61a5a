/*
 * Shows a retry screen whose button checks the device's active network. Only when one exists and
 * is connected does it open PeliActivity and finish this screen. Otherwise the tap does nothing,
 * and the user can press again.
 */
package com.tellarel.scratchongirl;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class error extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);

        Button btn = findViewById(R.id.retry);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // check for Internet status
                ConnectivityManager cm =
                        (ConnectivityManager) getSystemService(
                                Context.CONNECTIVITY_SERVICE
                        );

                NetworkInfo netInfo = cm.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when no network is active, so the null test
                // must run before isConnected.
                if (      netInfo != null
                        && netInfo.isConnected()
                        ) {
                    Intent in = new Intent(error.this, PeliActivity.class);
                    startActivity(in);
                    finish();
                }
            }
        });
    }
}
