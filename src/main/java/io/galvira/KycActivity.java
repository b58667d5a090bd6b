package io.galvira;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import keys.IntentKeys;

import org.json.JSONException;
import org.json.JSONObject;

import results.ResultLaunchers;

import unnamed.ButtonTask;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.ErrorReporter;
import unnamed.InputWatcher;
import unnamed.KycClickHandler;
import unnamed.ResultCallback;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SessionManager;
import unnamed.SharedState;
import unnamed.StateObserver;
import unnamed.TaskRunnable;
import unnamed.UtilityConnection;

public class KycActivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;
    public SessionManager sessionManager;
    public UtilityService utilityService;

    public TextInputEditText primaryInput;
    public TextInputEditText secondaryInput;

    public MaterialButton primaryButton;
    public MaterialButton secondaryButton;

    public SharedState viewModel = null;
    public AppCompatDialog dialog = null;

    public final ResultLauncher resultLauncher =
            ResultLaunchers.register(this, new ResultContract(1), new ResultCallback(11, this));

    public final StateObserver stateObserver = new StateObserver(this, 0);
    public final UtilityConnection serviceConnection = new UtilityConnection(this, 1);
    public final InputWatcher textWatcher = new InputWatcher(1, this);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);
        sessionManager = SessionManager.getInstance(getApplicationContext());
        // The session starts before the launch extra is checked, so it runs even when onCreate
        // returns early.
        sessionManager.start();

        // Set before any early return, because onStart and onStop read viewModel unconditionally.
        viewModel = SharedState.getInstance();

        Intent intent = getIntent();

        // Without a launch intent the JSON check is skipped entirely.
        if(intent != null) {
            String payload = intent.getStringExtra(IntentKeys.extraKey());

            // The extra must hold valid JSON; the parsed object itself is not kept. A missing extra
            // (null) fails the same way.
            try {
                new JSONObject(payload);
            } catch (JSONException | NullPointerException e) {
                ErrorReporter.report(e);
                // Returning here leaves the inputs and buttons unbound, with no listeners
                // attached.
                return;
            }
        }


        primaryButton = findViewById(R.id.verification_join);
        primaryInput = findViewById(R.id.email_address);
        secondaryInput = findViewById(R.id.claim_code);

        // One watcher serves both inputs, so a change in either triggers the same handling.
        primaryInput.addTextChangedListener(textWatcher);
        secondaryInput.addTextChangedListener(textWatcher);

        secondaryButton = findViewById(R.id.verification_help);

        primaryButton.setOnClickListener(new KycClickHandler(this, 0));
        secondaryButton.setOnClickListener(new KycClickHandler(this, 1));
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // The service is created if it is not running. The binding is released in onStop.
        bindService(new Intent(this, UtilityService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        // The observable status is created on first use
        SharedState state = this.viewModel;
        MutableLiveData<Object> status = state.status;
        if (status == null) {
            status = new MutableLiveData<>();
            state.status = status;
        }
        // The observer is added here and removed in onStop, so it is active only while the
        // activity is started.
        status.observe(this, stateObserver);
    }

    @Override
    public final void onStop()
    {
        super.onStop();
        unbindService(serviceConnection);

        SharedState state = this.viewModel;
        MutableLiveData<Object> status = state.status;
        // Creating the status here as well keeps onStop from failing when onStart never created
        // it.
        if (status == null) {
            status = new MutableLiveData<>();
            state.status = status;
        }
        status.removeObserver(stateObserver);
    }

    public final void showDialog()
    {
        DialogBuilder builder = new DialogBuilder(this);
        DialogParams params = builder.params;
        // The dialog cannot be cancelled, so it closes only through code.
        params.cancelable = false;
        params.customView = null;
        params.layoutRes = R.layout.payload_approve_dialog;

        dialog = builder.create();
        dialog.show();

        final MaterialButton button = dialog.findViewById(R.id.approve_button);
        // The approve button starts hidden, and its click handler is attached while it is still
        // hidden.
        button.setVisibility(View.GONE);
        button.setOnClickListener(new KycClickHandler(this, 2));

        final ButtonTask showButton = new ButtonTask(button, 0);
        // Posting defers the task until the current main-thread work finishes, after the dialog is
        // shown and the button is set up.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(18, showButton));
    }
}
