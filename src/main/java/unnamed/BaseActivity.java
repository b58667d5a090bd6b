/*
 * Base of the app's screens: an AppCompatActivity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
