/*
 * An ExpandableGroup subtype that adds no fields or behavior of its own.
 */
package debug.ui;

import expandable.ExpandableGroup;

public final class SectionItem extends ExpandableGroup {
}
