/*
 * Forwards one argument to a wrapped one-argument callback and always returns Unit. Before
 * forwarding, it checks the argument according to the kind given at construction. Kind 1 expects a
 * Boolean, and every other kind expects a non-null String. The argument is passed on unchanged.
 */
package app.listeners;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements Function1 {

    public final Function1 callback;
    public final int kind;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        // Cases 0, 2 and default run the same steps. Any kind other than 1, such as 7, behaves
        // like 0.
        switch (kind) {
            case 0:
                // A non-String argument fails the cast with ClassCastException, and a null one
                // fails the check, so the callback is never reached.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                callback.invoke(obj);
                break;
            // A null argument throws NullPointerException at getClass, and a non-Boolean throws
            // ClassCastException, in both cases before the callback runs.
            case 1:
                ((Boolean) obj).getClass();
                // The flag is read but its value is not used.
                boolean statusFlag = MainActivity.statusFlag;
                callback.invoke(obj);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                callback.invoke(obj);
                break;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                callback.invoke(obj);
                break;
        }
        return unit;
    }
}
