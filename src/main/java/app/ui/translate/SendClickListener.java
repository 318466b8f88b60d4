package app.ui.translate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.binding.ItemBinding;

import java.util.regex.Pattern;

/** Send button of a Direct-message tab: opens a WhatsApp (kind 11) or WhatsApp Business (12) chat with the number and message. */
public final class SendClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemBinding binding;
    public final ChatListAdapter adapter;

    public SendClickListener(int kind, ItemBinding binding, ChatListAdapter adapter) {
        this.kind = kind;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        boolean business = this.kind == 12;
        String app = business ? "WhatsApp Business" : "WhatsApp";
        String pkg = business ? "com.whatsapp.w4b" : "com.whatsapp";
        EditText numberInput = business ? this.binding.businessNumberInput : this.binding.whatsappNumberInput;
        String number = numberInput.getText().toString();
        String message = this.binding.messageInput.getText().toString();
        Context context = this.adapter.context;
        if (this.adapter.currentLanguage.length() == 0) {
            Toast.makeText(context, "Kindly Select Country Code", Toast.LENGTH_SHORT).show();
        } else if (number.length() == 0) {
            Toast.makeText(context, "Please enter a valid phone number", Toast.LENGTH_SHORT).show();
        } else if (message.length() == 0) {
            Toast.makeText(context, "Please enter a message", Toast.LENGTH_SHORT).show();
        } else {
            // The source's clean-up pattern is empty, so the number goes on as typed after its dial code
            String phoneNumber = Pattern.compile("").matcher(this.adapter.currentLanguage + number).replaceAll("");
            PackageManager packageManager = context.getPackageManager();
            try {
                packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(context, app + " is not installed on this device.", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://wa.me/" + phoneNumber + "?text=" + Uri.encode(message)));
            intent.setPackage(pkg);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, app + " is not installed", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
