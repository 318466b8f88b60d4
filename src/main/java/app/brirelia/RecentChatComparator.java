/*
 * Orders ChatInfo values by a Long looked up by chatId in the given map, largest first, and treats
 * a missing entry as 0.
 */
package app.brirelia;

import kotlin.comparisons.ComparisonsKt;

import app.chat.model.ChatInfo;

import java.util.Comparator;
import java.util.Map;

public final class RecentChatComparator implements Comparator {
    public final int kind;
    public final Map unreadCounts;

    public RecentChatComparator(Map map, int i2) {
        this.kind = i2;
        this.unreadCounts = map;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Comparing the second argument's value with the first reverses the natural order.
                // For chat a with 200 and chat b with 100, compareValues(100, 200) is negative, so
                // a comes first.
                Long l2 = (Long) this.unreadCounts.get(((ChatInfo) obj2).chatId);
                long jLongValue = l2 != null ? l2.longValue() : 0L;
                Long l3 = (Long) this.unreadCounts.get(((ChatInfo) obj).chatId);
                return ComparisonsKt.compareValues(jLongValue, l3 != null ? l3.longValue() : 0L);
            // Any kind other than 0 applies the same descending rule.
            default:
                Long l4 = (Long) this.unreadCounts.get(((ChatInfo) obj2).chatId);
                long jLongValue2 = l4 != null ? l4.longValue() : 0L;
                Long l5 = (Long) this.unreadCounts.get(((ChatInfo) obj).chatId);
                return ComparisonsKt.compareValues(jLongValue2, l5 != null ? l5.longValue() : 0L);
        }
    }
}
