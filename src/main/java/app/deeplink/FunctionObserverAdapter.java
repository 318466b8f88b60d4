/*
 * Wraps a one-argument function so it can be registered as a LiveData Observer, and exposes that
 * function through CallbackHolder. kind only picks the callback type the function is cast to
 * before each use: CompletionCallback for kinds 0 to 2, 5 and any other value, TaskCallback for 3,
 * and OcrCameraCallback for 4. Apart from the cast, every kind behaves the same. onChanged passes
 * each emitted value straight to the function, and equals and hashCode go by the function alone,
 * so two wrappers around the same function count as one observer.
 */
package app.deeplink;

import androidx.lifecycle.Observer;

import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.completion.CompletionCallback;
import app.tasks.OcrCameraCallback;
import com.selleria.cameratranslation.object.translate.all.language.translatorapp.app.tasks.TaskCallback;

import kotlin.jvm.functions.Function1;
import runtime.CallbackHolder;

public final class FunctionObserverAdapter implements Observer, CallbackHolder {
    /**
     * Selects the cast in every method. A delegate that is not of the type its kind names makes
     * each method throw ClassCastException on use, while the constructor accepts it.
     */
    public final int kind;
    public final Function1 delegate;

    public FunctionObserverAdapter(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns the wrapped function itself after the kind's cast; equals on another wrapper reads
     * it from here.
     */
    @Override
    public final Function1 getDelegate() {
        switch (this.kind) {
            case 0:
                return (CompletionCallback) this.delegate;
            case 1:
                return (CompletionCallback) this.delegate;
            case 2:
                return (CompletionCallback) this.delegate;
            case 3:
                return (TaskCallback) this.delegate;
            case 4:
                return (OcrCameraCallback) this.delegate;
            case 5:
                return (CompletionCallback) this.delegate;
            default:
                return (CompletionCallback) this.delegate;
        }
    }

    /**
     * Passes each emitted value to the function unchanged, null included, and drops whatever the
     * function returns.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((CompletionCallback) this.delegate).invoke(obj);
                return;
            case 1:
                ((CompletionCallback) this.delegate).invoke(obj);
                return;
            case 2:
                ((CompletionCallback) this.delegate).invoke(obj);
                return;
            case 3:
                ((TaskCallback) this.delegate).invoke(obj);
                return;
            case 4:
                ((OcrCameraCallback) this.delegate).invoke(obj);
                return;
            case 5:
                ((CompletionCallback) this.delegate).invoke(obj);
                return;
            default:
                ((CompletionCallback) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Equal only to an object that is both an Observer and a CallbackHolder whose getDelegate
     * result equals this delegate; the other object's kind is not compared. For example, a kind 0
     * wrapper and a kind 5 wrapper around the same function are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
                    return ((CompletionCallback) this.delegate).equals(((CallbackHolder) obj).getDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
                    return ((CompletionCallback) this.delegate).equals(((CallbackHolder) obj).getDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
                    return ((CompletionCallback) this.delegate).equals(((CallbackHolder) obj).getDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
                    return ((TaskCallback) this.delegate).equals(((CallbackHolder) obj).getDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
                    return ((OcrCameraCallback) this.delegate).equals(((CallbackHolder) obj).getDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
                    return ((CompletionCallback) this.delegate).equals(((CallbackHolder) obj).getDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof CallbackHolder)) {
                    return ((CompletionCallback) this.delegate).equals(((CallbackHolder) obj).getDelegate());
                }
                return false;
        }
    }

    /**
     * Hashes the delegate alone to match equals, so equal wrappers land together in the maps and
     * sets that hold observers.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((CompletionCallback) this.delegate).hashCode();
            case 1:
                return ((CompletionCallback) this.delegate).hashCode();
            case 2:
                return ((CompletionCallback) this.delegate).hashCode();
            case 3:
                return ((TaskCallback) this.delegate).hashCode();
            case 4:
                return ((OcrCameraCallback) this.delegate).hashCode();
            case 5:
                return ((CompletionCallback) this.delegate).hashCode();
            default:
                return ((CompletionCallback) this.delegate).hashCode();
        }
    }
}
