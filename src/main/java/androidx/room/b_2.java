/*
 * Abstract class implementing OpenHelperDelegate that adds no members of its own.
 */
package androidx.room;

import sqlite.OpenHelperDelegate;

public abstract class b_2 implements OpenHelperDelegate {
}
