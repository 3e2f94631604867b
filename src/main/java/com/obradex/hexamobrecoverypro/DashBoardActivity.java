/*
 * Main menu activity and holder of state shared across screens. onCreate resolves the app's data
 * directory and stores it in dataDir. It creates the temp cache directory and the "app_/..."
 * directory (appDir), locks orientation by whether the device has telephony, clears the recovery
 * mode flags and wires each dashboard button to its listener. copyAssetTree walks the bundled
 * assets recursively and mirrors them into that private directory, so it relies on the directories
 * onCreate makes already existing. showAboutDialog and onCreateDialog build the about and
 * unlicensed dialogs.
 */
package com.obradex.hexamobrecoverypro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.shuju.proshujuhuifu.R;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Main menu screen. Its static flags are shared with other screens; for example, Dialogchecking
 * reads checkingAll and uncheckingAll. Because they are static, they outlive any single instance
 * of this activity.
 */
public class DashBoardActivity extends Activity {
  static boolean isLicenseChecked;
  static boolean isRootChecked;
  static boolean isSdCardReady;


  static TelephonyManager telephonyManager = null;
  static boolean isTablet = false;


  
  private static final byte[] xorKey = new byte[] { 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0, 
    0, 0, 0, 0, 0, 0, 0, 0, 0, 
  0};
  static boolean isRooted = false;
  static boolean isRecovering = false;
  static boolean uncheckingAll = false;

  static boolean checkingAll;
  static boolean isMassiveRecovery = false;
  static boolean isNormalRecovery = false;
  public static boolean isPurchased = false;
  /**
   * Set in onCreate and null before that, so readers that copy it earlier keep null;
   * EventHandler.appDataDir copies it when its class loads.
   */
  public static String dataDir = null;
  static File appDir = null;
  /**
   * Static, so one 8192-byte array is shared by every user of this class.
   */
  static byte[] copyBuffer = new byte[8192];
  String filesPath;
  String externalPath;
  String sdCardPath;
  String outputPath;
  File currentFile;
  InputStream inputStream;
  FileOutputStream outputStream;
  byte[] buffer;
  Thread workerThread;
  String currentPath;
  String keyword;
  Process shellProcess;
  DataOutputStream shellOutput;

  public DashBoardActivity()
  {
    this.filesPath = null;
    this.externalPath = null;
    this.sdCardPath = null;
    this.outputPath = null;
    this.currentFile = null;
    this.inputStream = null;
    this.outputStream = null;
    this.buffer = null;
    this.workerThread = null;
    this.currentPath = null;
    this.keyword = "Borratsegur";
    this.shellProcess = null;
    this.shellOutput = null;
  }

    // Shows the about dialog with its links and close button.
    static void showAboutDialog(DashBoardActivity activity)
    {
      LayoutInflater inflater = (LayoutInflater)activity.getSystemService(LAYOUT_INFLATER_SERVICE);
      View layout = inflater.inflate(R.layout.about, (ViewGroup)activity.findViewById(R.id.AboutParent));
      AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(layout);
      builder.setTitle(activity.getString(R.string.app_name) + " " + activity.getString(R.string.version));
      AlertDialog aboutDialog = builder.create();
      // The dialog is shown before its child views are looked up, because the dialog's content
      // view is only installed once it is created, which show() triggers.
      aboutDialog.show();

      TextView eula = (TextView)aboutDialog.findViewById(R.id.eula);
      ImageButton facebookbutton = (ImageButton)aboutDialog.findViewById(R.id.imagefacebook);
      ImageButton twitterbutton = (ImageButton)aboutDialog.findViewById(R.id.imagetwiter);
      ImageButton youtubebutton = (ImageButton)aboutDialog.findViewById(R.id.imageyoutube);
      ImageButton mailbutton = (ImageButton)aboutDialog.findViewById(R.id.Aboutmail);
      Button closebutton = (Button)aboutDialog.findViewById(R.id.AboutCloseButton);

      // Each listener gets the activity; only the close listener also gets the dialog, so it can
      // dismiss it.
      eula.setOnClickListener(new EulaClickListener(activity));
      facebookbutton.setOnClickListener(new FacebookClickListener(activity));
      twitterbutton.setOnClickListener(new TwitterClickListener(activity));
      youtubebutton.setOnClickListener(new YoutubeClickListener(activity));
      mailbutton.setOnClickListener(new MailClickListener(activity));
      closebutton.setOnClickListener(new AboutCloseClickListener(activity, aboutDialog));
    }

    // Copies an asset file, or a whole asset folder, into the app's private "app_/..." directory.
    final void copyAssetTree(String assetPath)
    {
      AssetManager assetManager = getAssets();
      String[] names = null;
      try {
        // AssetManager.list returns an empty array for a plain file, so an empty result means
        // assetPath is copied as a single file rather than walked as a folder.
        names = assetManager.list(assetPath);
        if (names.length == 0)
        {
          assetManager = getAssets();
          try
          {
            InputStream myInput = assetManager.open(assetPath);
            // The dot is joined straight onto the asset path, e.g. assetPath "bin/tool" becomes
            // "/data/data/<package>/app_/.../.bin/tool", so the folder branch must already have
            // made "…/.bin".
            String outFileName = "/data/data/" + getPackageName() + "/app_/.../." + assetPath;
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((length = myInput.read(buffer)) != -1)
            {
              myOutput.write(buffer, 0, length);
            }
            myInput.close();
            myOutput.flush();
            myOutput.close();
            File currentFile = new File(outFileName);
            // Readable and executable by everyone, writable only by the owner.
            currentFile.setReadable(true, false);
            currentFile.setWritable(true, true);
            currentFile.setExecutable(true, false);
          } catch (Exception e) {
            Log.e("tag", e.getMessage());
          }
          // Returns so a copied file is never treated as a folder below.
          return;
        } 

        // Same path scheme as the file branch, so each child file lands inside the directory made
        // here.
        String fullPath = "/data/data/" + getPackageName() + "/app_/.../." + assetPath;
        File dir = new File(fullPath);
        if (!dir.exists()) {
          // mkdir creates only the last level, so the parent directory must already exist; for a
          // top-level asset folder that parent is the "app_/..." directory created in onCreate.
          dir.mkdir();
        }

        // Recurses once per entry, building child paths with "/", so nested folders are created
        // before their files are written.
        for (int i = 0; i < names.length; i++)
          copyAssetTree(assetPath + "/" + names[i]);
      }
      catch (IOException ex) {
        Log.e("tag", "I/O Exception", ex);
      }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      PackageManager packageManager = getPackageManager();
      String packageDir = getPackageName();
      try
      {
        // On NameNotFoundException packageDir stays the bare package name, so dataDir becomes a
        // relative path.
        packageDir = packageManager.getPackageInfo(packageDir, 0).applicationInfo.dataDir;
      }
      catch (PackageManager.NameNotFoundException e)
      {
      }
      dataDir = packageDir;
      // mkdirs also creates any missing parent directories.
      Borratsegur.cacheFile = new File(dataDir + "/temp/");
      if (!Borratsegur.cacheFile.exists()) {
        Borratsegur.cacheFile.mkdirs();
      }
      telephonyManager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
      // A device without telephony is treated as a tablet and locked to landscape; any other
      // device is locked to portrait.
      if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
        isTablet = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      } else {
        isTablet = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      setContentView(R.layout.dashboard_layout);
      // Both mode flags are cleared each time the menu is created, so a screen opened next does
      // not see the previous choice.
      isMassiveRecovery = false;
      isNormalRecovery = false;

      Button normalrecoverybutton = (Button)findViewById(R.id.btn_normal_recovery);
      Button massiverecoverybutton = (Button)findViewById(R.id.btn_massive_recovery);
      Button borratseguributton = (Button)findViewById(R.id.btn_borratsegur);
      Button helpbutton = (Button)findViewById(R.id.btn_ajuda);
      Button comparteixcompravotabutton = (Button)findViewById(R.id.btn_comparteixcompravota);
      Button aboutbutton = (Button)findViewById(R.id.btn_about);
      Button exitbutton = (Button)findViewById(R.id.exitbutton);

      normalrecoverybutton.setOnClickListener(new NormalRecoveryClickListener(this));
      massiverecoverybutton.setOnClickListener(new MassiveRecoveryClickListener(this));
      borratseguributton.setOnClickListener(new WipeClickListener(this));
      helpbutton.setOnClickListener(new HelpClickListener(this));
      comparteixcompravotabutton.setOnClickListener(new ShareClickListener(this));
      aboutbutton.setOnClickListener(new AboutClickListener(this));
      exitbutton.setOnClickListener(new ExitClickListener(this));

      // Must run before copyAssetTree, whose top-level folders are created with mkdir inside this
      // directory.
      appDir = new File(dataDir + "/app_/...");
      appDir.mkdirs();
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
      // The id is ignored: every requested dialog is the unlicensed prompt, with buy and quit
      // buttons.
      Dialog dialog = new AlertDialog.Builder(this).setTitle(R.string.unlicensed_dialog_title).setMessage(R.string.unlicensed_dialog_body).setPositiveButton(R.string.buy_button, new BuyClickListener(this)).setNegativeButton(R.string.quit_button, new QuitClickListener(this)).create();
      return dialog;
    }

    @Override
    public void onDestroy()
    {
      super.onDestroy();
    }

    @Override
    public void onStart() {
      super.onStart();
    }

    @Override
    public void onStop() {
      super.onStop();
    }

}
