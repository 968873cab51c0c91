/*
 * Builds a screen in code that shows the device id from Configuration, with buttons to register
 * that id, copy it to the clipboard, or go back to the app's launch activity. Registration sends
 * the user-info part of the intent's data URI to RegisterTask, which runs off the UI thread. While
 * it runs, a cancellable progress dialog is shown, and onCancel cancels the task. RegisterTask
 * gets its RequestManager through NorleNorInternal.componentInit. It hands a JSONObject reply to
 * showRegistrationResult, which writes the outcome into resultView, and then it dismisses the
 * dialog.
 */
package com.dorbevex.android.internal.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlenor.internal.FaInternalComponent;
import com.norlenor.internal.NorleNorInternal;
import com.dorbevex.android.internal.Configuration;
import com.dorbevex.android.internal.Hub;
import com.dorbevex.android.internal.network.RequestManager;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("setText")
public class DeviceIdActivity extends Activity implements DialogInterface.OnCancelListener {

    /**
     * Value sent to the server: an empty string when the intent has no data URI or no user info,
     * and null if reading the URI threw. Either case sends the register click to the error toast.
     */
    private String userInfo;
    private TextView resultView;
    /**
     * Created in the register click handler and dismissed in RegisterTask.onPostExecute.
     */
    private ProgressDialog progressDialog;
    /**
     * Assigned in the same click handler that shows progressDialog, so onCancel, which only that
     * dialog triggers, always finds a task here.
     */
    private RegisterTask registerTask;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // cancel(true) interrupts the background call; a cancelled AsyncTask skips onPostExecute,
        // so the cancelled dialog is already gone and needs no dismiss.
        registerTask.cancel(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(50, 50, 50, 50);
        rootLayout.setGravity(Gravity.CENTER);

        resultView = new TextView(this);
        resultView.setTextSize(18);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 100, 0, 100);
        resultView.setLayoutParams(layoutParams);
        resultView.setGravity(Gravity.CENTER);

        TextView deviceView = new TextView(this);
        deviceView.setTextSize(24);
        deviceView.setTextColor(Color.parseColor("#f05841"));
        LinearLayout.LayoutParams deviceViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deviceViewParams.setMargins(0, 100, 0, 100);
        deviceView.setLayoutParams(deviceViewParams);
        deviceView.setGravity(Gravity.CENTER);
        // Selectable text lets the user copy the id by hand as well as with the copy button.
        deviceView.setText("Device ID : \n\n\n " + Configuration.getDeviceId());
        deviceView.setTextIsSelectable(true);

        try {
            Uri data = getIntent().getData();
            if (data == null) {
                userInfo = "";
            } else {
                String uriData = data.getUserInfo();
                if (uriData != null) {
                    userInfo = uriData.split("@")[0];
                } else {
                    userInfo = "";
                }
            }
        } catch (Exception e) {
            // userInfo stays unset, the register button then reports an error
        }

        Button registerButton = new Button(this);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deviceViewParams.setMargins(0, 100, 0, 100);
        registerButton.setTextSize(20);
        registerButton.setText("Register my device Id");
        registerButton.setLayoutParams(buttonParams);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty covers both the empty string and the null left by the catch block.
                if (TextUtils.isEmpty(userInfo)) {
                    Toast.makeText(DeviceIdActivity.this, "Unknown error occurred", Toast.LENGTH_LONG).show();
                } else {
                    // Indeterminate and cancelable, so the back key cancels it and calls onCancel
                    // on this activity.
                    progressDialog = ProgressDialog.show(DeviceIdActivity.this, "Device registration", " Waiting", true);
                    progressDialog.setCancelable(true);
                    progressDialog.setOnCancelListener(DeviceIdActivity.this);
                    registerTask = new RegisterTask();
                    // The String[] is passed as the varargs array itself rather than wrapped, so
                    // doInBackground can cast its Object[] to String[] and read element 0.
                    registerTask.execute(new String[]{userInfo});
                }
            }
        });

        Button copyButton = new Button(this);
        copyButton.setTextSize(20);
        copyButton.setText("Copy in clipboard");
        LinearLayout.LayoutParams copyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        copyParams.setMargins(0, 100, 0, 100);
        copyButton.setLayoutParams(copyParams);

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    // The device id is both the clip label and the copied text.
                    ClipData clip = ClipData.newPlainText(Configuration.getDeviceId(), Configuration.getDeviceId());
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(view.getContext(), "Device Id copied", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button close = new Button(this);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.setMargins(0, 100, 0, 100);
        close.setTextSize(20);
        close.setText("Dismiss");
        close.setLayoutParams(closeParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The package's launch intent is null when the app has no launcher activity, and
                // then the button does nothing.
                Intent intent = view.getContext().getPackageManager().getLaunchIntentForPackage(view.getContext().getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TASK with NEW_TASK wipes the current task, including this activity,
                    // and restarts the app at its launch activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    view.getContext().startActivity(intent);
                }
            }
        });

        // Insertion order sets the vertical order: result text on top, then the id, then the three
        // buttons.
        rootLayout.addView(resultView);
        rootLayout.addView(deviceView);
        rootLayout.addView(registerButton);
        rootLayout.addView(copyButton);
        rootLayout.addView(close);
        setContentView(rootLayout);

    }

    // ****************************************
    // * ALL THE INNER CLASS
    // ****************************************

    /**
     * Register asynchronous task, call the SDK Core.
     */
    private class RegisterTask extends AsyncTask implements FaInternalComponent {

        /**
         * Filled by init(Hub); doInBackground uses it only after componentInit(this) returns true.
         */
        private RequestManager requestManager;

        RegisterTask() {
        }

        @Override
        public void init(Hub hub) {
            requestManager = hub.getRequestManager();
        }

        /**
         * Call the SDK Core.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            String[] params = (String[]) objects;
            // A failed component init returns null, which onPostExecute reports as a connection or
            // initialization error.
            if (!NorleNorInternal.componentInit(this)) {
                return null;
            }
            return requestManager.registerDevice(params[0]);
        }

        @Override
        protected void onPostExecute(Object o) {
            // Null stands for both a failed init and a null reply from registerDevice; anything
            // else must be a JSONObject.
            JSONObject responseObject = (JSONObject) o;
            super.onPostExecute(responseObject);
            if (responseObject != null) {
                showRegistrationResult(responseObject);
            } else {
                resultView.setTextColor(Color.RED);
                resultView.setText("Could not connect to the server to register the device. Check your connection and the status initialization of NorleNor SDK.");
            }
            // Reached in both branches, so the progress dialog never outlives a finished task.
            progressDialog.dismiss();
        }

    }

    /**
     * Displays the data returned by the server.
     */
    private void showRegistrationResult(JSONObject registrationResult) {
        String successResultString;
        // A reply with no "success" key counts as a failure, because the default is false.
        if (registrationResult.optBoolean("success", false)) {
            try {
                // Any missing level of result.device.name throws JSONException, and the reply
                // falls back to the generic success text.
                JSONObject resultObject = registrationResult.getJSONObject("result");
                JSONObject deviceObject = resultObject.getJSONObject("device");
                String deviceName = deviceObject.getString("name");
                successResultString = "Your device is successfully registered under the name: \n\n " + deviceName;
                resultView.setText(successResultString);
            } catch (JSONException e) {
                e.printStackTrace();
                resultView.setText("Your device is successfully registered !");
            }
        } else {
            successResultString = " An error occurred when registering your device id :";
            // optString gives "" for a missing message, so the text then ends at the colon.
            successResultString += registrationResult.optString("error_message");
            resultView.setTextColor(Color.RED);
            // errorId 3 shows the server message alone, e.g.
            // {"success":false,"errorId":3,"error_message":"X"} shows "X". A missing errorId
            // defaults to 0 and gets the prefixed text.
            if (registrationResult.optInt("errorId", 0) == 3) {
                resultView.setText(registrationResult.optString("error_message"));
            } else {
                resultView.setText(successResultString);
            }
        }
    }

}
