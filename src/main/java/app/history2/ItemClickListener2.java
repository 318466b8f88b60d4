/*
 * Callback taking a row's code, position, name and flag.
 */
package app.history2;

public interface ItemClickListener2 {
    void onClick(String code, int position, String name , String flag);
}
