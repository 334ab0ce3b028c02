package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens. */
public abstract class BaseActivity extends AppCompatActivity {
}
