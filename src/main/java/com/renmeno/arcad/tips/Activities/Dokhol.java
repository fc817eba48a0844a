/*
 * Collects a name and an email, then opens raaisiya once both fields are filled and the email
 * contains an at sign. Neither value is stored or put on the intent. Otherwise a toast either asks
 * for input or reports the email as invalid.
 */
package com.renmeno.arcad.tips.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renmeno.arcad.tips.R;

public class Dokhol extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_login);

        EditText userName = findViewById(R.id.user_name);
        EditText userEmail = findViewById(R.id.user_email);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = userName.getText().toString();
                String useremail = userEmail.getText().toString();

                // TextUtils.isEmpty is only true for null or zero-length text, so a name made of
                // spaces passes. The email check only tests for "@" anywhere in it.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(useremail))
                    Toast.makeText(getApplicationContext(), "Please enter your info to continue !", Toast.LENGTH_SHORT).show();
                else if (useremail.contains("@")) {
                    Intent intent = new Intent(getApplicationContext(), raaisiya.class);
                    startActivity(intent);
                } else
                    Toast.makeText(getApplicationContext(), "Invalid email, try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
