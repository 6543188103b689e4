/*
 * A cricket scoreboard screen. Button handlers bump four shared counters (runs, wickets, completed
 * overs and balls in the current over), roll six balls into one over, and push the new values into
 * text views through the display helpers. On state save the counters are written as one four-int
 * array, and onCreate reads them back by index, so both ends must use the same order: run, wicket,
 * overs, ball. Creation also loads a banner ad, and a share handler opens a chooser with a store
 * link.
 */
package com.pelvirix.cricketscorecalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    int run = 0;
    int wicket = 0;
    int overs = 0;
    /**
     * After each handler, ball stays in 0..5, because reaching 6 adds an over and sets it back to
     * 0.
     */
    int ball = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Non-null only when the activity is being recreated. Otherwise the fields keep their zero
        // values and the views are left as inflated.
        if (savedInstanceState != null) {
            // Index order matches the array written in onSaveInstanceState: 0 runs, 1 wickets, 2
            // overs, 3 balls.
            int[] score = savedInstanceState.getIntArray("score");
            run = score[0];
            wicket = score[1];
            overs = score[2];
            ball = score[3];
            displayRun(run);
            displayWicket(wicket);
            displayOvers(overs);
            displayBall(ball);
        }

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        adView.loadAd(adRequest);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving here keeps the score across a configuration change instead of starting again from
        // zero.
        outState.putIntArray("score", new int[] {run, wicket, overs, ball});
    }


    //increment the +1 run button

    public void addOneRun(View view) {
        run = run + 1;
        ball = ball +1;
        // Example: at 3 overs and 5 balls, a single makes ball 6, so overs becomes 4 and ball
        // becomes 0.
        if(ball == 6){
            overs = overs + 1;
            ball = 0;
        }
        displayRun(run);
        displayOvers(overs);
        displayBall(ball);


    }
    //increment the +2 run button

    public void addTwoRun(View view) {
    run = run +2;
        ball = ball+1;
        if(ball == 6){
            overs = overs +1;
            ball = 0;
        }
        displayRun(run);
        displayOvers(overs);
        displayBall(ball);

    }

    //increment the dot button

    public void dotball(View view){
        // A dot ball uses up a delivery with no runs, so only the over and ball views are
        // refreshed.
        ball = ball + 1;
        if(ball == 6){
            overs = overs +1;
            ball = 0;
        }
        displayOvers(overs);
        displayBall(ball);

    }


    //increment the +3 run button

    public void addThreeRun(View view) {
       run = run +3;
        ball = ball+1;
        if(ball == 6){
            overs = overs +1;
            ball = 0;
        }
        displayRun(run);
        displayOvers(overs);
        displayBall(ball);

    }

    //increment the +4 run button

    public void  addFourRun(View view) {
       run = run+4;
        ball = ball+1;
        if(ball == 6){
            overs = overs +1;
            ball = 0;
        }
        displayRun(run);
        displayOvers(overs);
        displayBall(ball);
    }

    //increment the +6 run button

    public void addSixRun(View view) {
        run = run+6;
        ball = ball+1;

        if(ball == 6){
            overs = overs +1;
            ball = 0;
        }
        displayRun(run);
        displayOvers(overs);
        displayBall(ball);
    }


    //increment the wide ball run button

    public void wideBall(View view) {
        // A wide adds one run but is not counted as a delivery, so ball and overs stay unchanged.
        run = run +1;
        displayRun(run);


    }

    //function to increment wicket

    public void wicket(View view){
        wicket = wicket +1;
        // A wicket uses up a delivery without adding runs, so the run view is redrawn with its old
        // value.
        ball = ball+1;

        if(ball == 6){
            overs = overs +1;
            ball = 0;
        }

        displayRun(run);
        displayOvers(overs);
        displayBall(ball);
        displayWicket(wicket);
    }


    //function to reset

    public void reset(View view){
        // All four counters go back to zero and every view is redrawn, so the screen and the
        // fields agree.
        wicket = 0;
        overs = 0;
        run = 0;
        ball = 0;

        displayOvers(overs);
        displayRun(run);
        displayWicket(wicket);
        displayBall(ball);

    }

    //implicit intent for sharing the app

    public void shareApp(View view){
        // Any exception while building or starting the chooser is caught and ignored, so on
        // failure the tap does nothing.
        try{
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(
                    android.content.Intent.EXTRA_SUBJECT,
                    "My application name");
            String shareText = "\nLet me recommend you this application for cricket Lovers\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=com.pelvirix.cricketscorecalc \n\n";
            i.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(i, "choose one"));
        }catch(Exception e){
        }
    }


    //function to display the integer to our views.

    private void displayRun(int run) {
        TextView runTextView = findViewById(R.id.run);
        // Concatenating with an empty string turns the int into text. Passing a bare int to
        // setText would be read as a string resource id.
        runTextView.setText(""+run);
    }
    private void displayOvers(int overs) {
        TextView overTextView = findViewById(R.id.displayOvers);
        overTextView.setText(""+overs);
    }
    private void displayBall(int ball) {
        TextView ballTextView = findViewById(R.id.ball);
        ballTextView.setText(""+ball);
    }


    //wicket display and reset

    private void displayWicket(int wicket) {
        TextView wicketTextView = findViewById(R.id.wicket);
        wicketTextView.setText(""+wicket);
    }

    private void reset(int run, int overs, int wicket) {
        TextView resetTextView = findViewById(R.id.wicket);
        resetTextView.setText("" + wicket+run+overs);
    }
}
