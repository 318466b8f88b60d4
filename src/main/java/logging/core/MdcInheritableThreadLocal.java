/*
 * Gives each child thread a shallow HashMap copy of its parent's map at creation, so later changes
 * in one thread do not show in the other. A null parent value stays null.
 */
package logging.core;

import java.util.HashMap;
import java.util.Map;

public final class MdcInheritableThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object obj) {
        Map map = (Map) obj;
        if (map == null) {
            return null;
        }
        return new HashMap(map);
    }
}
