package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.text.StringsKt;

public final class FontSizeWatcher implements TextWatcher {

   public final TextView view;
   public final int mode;

    /** The Kotlin screens' form: the first sizing (mode 0). */
    public FontSizeWatcher(TextView view) {
        this(view, 0);
    }

    public FontSizeWatcher(TextView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    public void afterTextChanged(Editable editable) {
        float size = 12.0F;
        TextView tv = this.view;
        // Longer text gets a smaller font size
        switch (mode) {
            case 0:
                String str = String.valueOf(editable);
                StringsKt.trim(str, new char[0]);
                if (tv.getText().length() == 0) {
                    size = 25.0F;
                } else {
                    if (tv.getText().length() < 35) {
                        size = 32.0F;
                    } else if (tv.getText().length() < 70) {
                        size = 28.0F;
                    } else if (tv.getText().length() < 140) {
                        size = 20.0F;
                    } else if (tv.getText().length() < 280) {
                        size = 16.0F;
                    }

                }

                tv.setTextSize(2, size);
                if (str.length() == 0) {
                    tv.setTextSize(2, 28.0F);
                }

                break;
            case 1:
                float plainSize = 25.0F;
                String.valueOf(editable);
                if (tv.getText().length() != 0) {
                    if (tv.getText().length() < 35) {
                        plainSize = 36.0F;
                    } else if (tv.getText().length() < 100) {
                        plainSize = 32.0F;
                    } else {
                        plainSize = 26.0F;
                    }
                }

                tv.setTextSize(2, plainSize);
                tv.setTextSize(2, plainSize);
                break;
            case 2:
                float trimmedSize = 25.0F;
                StringsKt.trim(String.valueOf(editable), new char[0]);
                if (tv.getText().length() != 0) {
                    if (tv.getText().length() < 35) {
                        trimmedSize = 36.0F;
                    } else if (tv.getText().length() < 100) {
                        trimmedSize = 32.0F;
                    } else {
                        trimmedSize = 26.0F;
                    }
                }

                tv.setTextSize(2, trimmedSize);
                tv.setTextSize(2, trimmedSize);
                break;
            default:
                if (tv.getText().length() == 0) {
                    size = 25.0F;
                } else {
                    if (tv.getText().length() < 50) {
                        size = 32.0F;
                    } else if (tv.getText().length() < 80) {
                        size = 28.0F;
                    } else if (tv.getText().length() < 150) {
                        size = 20.0F;
                    } else if (tv.getText().length() < 300) {
                        size = 16.0F;
                    }

                }

                tv.setTextSize(2, size);
        }

    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

}
