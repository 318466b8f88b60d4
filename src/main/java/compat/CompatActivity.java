package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's own activities (the premium screen).
 */
public abstract class CompatActivity extends AppCompatActivity {
}
