/*
 * Plays one of 26 sounds when its button is pressed and gives a short vibration as feedback. Every
 * click listener first calls cleanUpMediaPlayer and then creates a new player into the shared
 * field mp. So at most one player is held at a time, and a new press cuts off the sound still
 * playing. onDestroy runs the same cleanup, so the last player is released when the screen goes
 * away. The back key must be pressed twice within about 3 seconds. The first press sets
 * pressedOnce and shows a toast, a delayed task clears the flag again, and a second press in time
 * opens MainActivity and finishes this screen.
 */
package de.pelveno.programmieren.fortnitetrollingsoundboard;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * All state lives in the fields and is touched only from the UI thread: click listeners, key
 * events and the Handler callback all run there. The player in mp therefore needs no locking.
 */
public class soundActivity extends AppCompatActivity {
    private int einmal = 0;
    private int i = 0;
    //spielt die Sounds ab
    public MediaPlayer mp;



    //soll dafür sorgen, dass man 2 mal drauf klicken muss um zu Schließen
    boolean pressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, because they look up the buttons in this
        // layout. Without it each lookup would return null and the following setOnClickListener
        // would throw.
        setContentView(R.layout.activity_soundactivity1);


        //Vibration Variable
        final Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);



        // The 26 buttons below all follow the same four steps: release the old player, create one
        // for the button's raw sound, start it, and vibrate. Their ids start with R.id.button and
        // continue with button3 through button27, so there is no button2.
        Button one = findViewById(R.id.button);
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before create so that a sound still playing stops instead of overlapping
                // the new one. It also frees the old player's native resources before another
                // player is allocated.
                cleanUpMediaPlayer();
                // MediaPlayer.create returns a player that is already prepared, so start can
                // follow at once without a separate prepare call. The new player replaces whatever
                // mp held, which cleanUpMediaPlayer has just set to null.
                mp = MediaPlayer.create(soundActivity.this, R.raw.one);
                mp.start();
                // Vibrates for 20 milliseconds. vibe is a final local, which lets every anonymous
                // listener in this method capture it.
                vibe.vibrate(20);


            }
        });

        Button two = findViewById(R.id.button3);
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.two);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button three = findViewById(R.id.button4);
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.three);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button four = findViewById(R.id.button5);
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.four);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button five = findViewById(R.id.button6);
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.five);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button six = findViewById(R.id.button7);
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.six);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button seven = findViewById(R.id.button8);
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.seven);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button eight = findViewById(R.id.button9);
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.eight);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button nine = findViewById(R.id.button10);
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.nine);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button ten = findViewById(R.id.button11);
        ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.ten);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button eleven = findViewById(R.id.button12);
        eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.eleven);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twelf = findViewById(R.id.button13);
        twelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twelf);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button thirten = findViewById(R.id.button14);
        thirten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.thirteen);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button fourteen = findViewById(R.id.button15);
        fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.fourteen);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button fifteen = findViewById(R.id.button16);
        fifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.fifeteen);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button sixteen = findViewById(R.id.button17);
        sixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.sixteen);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button seventeen = findViewById(R.id.button18);
        seventeen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                // The raw resource names here do not follow the local variable names: button18
                // plays R.raw.eleventeen. Go by the R.raw reference when changing which sound a
                // button plays.
                mp = MediaPlayer.create(soundActivity.this, R.raw.eleventeen);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button eighteen = findViewById(R.id.button19);
        eighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                // From this button to the last, each R.raw name is one number above its local
                // variable name. For example, button19, held in eighteen, plays R.raw.nineteen,
                // and button27, held in twentysix, plays R.raw.twentyseven.
                mp = MediaPlayer.create(soundActivity.this, R.raw.nineteen);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button nineteen = findViewById(R.id.button20);
        nineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twenty);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twenty = findViewById(R.id.button21);
        twenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twentyone);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twentyone = findViewById(R.id.button22);
        twentyone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twentytwo);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twentytwo = findViewById(R.id.button23);
        twentytwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twentythree);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twentythree = findViewById(R.id.button24);
        twentythree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twentyfour);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twentyfour = findViewById(R.id.button25);
        twentyfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twentyfive);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twentyfive = findViewById(R.id.button26);
        twentyfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twentysix);
                mp.start();
                vibe.vibrate(20);
            }
        });

        Button twentysix = findViewById(R.id.button27);
        twentysix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanUpMediaPlayer();
                mp = MediaPlayer.create(soundActivity.this, R.raw.twentyseven);
                mp.start();
                vibe.vibrate(20);
            }
        });
    }


    //Beim Knopf Druck passiert dies
    public void cleanUpMediaPlayer() {

        // The null check makes repeated calls harmless. After one call mp is null, so a second
        // call, for example from onDestroy when a click already cleaned up, does nothing. Calling
        // stop and then release ends playback and frees the player. Setting mp to null keeps any
        // later call from touching a released player.
        if (mp != null) {
            //Stoppt mediaplayer
            mp.stop();
            //reseted mp für neuen Klick
            mp.release();
            //fängt es wieder von vorn an
            mp = null;
        }

    }

    // Leaving the screen, by back twice or by the system, releases the last player too.
    @Override
    protected void onDestroy() {
        // This uses the same null-guarded method as the click listeners, so it works whether or
        // not a sound has been played. It runs before super.onDestroy, while the activity is still
        // intact.
        cleanUpMediaPlayer();
        super.onDestroy();
    }




    //2 mal klicken um zu schließen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // retval stays true for every back key press, whether it is the first or the second. True
        // marks the event as handled, so the default back handling never runs. Only the two-press
        // path below decides when to leave. All other keys get whatever the superclass returns.
        boolean retval = true;
        // Worked example: a press at 0 s sets the flag and shows the toast. A second press at 2 s
        // finds the flag true and leaves the screen. If the second press comes at 4 s instead, the
        // flag was already reset at 3 s, so that press only shows the toast again and starts a new
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //Wenn noch nicht gedrückt wurde:
            if (pressedOnce == false) {
                //auf true bedeutet: ich habe ihn gedrückt
                pressedOnce = true;
                //eine Nachricht
                Toast.makeText(getApplicationContext(), "Press again", Toast.LENGTH_SHORT).show();
                //delayed für 3 Sekunden
                new Handler().postDelayed(new Runnable() {
                    // new Handler() binds to the looper of the calling thread, here the UI thread.
                    // So this reset runs on the same thread as onKeyDown and never races with it.
                    // The 3000 passed below is in milliseconds.
                    @Override
                    public void run() {
                        //3 Sekunden oder so und es wird auf false geschaltet und kann nochmal neugedrückt werden
                        pressedOnce = false;
                    }

                }, 3000);
                //hat es jedoch schonmal gedrück
            } else if (pressedOnce == true) {
                //dann schalte um auf fale
                pressedOnce = false;
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity already sits lower in this task,
                // the activities above it are cleared instead of a new MainActivity being stacked
                // on top. The finish call that follows ends this screen in either case, which in
                // turn triggers onDestroy and its player cleanup.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //openActivity
                startActivity(intent);
                //beendet diese Activity MainActivity wird praktisch geöffnet
                finish();
            }
        } else
            retval = super.onKeyDown(keyCode, event);
        // Both back presses reach this line with true. A press that does not leave the screen is
        // still consumed.
        return retval;
    }


}
