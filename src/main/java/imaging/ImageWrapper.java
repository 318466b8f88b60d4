/*
 * Decorates another ImageFrame: every accessor delegates to the wrapped frame, and callers can
 * register close listeners, held in a set guarded by lock. close() closes the wrapped frame first,
 * then calls each listener registered at that moment, passing this wrapper. Adding the same
 * listener twice keeps it once.
 */
package imaging;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

import media.PlatformChannels;

public abstract class ImageWrapper implements ImageFrame {

    public final ImageFrame wrapped;

    public final Object lock = new Object();

    public final HashSet listeners = new HashSet();

    public ImageWrapper(ImageFrame wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Image getImage() {
        return wrapped.getImage();
    }

    @Override
    public int getWidth() {
        return wrapped.getWidth();
    }

    @Override
    public int getHeight() {
        return wrapped.getHeight();
    }

    @Override
    public final int getFormat() {
        return wrapped.getFormat();
    }

    @Override
    public FrameInfo getImageInfo() {
        return wrapped.getImageInfo();
    }

    @Override
    public final PlatformChannels[] getPlanes() {
        return wrapped.getPlanes();
    }

    @Override
    public void close() {
        wrapped.close();
        HashSet set;
        synchronized (lock) {
            // Listeners run from a copy taken under the lock, so their code runs without the lock
            // held, and listeners added meanwhile are not called for this close.
            set = new HashSet(listeners);
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ((FrameCloseListener) it.next()).onFrameClosed(this);
        }
    }

    public final void addListener(FrameCloseListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }
}
