/*
 * Runs the two-player truth-or-dare round loop and keeps score. onCreate fills the truth and dare
 * lists, then intData draws a random player and a random truth or dare and shows it. The tick and
 * cross images add 10 to or take 5 from that player's score in DataClass and draw the next round.
 * The score image opens a fixed-size dialog with both totals, and back asks for confirmation,
 * shows the winner, resets both scores, requests an interstitial ad and leaves. Names, scores and
 * the counts used to pick items live in DataClass static fields, so the names must be set before
 * this activity starts.
 */
package com.cyderen.truthordare;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

public class TruthnDare_Activity extends AppCompatActivity {

    /**
     * score opens the totals dialog; correct and wrong award or deduct points for the round on
     * screen.
     */
    ImageView score,correct,wrong;
    TextView  nametv,quetv;
    ImageView imageView;
    /**
     * These hold the state of the round on screen. intData overwrites selectedPlayer and
     * selectedTaskType every round but only one of selectedQuestion or selectedTask, so the other
     * keeps an older value that is not displayed.
     */
    String  selectedQuestion,
            selectedTask,
            selectedPlayer,//player name
            selectedTaskType;//Truth or Dare

    ArrayList<String>truthData,dareData;
    /**
     * This is held as a field so the OK listener inside the score dialog can dismiss the dialog,
     * which is created after that listener is attached.
     */
    AlertDialog alertDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truthn_dare_);

        score=findViewById(R.id.iv3);
        correct=findViewById(R.id.iv1);
        wrong=findViewById(R.id.iv2);


        //Banner
        AdView mAdView = findViewById(R.id.adView);
        // Builds a banner request with a registered test device and loads it into the layout's
        // AdView.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();
        mAdView.loadAd(adRequest);

        //DeclaredID
        nametv=findViewById(R.id.textView2);
        quetv=findViewById(R.id.textView3);
        imageView=findViewById(R.id.imageView);


        truthData=new ArrayList<>();
        dareData=new ArrayList<>();

        // The lists must be filled before intData runs, because it indexes into them to show the
        // first round.
        LoadQuestions();

        intData();



        score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Displays score dialog

                AlertDialog.Builder alBuilder=new AlertDialog.Builder(TruthnDare_Activity.this);
                View vs=getLayoutInflater().inflate(R.layout.scorecard,null);
                TextView ptv1=vs.findViewById(R.id.textView5);
                TextView ptv2=vs.findViewById(R.id.textView6);
                TextView ok=vs.findViewById(R.id.textView41);

                // Scores are read from DataClass when the dialog opens, so it shows the totals at
                // that moment and does not update while open.
                ptv1.setText(DataClass.name1+" : "+DataClass.ply1);
                ptv2.setText(DataClass.name2+" : "+DataClass.ply2);

                //ok on click
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alBuilder.setView(vs);
                // The dialog is not cancelable, so only the OK text closes it.
                alBuilder.setCancelable(false);
                alertDialog = alBuilder.create();
                alertDialog.show();
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                // Copying the current window attributes keeps everything else as it is. Only width
                // and height are overridden, to 400 by 600 pixels, and they are applied after
                // show().
                lp.copyFrom(alertDialog.getWindow().getAttributes());
                int dialogWidth = 400;
                int dialogHeight = 600;
                lp.width = dialogWidth;
                lp.height = dialogHeight;
                alertDialog.getWindow().setAttributes(lp);
            }
        });



        Button spin=findViewById(R.id.btn_spin);

        spin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //currently does nothing

            }
        });

        correct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //plus
                if (selectedPlayer.equalsIgnoreCase(DataClass.name1)){
                    DataClass.ply1+=10;
                    // The next round is drawn right after scoring, so each tap both scores and
                    // advances.
                    intData();
                }else
                {
                    DataClass.ply2+=10;
                    intData();
                }

            }
        });
        wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //minus
                if (selectedPlayer.equalsIgnoreCase(DataClass.name1)){
                    // A wrong answer costs 5, and scores can go below zero, e.g. 0 - 5 = -5 on a
                    // first miss.
                    DataClass.ply1-=5;
                    intData();
                }else
                {
                    DataClass.ply2-=5;
                    intData();
                }

            }
        });


    }

    /**
     * Draws one round: player first, then truth or dare, then an item from the matching list. It
     * then writes the icon, the heading with the player's name and the item text. It is called
     * from onCreate and after every scoring tap, and needs both lists filled and the DataClass
     * names set.
     */
    public void intData(){

        //final assigning of variables in data

        selectedPlayer=GenerateRandomPlayer();
        selectedTaskType=GenerateRandomTask();

        // The type comes from GenerateRandomTask, which only returns TRUTH or DARE, so the else
        // branch always means a dare.
        if (selectedTaskType.equalsIgnoreCase("TRUTH")){
            selectedQuestion=getQuestion();
        }else {
            selectedTask=getDare();
        }

        if (selectedTaskType.equalsIgnoreCase("TRUTH")){
            imageView.setImageResource(R.mipmap.truth);

            nametv.setText("Question for : "+selectedPlayer);
            quetv.setText(selectedQuestion);

        }else {
            imageView.setImageResource(R.mipmap.dare);

            nametv.setText("Dare for : "+selectedPlayer);
            quetv.setText(selectedTask);

        }
    }

    /**
     * Picks a dare uniformly from the first DataClass.tot_dare entries. With min 0, nextInt(max +
     * min) + min is just nextInt(max), a value from 0 to max - 1. dareData is filled with 43
     * entries, so tot_dare must be 1 to 43, or nextInt or get throws.
     */
    private String getDare() {

        Random random = new Random();
        int min=0,max=DataClass.tot_dare;
        int value = random.nextInt(max + min) + min;
        return dareData.get(value);


    }

    /**
     * Truths are picked the same way: an index from 0 to tot_truth - 1 into truthData, which holds
     * 50 entries, so tot_truth must be 1 to 50. Entries at or beyond tot_truth are never picked.
     */
    private String getQuestion() {
        Random random = new Random();
        int min=0,max=DataClass.tot_truth;
        int value = random.nextInt(max + min) + min;
        return truthData.get(value);
    }

    /**
     * Returns TRUTH or DARE with equal odds. nextInt(2) gives 0 or 1, so the empty initial value
     * is never returned; e.g. value 1 gives DARE.
     */
    private String GenerateRandomTask() {

        Random random=new Random();
        int min=0,max=2;

        int value=random.nextInt(max+min)+min;

        String finalTask="";
        switch (value){
            case 0:
                finalTask="TRUTH";
                break;
            case 1:
                finalTask="DARE";
                break;
        }
        return finalTask;
    }

    /**
     * Picks player 1 or player 2 with equal odds in the same way, returning the stored name rather
     * than an index; the scoring listeners map that name back to a slot.
     */
    private String GenerateRandomPlayer() {

        Random random = new Random();
        int min=0,max=2;

        int value = random.nextInt(max + min) + min;

        String firstPlayer = "";
        switch (value){
            case 0:
                firstPlayer=DataClass.name1;//player1
                break;
            case 1:
                firstPlayer=DataClass.name2;//player2
                break;
        }
        return firstPlayer;
    }

    /**
     * Fills both lists in order, and each entry's position is the index drawn by getQuestion and
     * getDare. One family question is added twice, which doubles its chance of being drawn.
     */
    private void LoadQuestions(){

        //Truth Questions
        truthData.add("What is the one thing you have ever done which you never ever want to be caught doing?");
        truthData.add("Tell me about your secret fantasy?");
        truthData.add("Have you ever cheated on your partner?");
        truthData.add("When was the first time you had your first kiss?");
        truthData.add("What is the most annoying thing about me?");
        truthData.add("Which is the most irritating habit of the person standing next to you?");
        truthData.add("What is the stupidest thing you've done?");
        truthData.add("Describe the sexiest clothes you ever wore and why?");
        truthData.add("What is the most embarrassing thing you've done?");
        truthData.add("What is the most expensive thing you have stolen?");
        truthData.add("What lie have you told that hurt someone?");
        truthData.add("Tell me about your first kiss?");
        truthData.add("What is the most embarrassing thing your parents have caught you doing?");
        truthData.add("What is the wildest thing you have ever done in your life so far?");
        truthData.add("How many peoples have you slept with?");
        truthData.add("Have you ever stalked anyone on social media?");
        truthData.add("Who have you loved but they didn\u2019t love you back?");
        truthData.add("What is your biggest fear in a relationship?");
        truthData.add("What was your funniest first date ever?");
        truthData.add("What is your biggest turn off in a partner?");
        truthData.add("How many kids would you like to have?");
        truthData.add("Describe your worst date ever?");
        truthData.add("Do you believe in love at first sight?");
        truthData.add("Do you believe in love at all?");
        truthData.add("Would you ever consider being a nudist?");
        truthData.add("Can you touch your tongue to your nose?");
        truthData.add("What is your guilty pleasure?");
        truthData.add("Describe your worst kiss ever?");
        truthData.add("Do you prefer to be on top or bottom?");
        truthData.add("What is the worst sexual experience you\u2019ve ever had?");
        truthData.add("Do you prefer the lights on or off?");
        truthData.add("What was your first impression of your partner?");
        truthData.add("How soon did you realize that you were in love with your partner?");
        truthData.add("How many relationships have you had before your partner?");
        truthData.add("What is your partner\u2019s most annoying habit?");
        truthData.add("What is the sweetest thing your spouse has ever done for you?");
        truthData.add("What is your favourite thing about your partner?");
        truthData.add("What body part of your partner does you like the most?");
        truthData.add("What white lie have you told your partner to make sure not to hurt their feelings?");
        truthData.add("What is your partner\u2019s favourite colour?");
        truthData.add("What is the sexiest thing about your partner?");
        truthData.add("What is your favourite type of porn?");
        truthData.add("What was the best night you have ever had with your partner?");
        truthData.add("How many days could you go without your partner?");
        truthData.add("How soon did you want start a family?");
        truthData.add("Spit or Swallow?");
        truthData.add("How soon did you want start a family?");
        truthData.add("What was your partner\u2019s childhood nickname?");
        truthData.add("Have you ever accused you partner of cheating?");
        truthData.add("If you had never met your partner where do you think you would be?");

        //Dare Questions

        dareData.add("Take and ice cube and run it up and down your partner\u2019s body until it is melted.");
        dareData.add("Bite/kiss your partner\u2019s hand.");
        dareData.add("Give a back rub for 5min.");
        dareData.add("Kiss me wherever i want.");
        dareData.add("Sing your favourite song.");
        dareData.add("Whisper something in my ear that will make me turn on.");
        dareData.add("Do something funny that make me laugh.");
        dareData.add("Do the silliest dance that you can think of.");
        dareData.add("Go a whole minute without blinking.");
        dareData.add("Close your eyes for 10min.");
        dareData.add("Say \u201cbanana\u201d after everything you say.");
        dareData.add("Slap the person to your left on the booty.");
        dareData.add("Give a topless lap dance.");
        dareData.add("Stand on one leg for the next three min.");
        dareData.add("Give me a hickey on my chest.");
        dareData.add("Sing the alphabet without moving your mouth");
        dareData.add("Give a foot massage");
        dareData.add("Act like Romeo from \u201cRomeo and Juliet\u201d (pick who you want to be Juliet)");
        dareData.add("Unwrap a piece of candy in your mouth");
        dareData.add("Take off your partner\u2019s underwear using only your teeth");
        dareData.add("Make love with your partner for 3 minutes only (must stop after 3 minutes)");
        dareData.add("Switch underwear with your partner");
        dareData.add("Do an impression of your partner");
        dareData.add("Turn your partner on without touching them");
        dareData.add("Give your partner a foot rub for 3 minutes");
        dareData.add("Bite your partner\u2019s bottom lip");
        dareData.add("Do something funny that only your partner will understand");
        dareData.add("Act like a chicken for 1 minute");
        dareData.add("Take a shower with your partner");
        dareData.add("Break dance");
        dareData.add("Yell out the first word that comes to your mind right now");
        dareData.add("Sing \u201cTwinkle Twinkle, Little Star\u201d while beat boxing");
        dareData.add("Say \u201cya heard meh\u201d after everything you say for the next 5 minutes");
        dareData.add("Only use sign language for the next round");
        dareData.add("Do 10 jumping jacks, and then do 10 pushups");
        dareData.add("Moo like a cow as loud as you can");
        dareData.add("Do a cartwheel");
        dareData.add("Do a headstand");
        dareData.add("Balance a spoon on your nose");
        dareData.add("Talk like a baby for the next 3 min");
        dareData.add("Text your crush and tell them how much you like them");
        dareData.add("Try to tickle yourself");
        dareData.add("Moan as loud as you can");


    }
    @Override
    public void onBackPressed() {

        // Back does not leave at once: it asks for confirmation, and only the OK in the result
        // dialog runs the default back behaviour.
        AlertDialog.Builder alert=new AlertDialog.Builder(this);
        alert.setTitle("Warning..");
        alert.setCancelable(false);
        alert.setMessage("Do you really want to finish the game ?");

        //YES
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                AlertDialog.Builder result=new AlertDialog.Builder(TruthnDare_Activity.this);
                result.setTitle("Result");

                //player1
                if (DataClass.ply1>DataClass.ply2){
                    result.setMessage("Congratulations..["+" "+DataClass.name1+" "+"] is Winner of the Game.");
                }

                //p2
                if (DataClass.ply1<DataClass.ply2){
                    result.setMessage("Congratulations..["+" "+DataClass.name2+" "+"] is Winner of the Game.");
                }

                //p1 == p2
                if (DataClass.ply1==DataClass.ply2){
                    result.setMessage("The game is DRAW.");
                }


                result.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Scores are static, so they are reset here to keep them from carrying
                        // into the next game.
                        DataClass.ply1=0;
                        DataClass.ply2=0;

                        // Requests an interstitial before leaving; it appears only if loading
                        // finishes, via the listener in LoadAdd.
                        LoadAdd();

                        // Calls the superclass back handling directly, skipping this override, so
                        // the confirmation does not appear again and the activity closes.
                        TruthnDare_Activity.super.onBackPressed();
                    }
                });
                result.create().show();

            }
        });

        //NO
        alert.setNegativeButton("Back to Game", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Closes only the confirmation; the current round stays on screen.
                dialog.dismiss();

            }
        });

        alert.create().show();
    }

    /**
     * Creates an interstitial with the ad unit id from resources and starts a test-device request;
     * the listener shows the ad as soon as it loads.
     */
    private void LoadAdd() {

        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter));
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mInterstitialAd.show();

            }
        });


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the more_settings menu; returning true shows it.
        getMenuInflater().inflate(R.menu.more_settings,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled, opening SettingActivity with a slide transition, and
        // true is returned for every item.
        switch (item.getItemId()){
            case R.id.settings:
                startActivity(new Intent(this,SettingActivity.class));
                //Animation
                overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);

                break;
        }
        return true;
    }
}
