/*
 * Signs in against the store: each tap of the login button posts the typed username and password
 * as JSON on a new thread. A reply holding id and username is saved through SessionManager and the
 * activity finishes; any exception, including a status over 299 from ProductLoader.request, ends
 * in a toast on the main thread.
 */
package com.sherdle.universal.providers.woocommerce.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sherdle.universal.R;

import org.json.JSONObject;

import app.shop.data.ProductLoader;
import app.shop.utils.LogUtil;
import session.SessionManager;

/** Signs the customer in at the store, keeps the session and closes; a wrong pair stays with a message. */
public class WooCommerceLoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_woo_login);
        final EditText username = findViewById(R.id.login_username);
        final EditText password = findViewById(R.id.login_password);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(username.getText().toString(), password.getText().toString());
            }
        });
    }

    private void login(final String username, final String password) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays false unless every step through SessionManager.login succeeds.
                boolean signedIn = false;
                try {
                    JSONObject customer = new JSONObject(ProductLoader.request(WooCommerceLoginActivity.this, "/wp-json/app/v1/login",
                            new JSONObject().put("username", username).put("password", password).toString()));
                    // Runs on the worker thread, before the main thread hears of the result.
                    SessionManager.login(WooCommerceLoginActivity.this, customer.getInt("id"), customer.getString("username"));
                    signedIn = true;
                } catch (Exception e) {
                    LogUtil.e(e);
                }
                // The Runnable needs a final copy, since signedIn changes after its declaration.
                final boolean done = signedIn;
                // finish and the toast touch the UI, so they are posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            finish();
                        } else {
                            Toast.makeText(WooCommerceLoginActivity.this, R.string.login_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
