/*
 * Hosts every screen of the math game in one container, switching between a home, a play and a
 * result fragment, and shows banner and interstitial ads. onCreate sets up a fullscreen portrait
 * window, starts the ads and puts the home screen in place. showGame and showResult switch
 * screens, and each clears the back stack before replacing the container. showResult counts
 * finished games in playCount, shows a loaded interstitial before the result screen, and otherwise
 * asks for a new one every fourth game. The ad objects and the fragment fields are public and kept
 * between calls.
 */
package hn9x.mathgames.mathgames_gamesfunforkids;

import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.fragments.EndGameFragment;
import app.fragments.HomeFragment;
import app.fragments.PlayGameFragment;

public class MainActivity extends AppCompatActivity {
    public AdView bannerAd;
    /**
     * Built and first loaded in onCreate; showResult calls it directly, so onCreate must have run
     * first.
     */
    public InterstitialAd interstitialAd = null;
    /**
     * Games finished since an interstitial was last shown or requested; both of those reset it to
     * 0.
     */
    public int playCount = 0;

    /**
     * Set once in onCreate; the two below are replaced on each switch to their screen.
     */
    public HomeFragment menuFragment;
    public PlayGameFragment gameFragment;
    public EndGameFragment resultFragment;

    /**
     * Plays the loss sound, then puts the result screen in the container, passing level and score
     * as strings under Level_P and STT_P.
     */
    public void showResult(int level, int score){
        MediaPlayer lossSound = MediaPlayer.create(this,R.raw.loss);
        // released once it has played
        lossSound.setOnCompletionListener(MediaPlayer::release);
        lossSound.start();
        // Raised before the ad check, so the count already includes the game that just ended.
        playCount++;
        if (interstitialAd.isLoaded()){
            // Showing an ad restarts the four-game count.
            playCount = 0;
            // show the interstitial and open the result screen once it closes
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Asks for the next interstitial as soon as this one closes, so a later result
                    // can show one.
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    // Both values travel as text, e.g. level 3 with score 2 becomes "3" and "2".
                    String tempLv = String.valueOf(level), tempSt = String.valueOf(score);
                    EndGameFragment fragment = new EndGameFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Level_P", tempLv);
                    bundle.putString("STT_P", tempSt);
                    fragment.setArguments(bundle);
                    resultFragment = fragment;
                    FragmentManager manager = MainActivity.this.getSupportFragmentManager();
                    // A null name with INCLUSIVE pops every entry, so no earlier screen stays
                    // beneath the result.
                    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.replace(R.id.container, resultFragment);
                    transaction.commit();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }
            });
        }
        else {
            // every fourth game, request a new interstitial if none is ready
            if (playCount == 4) {
                if (!interstitialAd.isLoaded())
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                playCount = 0;
            }
            // Same result-screen setup as the ad branch, run at once because no ad is shown.
            String tempLv = String.valueOf(level), tempSt = String.valueOf(score);
            EndGameFragment fragment = new EndGameFragment();
            Bundle bundle = new Bundle();
            bundle.putString("Level_P", tempLv);
            bundle.putString("STT_P", tempSt);
            fragment.setArguments(bundle);
            resultFragment = fragment;
            FragmentManager manager = getSupportFragmentManager();
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.container, resultFragment);
            transaction.commit();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen flags hide the status bar for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Any exception from the orientation request is swallowed, and the activity keeps its
        // default orientation.
        try{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        catch (Exception ex){

        }

        // The layout must be set before the container is filled and before the banner view is
        // looked up.
        setContentView(R.layout.activity_main);

        OnInitializationCompleteListener initializationCompleteListener =
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                };
        MobileAds.initialize(this,initializationCompleteListener);

        getSupportActionBar().hide();
        String appId = getString(R.string.ad_app_id);
        MobileAds.initialize(this,appId);

        // Home is the first screen, given an empty argument bundle like the play screen.
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        menuFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, menuFragment);
        transaction.commit();

        bannerAd = (AdView) findViewById(R.id.av_banner);
        AdRequest bannerRequest = new AdRequest.Builder().build();
        // The banner loads once here and is not reloaded by the screen switches.
        bannerAd.loadAd(bannerRequest);

        interstitialAd = new InterstitialAd(this);
        // The unit id has to be set before the first loadAd call below.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_full));

        // load the first interstitial
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
    /**
     * Left empty without calling super, so the back button neither pops screens nor closes the
     * activity.
     */
    @Override
    public void onBackPressed(){
    }
    /**
     * Each call builds a new PlayGameFragment with an empty bundle and keeps it in gameFragment.
     */
    public void showGame(){
        PlayGameFragment fragment = new PlayGameFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        gameFragment = fragment;
        FragmentManager manager = getSupportFragmentManager();
        // Emptying the back stack means only the new game remains in the container.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.container, gameFragment);
        transaction.commit();
    }
}
