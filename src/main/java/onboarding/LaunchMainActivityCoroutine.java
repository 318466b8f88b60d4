package onboarding;

import M8.r_2;

import Yb.B_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import yb.z_2;

public final class LaunchMainActivityCoroutine extends Eb.j_2 implements Lb.e_2 {
    public final Context context;

    public LaunchMainActivityCoroutine(Context context, Cb.f_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Cb.f_2 create(Object obj, Cb.f_2 continuation) {
        return new LaunchMainActivityCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchMainActivityCoroutine) create((B_2) obj, (Cb.f_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Db.a_2 coroutineSingletons = Db.a_2.COROUTINE_SUSPENDED;
        r_2.D(obj);
        Intent intent = new Intent(this.context, (Class<?>) MainActivity.class);
        intent.addFlags(603979776);
        if (Build.VERSION.SDK_INT >= 31) {
            // On newer versions the activity is opened through a PendingIntent; the log call's result is returned.
            try {
                PendingIntent.getActivity(this.context, 0, intent, 201326592).send();
                obj2 = Log.d("NotificationAccess", "Successfully sent the intent.");
            } catch (PendingIntent.CanceledException e2) {
                obj2 = Log.e("NotificationAccess", "Failed to send PendingIntent", e2);
            }
        } else {
            Log.d("NotificationAccess", "Starting MainActivity directly...");
            this.context.startActivity(intent);
            obj2 = z_2.a;
        }
        return obj2;
    }
}
