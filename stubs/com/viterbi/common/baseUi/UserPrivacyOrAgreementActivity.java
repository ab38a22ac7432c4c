// Stand-in for the maker's base library com.viterbi.common (not served by any registry): the user
// agreement or privacy page named by the "type" extra, with the company and app names it is given.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView text = new TextView(this);
        text.setText(intent.getStringExtra("type") + "\n" + intent.getStringExtra("replayAppName") + "\n" + intent.getStringExtra("replayCompanyName"));
        setContentView(text);
    }
}
