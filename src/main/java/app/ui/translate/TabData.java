/*
 * An immutable value describing one tab, made of a title, an icon resource id and content text,
 * and compared and hashed on all three fields.
 */
package app.ui.translate;


public final class TabData {
    public final String title;

    public final int iconRes;

    public final String content;

    public TabData(String title, int iconRes, String content) {
        this.title = title;
        this.iconRes = iconRes;
        this.content = content;
    }

    /**
     * title and content must be non-null, because equals and hashCode call methods on them.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabData)) {
            return false;
        }
        TabData tabData = (TabData) other;
        if (!this.title.equals(tabData.title)) {
            return false;
        }
        if (this.iconRes != tabData.iconRes) {
            return false;
        }
        if (!this.content.equals(tabData.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a title hash of 1, iconRes 2 and a content hash of 3 give (1*31+2)*31+3 =
        // 1026.
        return this.content.hashCode() + (this.title.hashCode() * 31 + this.iconRes) * 31;
    }

    public final String toString() {
        String str = this.title;
        int i = this.iconRes;
        String str2 = this.content;
        StringBuilder sb = new StringBuilder("TabData(title=");
        sb.append(str);
        sb.append(", iconRes=");
        sb.append(i);
        sb.append(", content=");
        return sb.append(str2).append(")").toString();
    }
}
