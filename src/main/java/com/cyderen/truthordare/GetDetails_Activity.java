/*
 * Collects the two player names for a chosen game mode and hands them to the game screen. It reads
 * the gender and type extras from its starting intent, uses type to pick the action bar title and
 * the pair of gender and type to pick the field hints. When the button is pressed and both names
 * are non-empty, the names and type go into DataClass static fields, the game activity starts and
 * this one finishes, so pressing back in the game does not return here.
 */
package com.cyderen.truthordare;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GetDetails_Activity extends AppCompatActivity {

    EditText edittext1,edittext2;
    Button next;
    /**
     * Both come from the starting intent's extras in onCreate; type is also copied to DataClass
     * when the game starts.
     */
    String gender,type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_details_);

        edittext1 = findViewById(R.id.edt1);
        edittext2=findViewById(R.id.edt2);
        next=findViewById(R.id.btnnext);
        //Banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();
        mAdView.loadAd(adRequest);


        gender=getIntent().getStringExtra("gender");
        type=getIntent().getStringExtra("type");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Name1=edittext1.getText().toString();
                String Name2=edittext2.getText().toString();

                // Any non-empty text passes, even spaces. The first field is checked first, so
                // when both are empty only edittext1 gets the error.
                if (Name1.length()>0){
                    if(Name2.length()>0){

                        DataClass.name1=Name1;
                        DataClass.name2=Name2;
                        DataClass.type=type;

                        startActivity(new Intent(GetDetails_Activity.this,TruthnDare_Activity.class));
                        finish();

                    }else {
                        edittext2.setError("Enter Name");
                        // Focus moves to the empty field so the user can type straight away.
                        edittext2.requestFocus();
                        edittext2.requestFocusFromTouch();
                    }
                }else {
                    edittext1.setError("Enter Name");
                    edittext1.requestFocus();
                    edittext1.requestFocusFromTouch();
                }


            }
        });


        // This match is case-sensitive, while the hint checks below ignore case; any other value
        // shows the fallback title.
        switch (type){
            case "GF_BF":
                getSupportActionBar().setTitle("Girlfriend - Boyfriend Game");
                break;

            case "HUBY_WIFE":
                getSupportActionBar().setTitle("Husband - Wife Game");
                break;

            case "SON_DAD":
                getSupportActionBar().setTitle("Son - Dad Game");
                break;
            default:
                getSupportActionBar().setTitle("No Type Selected");

        }





        //MALE - GF_BF
        if (gender.equalsIgnoreCase("male") && type.equalsIgnoreCase("GF_BF")){

            // The first hint always asks for the player's own name; only the partner hint differs
            // between the five handled pairs. A female gender with SON_DAD matches none of them,
            // so both fields keep their layout hints.
            edittext1.setHint("Enter your name");
            edittext2.setHint("Enter your Girlfriend name");
        }

        //FEMALE - GF_BF
        if (gender.equalsIgnoreCase("female") && type.equalsIgnoreCase("GF_BF")){

            edittext1.setHint("Enter your name");
            edittext2.setHint("Enter your Boyfriend name");
        }

        //MALE - HUBY_WIFE
        if (gender.equalsIgnoreCase("male") && type.equalsIgnoreCase("HUBY_WIFE")){

            edittext1.setHint("Enter your name");
            edittext2.setHint("Enter your wife name");
        }

        //FEMALE - HUBY_WIFE
        if (gender.equalsIgnoreCase("female") && type.equalsIgnoreCase("HUBY_WIFE")){

            edittext1.setHint("Enter your name");
            edittext2.setHint("Enter your Husband name");
        }
        //MALE - SON_DAD
        if (gender.equalsIgnoreCase("male") && type.equalsIgnoreCase("SON_DAD")){

            edittext1.setHint("Enter your name");
            edittext2.setHint("Enter your Dad name");
        }
    }
}
