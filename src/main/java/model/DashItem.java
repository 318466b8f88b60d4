/*
 * Immutable value pairing an icon resource id with a label; equality, hashing and text form all
 * use both fields.
 */
package model;

public final class DashItem {
    public final int iconResId;
    public final String label;

    public DashItem(int iconResId, String label) {
        this.iconResId = iconResId;
        this.label = label;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DashItem)) {
            return false;
        }
        DashItem dashItem = (DashItem) object;
        if (this.iconResId != dashItem.iconResId) {
            return false;
        }
        // A null label throws here and in hashCode, because the constructor does not reject it.
        return this.label.equals(dashItem.label);
    }

    public final int hashCode() {
        // Example: iconResId 2 with label "a" gives 2 * 31 + 97 = 159.
        return this.label.hashCode() + (Integer.hashCode(this.iconResId) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DashItem(iconResId=").append(this.iconResId).append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
