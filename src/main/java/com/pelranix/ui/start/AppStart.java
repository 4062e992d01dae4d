/*
 * Shows a full-screen splash with the app version, fades it in from half to full opacity over five
 * seconds, and when the fade ends sends the user to the main screen if logged in or to login
 * otherwise. Either route finishes the splash. At creation it also checks whether a main screen is
 * already registered and still running, and finishes itself in that case.
 */
package com.pelranix.ui.start;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.AppManager;
import com.pelranix.R;
import com.pelranix.comm.utils.TDevice;
import com.pelranix.comm.utils.UIHelper;
import com.pelranix.ui.main.MainActivity;

public class AppStart extends AppCompatActivity {

  TextView tv_version;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A main activity registered with AppManager and not finishing means the app is already open,
    // so the splash is dismissed rather than shown on top of it.
    Activity mainActivity = AppManager.getActivity(MainActivity.class);
    if (mainActivity != null){
      if (!mainActivity.isFinishing()){
        finish();
      }
    }
    getSupportActionBar().hide();
    //全屏设定
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    View view = View.inflate(this, R.layout.app_start, null);
    setContentView(view);
    tv_version = view.findViewById(R.id.tv_version);
    // The version name from TDevice is put into the load_version string resource before display.
    tv_version.setText(getResources().getString(R.string.load_version, TDevice.getVersionName()));
    // The fade goes from 0.5 to 1.0 alpha over 5000 ms; the end callback below is what moves on,
    // so the splash stays up for about five seconds.
    AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);
    animation.setDuration(5000);
    view.startAnimation(animation);
    animation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {

        AppContext appContext = AppContext.getInstance();
        boolean isLogin = appContext.isLogin();
        if (isLogin){
          redirectToMain();
        }else {
          redirectToLogin();
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
  }
  private void redirectToMain(){
    // Finishing after starting the next screen keeps the splash out of the back stack.
    UIHelper.showMain(this);
    finish();
  }
  private void redirectToLogin(){
    UIHelper.showLogin(this);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
}
